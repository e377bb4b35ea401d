package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.content.Intent

/**
 * Owner of the battery providers: the context they read services from and the sticky
 * ACTION_BATTERY_CHANGED intent, read once and shared by the intent-based providers.
 */
class BatteryDataSource(private val context: Context) {
    private val stickyBatteryIntent: Intent? by lazy(BatteryIntentProvider(this))

    fun getContext(): Context = context

    fun getBatteryIntent(): Intent? = stickyBatteryIntent
}
