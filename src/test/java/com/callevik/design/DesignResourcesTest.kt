/*
 * Loads a string, a drawable and a font through the generated Res accessors inside a Compose test,
 * then checks each one came from the packaged files. showCancel renders a Text using the cancel
 * string and the Inter font family, and captures the painter and the resolved typeface. It then
 * reads the raw font bytes. The English test and the ru-qualifier test differ only in the text
 * they expect.
 */
package com.callevik.design

import androidx.compose.material3.Text
import android.graphics.Typeface
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_cancel
import com.callevik.design.generated.resources.ic_bolt
import com.callevik.design.generated.resources.inter_24pt_regular
import com.callevik.design.theme.interFontFamily
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getFontResourceBytes
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Reads a string, a drawable and a font through the generated accessors the way a screen does,
 * from the packaged composeResources files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DesignResourcesTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * The painter and the typeface are written to locals from inside the composition so they can
     * be asserted after setContent has run.
     */
    private fun showCancel(expected: String) {
        var painter: Painter? = null
        var typeface: Any? = null
        compose.setContent {
            painter = painterResource(Res.drawable.ic_bolt)
            val fontFamily = interFontFamily()
            // resolve returns a State. Its value is the typeface the platform resolver produced,
            // which is expected to be an android.graphics.Typeface.
            typeface = LocalFontFamilyResolver.current.resolve(fontFamily).value
            Text(stringResource(Res.string.common_cancel), fontFamily = fontFamily)
        }
        compose.onNodeWithText(expected).assertExists()
        // A positive intrinsic width shows that the ic_bolt resource was decoded into a real
        // image.
        assertTrue(painter!!.intrinsicSize.width > 0f)
        assertTrue(typeface is Typeface)
        // the file behind Res.font is a TrueType font (version tag 0x00010000)
        @OptIn(ExperimentalResourceApi::class)
        val font = runBlocking { getFontResourceBytes(getSystemResourceEnvironment(), Res.font.inter_24pt_regular) }
        // take(4) on the ByteArray returns a List<Byte>, so the expected value is built as a
        // List<Byte> too.
        assertEquals(listOf<Byte>(0, 1, 0, 0), font.take(4))
    }

    @Test
    fun englishTextDrawableAndFont() = showCancel("Cancel")

    @Test
    @Config(qualifiers = "ru")
    fun russianText() = showCancel("Отмена")
}
