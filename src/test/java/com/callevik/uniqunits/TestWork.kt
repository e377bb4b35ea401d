package com.callevik.uniqunits

import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.nio.ByteBuffer

/**
 * On a device the merged manifest's androidx.startup provider initialises WorkManager before the app
 * runs; Robolectric creates manifest providers only when they are queried, so a test that starts
 * MainActivity (whose AppViewModel reads WorkManager) does it here.
 */
fun startWorkManager() {
    val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
}

/**
 * Under native graphics the native runtime sets up its JNI helpers' class references (FileDescriptor,
 * the NIO buffers) at their first use, through a JNIEnv kept in one global: two threads coming first at
 * once (the app decoding two images) can run the setup on each other's JNIEnv, and the JVM aborts
 * ("Class not found: java/nio/LongBuffer"). A first use on the test's thread, before the app decodes
 * any image, sets them up once.
 */
fun setUpNativeGraphics() {
    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
}
