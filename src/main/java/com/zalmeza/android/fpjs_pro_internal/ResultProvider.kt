/*
 * Builds an Outcome around a ValueResolver. The dispatch result is cast to a function and invoked,
 * and its return value is cast to ValueResolver. This all runs inside runCatching, so any
 * exception, a failed cast included, is passed to ResultConversions as a failure. The companion
 * keeps a process id that is refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

internal class ResultProvider(
    private val owner: Dispatcher?,
) : () -> Outcome<ValueResolver, Throwable> {
    public override fun invoke(): Outcome<ValueResolver, Throwable> {
        val result = runCatching {
            (Dispatcher.dispatch(
                TotalMemorySource.nextTotalMemory(),
                TotalMemorySource.nextTotalMemory(),
                arrayOf<Any?>(owner),
                -2143094037,
                TotalMemorySource.nextTotalMemory(),
                TotalMemorySource.nextTotalMemory(),
                2143094046,
            ) as Function0<*>).invoke() as ValueResolver
        }

        return ResultConversions.fromResult(result)
    }

    companion object {
        private var pidCounter: Int = 0
        private var cachedPid: Int = 0

        /**
         * Queries Process.myPid only on calls 0, 9049981, 18099962 and so on; in between it
         * returns the cached value, which starts at 0.
         */
        internal fun getPid(): Int {
            val step = 9049981
            val currentIndex = pidCounter++
            val remainder = currentIndex % step
            val shouldComputeNewValue = remainder == 0
            if (!shouldComputeNewValue) {
                return cachedPid
            }

            val newValue = Process.myPid()
            cachedPid = newValue
            return newValue
        }
    }
}
