/*
 * Sealed state with two singleton cases, ModeOne and ModeTwo. Its companion refreshes a cached Int
 * from CoroutineScopeProvider on the first read and on every 9,256,384th read after it.
 */
package com.zalmeza.android.fpjs_pro_internal

import unnamed.CoroutineScopeProvider

sealed class SentinelState {

    companion object {

        @JvmField
        var callCounter = 0

        @JvmField
        var cachedValue = 0

        @JvmStatic
        val nextCachedValue: Int
            get() {
                val counterSnapshot = callCounter
                val shouldRefresh = counterSnapshot % 9_256_384 == 0
                callCounter = counterSnapshot + 1

                if (shouldRefresh) {

                    cachedValue = CoroutineScopeProvider.valueFor(889858878)

                }

                return cachedValue
            }
    }

    object ModeOne : SentinelState()

    object ModeTwo : SentinelState()
}
