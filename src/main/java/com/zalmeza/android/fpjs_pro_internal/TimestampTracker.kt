/*
 * Keeps an application context, defaulting to the passed context when reading it fails. It also
 * offers a shared elapsed-realtime value that is refreshed only rarely.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.SystemClock

internal class TimestampTracker(context: Context) {
    val appContext = ResultMapping.unwrap(runCatching<Context> {
        context.applicationContext
    }).getOrDefault((context))

    companion object {
        private var callCounter = 0
        private var lastTimestamp: Int = 0

        // The cached value is refreshed only once every 9150936 calls.
        @JvmStatic
        fun nextTimestamp(): Int {
            val count = callCounter
            callCounter = count + 1
            // The first call (count 0) reads the clock. Calls with counts 1 through 9150935 then
            // return that cached value.
            if (count % 9150936 != 0) {
                return lastTimestamp
            }
            lastTimestamp = SystemClock.elapsedRealtime().toInt()
            return lastTimestamp
        }
    }
}
