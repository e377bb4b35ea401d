/*
 * Draws one stroke with a path effect in a given color on a DrawScope, sized from three fixed
 * values passed through the stored Density. The instance is invoked as a one-argument function
 * with the DrawScope, while the density and color are captured at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashedStrokeDraw implements Function1 {
    public final int mode;
    public final Density density;
    public final long color;

    public DashedStrokeDraw(Density density, long color, int mode) {
        this.mode = mode;
        this.density = density;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Density density = this.density;
        // Both branches run the same steps with the same arguments, so the mode value does not
        // change what is drawn.
        switch (mode) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The 0.9 result becomes the Stroke's width, the 3.0 result fills both entries of
                // the path-effect array, and the 20.0 result sets the packed pair below.
                float z1 = density.z1(0.9f);
                float z12 = density.z1(3.0f);
                float z13 = density.z1(20.0f);
                long j = 0;
                // The same float's bits go into both the high and low 32-bit halves, giving an
                // equal pair. For example, a result of 60.0 yields 60.0 in each half.
                long floatToRawIntBits = (4294967295L & Float.floatToRawIntBits(z13)) | ((long) Float.floatToRawIntBits(z13) << 32);
                float[] fArr = {z12, z12};
                Stroke stroke = new Stroke(z1, 0.0f, 0, 0, PathEffect.Companion.a(0.0f, fArr), 14);
                long j2 = this.color;
                DrawScope.k2(drawScope, j2, j, j, floatToRawIntBits, stroke, 230);
                return Unit.INSTANCE;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                float z14 = density.z1(0.9f);
                float z15 = density.z1(3.0f);
                float z16 = density.z1(20.0f);
                long j3 = 0;
                long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(z16) << 32) | (4294967295L & Float.floatToRawIntBits(z16));
                float[] fArr2 = {z15, z15};
                Stroke stroke2 = new Stroke(z14, 0.0f, 0, 0, PathEffect.Companion.a(0.0f, fArr2), 14);
                long j4 = this.color;
                DrawScope.k2(drawScope2, j4, j3, j3, floatToRawIntBits2, stroke2, 230);
                return Unit.INSTANCE;
        }
    }
}
