/*
 * Layout callback that can write one debug line per text layout. A line is written only when
 * debugLogging is on and the shared page-edit logger's minimum severity allows Debug. The line
 * records the laid-out width, height, line count, font size, font weight and a sample of the text.
 * The constructor fixes the font size, weight and text, only the TextLayoutResult varies per call,
 * and Unit is returned in every case.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageEditComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextLayoutLogger implements Function1 {
    public final float fontSize;
    public final boolean debugLogging;
    public final String text;
    public final FontWeight fontWeight;

    public TextLayoutLogger(boolean debugLogging, float fontSize, FontWeight fontWeight, String text) {
        this.debugLogging = debugLogging;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean debugLogging = this.debugLogging;
        float fontSize = this.fontSize;
        FontWeight fontWeight = this.fontWeight;
        String text = this.text;
        TextLayoutResult result = (TextLayoutResult) obj;
        Logger logger = PageEditComponentsKt.logger;
        // With debugLogging false, nothing is read from result or from the logger's configuration.
        if (debugLogging) {
            Logger frozenLogger = PageEditComponentsKt.logger;
            String tag = frozenLogger.b;
            Severity severity = Severity.Debug;
            // A compareTo result of 0 or less means the configured minimum severity orders at or
            // before Debug. A higher minimum stops the message before any string is built.
            if (frozenLogger.a.a.compareTo(severity) <= 0) {
                int width = Constraints.i(result.a.j);
                // The height is the low 32 bits of result.c. For example, a packed value of
                // 0x0000014000000030 gives 48.
                int height = (int) (result.c & 4294967295L);
                int lines = result.b.f;
                String sampleText = StringsKt.M(text, "\n", "\\n");
                // For example, width 320, height 48, 2 lines and font size 16.0 produce "REND
                // w=320 h=48 lines=2 fs=16.0 fw=… text='…'".
                frozenLogger.b(severity, tag, "REND w=" + width + " h=" + height + " lines=" + lines + " fs=" + fontSize + " fw=" + fontWeight + " text='" + StringsKt.c0(36, sampleText) + "'", (Throwable) null);
            }
        }
        return Unit.INSTANCE;
    }
}
