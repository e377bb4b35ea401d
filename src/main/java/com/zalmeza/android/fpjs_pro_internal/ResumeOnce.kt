/*
 * Resumes a suspended coroutine with a successful response. It shares an AtomicBoolean with the
 * failure path, so only the first of success or failure reaches the continuation.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

internal class ResumeOnce(
    private val flag: AtomicBoolean,
    private val continuation: CancellableContinuation<ZalmeZaProResponse>,
) : (ZalmeZaProResponse) -> Unit {
    public override fun invoke(response: ZalmeZaProResponse) {
        // Only the first outcome resumes the continuation.
        if (flag.compareAndSet(false, true)) {
            continuation.resume(response)
        }
    }
}
