/*
 * Draw-with-content callback: it calls m2() on the scope first, and then, only when showLine is
 * true, draws one dashed line in outlineColor at a height taken from lineY.
 */
package unnamed;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.debug.DebugLayoutOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebugOverlayDrawer implements Function1 {
    public final float lineY;
    public final boolean showLine;

    /**
     * The parameter order (f, z) is the reverse of how the fields are listed: f becomes lineY and
     * z becomes showLine.
     */
    public DebugOverlayDrawer(float f, boolean z) {
        this.showLine = z;
        this.lineY = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentDrawScope drawWithContent = (ContentDrawScope) obj;
        drawWithContent.m2();
        if (this.showLine) {
            // Keep the line within the drawn height.
            float intBitsToFloat = Float.intBitsToFloat((int) (drawWithContent.d() & 4294967295L));
            float f = this.lineY;
            // lineY is kept unless it is greater than the float in the low 32 bits of d(). For
            // example, lineY 300 against 200 gives 200, and 120 stays 120. A NaN lineY fails the
            // comparison and is used as it is.
            if (!(f > intBitsToFloat)) {
                intBitsToFloat = f;
            }
            // Each endpoint packs x into the high 32 bits and y into the low 32 bits. The line
            // runs from x 0 to the float in the high 32 bits of d() at the clamped y, using a dash
            // interval array of 8 and 4.
            DrawScope.L(drawWithContent, DebugLayoutOverlayKt.outlineColor, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawWithContent.d() >> 32))) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L), drawWithContent.z1(1.0f), 0, PathEffect.Companion.a(0.0f, new float[]{8.0f, 4.0f}), 464);
        }
        return Unit.INSTANCE;
    }
}
