package com.callevik.uniqunits

import android.graphics.Bitmap
import android.graphics.Canvas
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The README's start command: starts UniqunitsApp and MainActivity as Android would, lets the first
 * screen settle and writes what shows to a PNG (-DstartApp.png=<file>, default app/target/start-app.png).
 * Its name matches no surefire default pattern, so it runs only when asked for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun start() {
        startWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File(System.getProperty("startApp.png") ?: "target/start-app.png").absoluteFile
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("StartApp: first screen written to $out")
    }
}
