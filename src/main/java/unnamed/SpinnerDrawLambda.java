/*
 * Draws on a DrawScope from a captured color and a float State, in one of two ways chosen by mode.
 * Mode 0 passes the State's value through RangesKt.d with bounds 0 and 1 and hands the result to
 * s1 with the color. Any other mode draws seven segments arranged in a ring, each with a color
 * factor derived from the State. The State is read during each invoke, so a changed value affects
 * the next draw.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import co.touchlab.kermit.Logger;

import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SpinnerDrawLambda implements Function1 {
    public final int mode;
    public final long color;
    public final State progress;

    public SpinnerDrawLambda(long color, State progress, int mode) {
        this.mode = mode;
        this.color = color;
        this.progress = progress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        State progress = this.progress;
        switch (mode) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                int i = ModalBottomSheetKt.b;
                float d = RangesKt.d(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.s1(drawScope, this.color, 0L, 0L, d, null, null, 0, 118);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                Logger logger = PopupSubscriptionScreenRootKt.proExpiringScreenLogger;
                drawScope2.getClass();
                // d() is unpacked as two floats, one from the high 32 bits and one from the low 32
                // bits, and each is halved. The segments are placed around the resulting point.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope2.d() >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope2.d() & 4294967295L)) / 2.0f;
                // All radii scale with the smaller half. With halves 100 and 80, min is 80, so
                // segments run from radius 44 to 66.4 and 13.6 is passed on as f2.
                float min = Math.min(intBitsToFloat, intBitsToFloat2);
                float f = 0.28f * min;
                float f2 = min * 0.17f;
                float f3 = min * 0.55f;
                // Seven spokes around the centre, each fading according to its distance from the current progress
                for (int i2 = 0; i2 < 7; i2++) {
                    float f4 = i2;
                    // The angle in degrees is i*360/7 minus 90, converted to radians. Segment 0
                    // therefore sits at -90 degrees, which points up in DrawScope's y-down space.
                    double radians = (((f4 * 360.0f) / 7.0f) - 90.0f) * 3.141592653589793d / 180.0d;
                    // The factor is 1 minus (i - progress + 7) % 7, over 7, times 0.7. With
                    // progress 2, segment 2 gets 1.0, segment 3 gets 0.9 and segment 1 gets 0.4.
                    // Adding 7 keeps the remainder non-negative only while progress stays at or
                    // below i+7.
                    float floatValue = 1.0f - (((((f4 - ((Number) progress.getValue()).floatValue()) + 7.0f) % 7.0f) / 7.0f) * 0.7f);
                    double d3 = f3;
                    float cos = (float) (Math.cos(radians) * d3) + intBitsToFloat;
                    float sin = (float) (Math.sin(radians) * d3) + intBitsToFloat2;
                    double d4 = f3 + f;
                    float cos2 = (float) (Math.cos(radians) * d4) + intBitsToFloat;
                    float sin2 = (float) (Math.sin(radians) * d4) + intBitsToFloat2;
                    long b = Color.b(floatValue, this.color);
                    int floatToRawIntBits = Float.floatToRawIntBits(cos);
                    long j = (long) floatToRawIntBits << 32;
                    int floatToRawIntBits2 = Float.floatToRawIntBits(sin);
                    // The start point packs cos in the high half and sin in the low half, and the
                    // end point packs cos2 and sin2 the same way.
                    DrawScope.L(drawScope2, b, (floatToRawIntBits2 & 4294967295L) | j, (Float.floatToRawIntBits(sin2) & 4294967295L) | ((long) Float.floatToRawIntBits(cos2) << 32), f2, 1, null, 480);
                }
                return Unit.INSTANCE;
        }
    }
}
