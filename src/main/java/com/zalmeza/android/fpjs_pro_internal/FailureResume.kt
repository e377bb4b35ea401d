/*
 * Turns an error callback into a resumed coroutine by throwing a FingerprintException into the
 * continuation. The AtomicBoolean is shared with other callbacks, so whichever sets it first wins
 * and later calls are dropped. The companion keeps an uptime reading that is refreshed only now
 * and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock
import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.FingerprintException
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class FailureResume(
    private val flag: AtomicBoolean,
    private val continuation: CancellableContinuation<ZalmeZaProResponse>,
) : (Error) -> Unit {
    public override fun invoke(error: Error) {
        // Only the first outcome resumes the continuation.
        if (flag.compareAndSet(false, true)) {
            continuation.resumeWithException(FingerprintException(error))
        }
    }

    internal companion object {
        private var uptimeCounter: Int = 0
        private var cachedUptime: Int? = null

        /**
         * Reads SystemClock only on calls 0, 5300720, 10601440 and so on; every other call returns
         * the cached value, or 0 before any read.
         */
        internal fun getUptime(): Int {
            val step = 5300720
            val currentIndex = uptimeCounter++
            val remainder = currentIndex % step
            val shouldRecompute = remainder == 0
            if (!shouldRecompute) {
                return cachedUptime ?: 0
            }

            // toInt keeps only the low 32 bits, so an uptime above Int.MAX_VALUE milliseconds
            // wraps around.
            val newValue = SystemClock.uptimeMillis().toInt()
            cachedUptime = newValue
            return newValue
        }
    }
}
