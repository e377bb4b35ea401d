package com.callevik.uniqunits

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager

/**
 * On a device the merged manifest's androidx.startup provider initialises WorkManager before the app
 * runs; Robolectric creates manifest providers only when they are queried, so a test that starts
 * MainActivity (whose AppViewModel reads WorkManager) does it here.
 */
fun startWorkManager() {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
}
