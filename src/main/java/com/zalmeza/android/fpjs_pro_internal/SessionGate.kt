/*
 * Wraps a Session so callers get either its loaded list or a single LoadFailed phase, with every
 * load reason collapsed into that one value. Phase's companion separately keeps an uptime value
 * refreshed by call count.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class SessionGate(
    val source: Session
) {
    @Synchronized
    fun current(): Result<List<Any?>, Phase> {
        return when (val result = source.load()) {
            is Success -> result

            is Err -> Err(
                Phase.LoadFailed
            )
        }
    }

    sealed class Phase private constructor() {
        companion object {
            var lastTime: Int = 0
            var counter: Int = 0

            /**
             * Returns the cached uptime, refreshing it once every 7714385 calls.
             */
            fun nextTick(): Int {
                // The first call, with counter 0, refreshes lastTime. Calls seeing 1 through
                // 7714384 return that value, and the call seeing 7714385 refreshes it again.
                val current = counter
                counter = counter + 1
                val skip: Boolean = (current % 7714385) != 0
                if (!skip) {
                    // elapsedRealtime is in milliseconds, and toInt keeps only its low 32 bits.
                    lastTime = android.os.SystemClock.elapsedRealtime().toInt()
                }
                return lastTime
            }
        }

        object LoadFailed : Phase()
    }
}
