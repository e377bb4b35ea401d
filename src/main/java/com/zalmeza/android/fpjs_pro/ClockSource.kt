package com.zalmeza.android.fpjs_pro

import android.os.SystemClock

/** A clock reading for the SDK's cached-value getters (milliseconds since boot, low 32 bits). */
internal object ClockSource {
    @JvmStatic
    fun read(): Int = SystemClock.elapsedRealtime().toInt()
}
