package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock

/** The monotonic clock that request deadlines ([ElapsedTime]) are measured on, in milliseconds. */
internal object Clock {
    fun now(): Long? = SystemClock.elapsedRealtime()
}
