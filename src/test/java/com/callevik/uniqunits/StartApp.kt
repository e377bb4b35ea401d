package com.callevik.uniqunits

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.onboarding_welcome
import com.callevik.uniqunits.presentation.activities.main.MainActivity
import com.callevik.uniqunits.presentation.activities.main.goOnline
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInBackend

/**
 * The README's start command: starts UniqunitsApp and MainActivity as Android would, against the
 * stand-in backend on a validated network, lets the first screen settle (the app onboarding on a fresh
 * install) and writes what shows to a PNG (-DstartApp.png=<file>, default app/target/start-app.png).
 * Its name matches no surefire default pattern, so it runs only when asked for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val backend = StandInBackend().start().apply { pointAppHere() }

    @Before
    fun setUp() = setUpNativeGraphics()

    @After
    fun tearDown() {
        backend.stop()
        stopKoin()
    }

    @Test
    fun start() {
        goOnline(ApplicationProvider.getApplicationContext())
        startWorkManager()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val welcome = runBlocking { getString(Res.string.onboarding_welcome) }
            // The loading and onboarding screens animate without end, so the clock is driven here.
            compose.mainClock.autoAdvance = false
            val deadline = System.currentTimeMillis() + 60_000
            while (compose.onAllNodesWithText(welcome).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < deadline) {
                compose.mainClock.advanceTimeBy(500)
                Thread.sleep(100)
            }
            compose.mainClock.advanceTimeBy(1_000)
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                val out = File(System.getProperty("startApp.png") ?: "target/start-app.png").absoluteFile
                out.parentFile?.mkdirs()
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("StartApp: first screen written to $out")
            }
        }
    }
}
