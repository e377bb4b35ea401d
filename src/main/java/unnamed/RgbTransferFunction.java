/*
 * Transfer function over an Rgb color space that pairs a conversion with RangesKt.c, bounded by
 * rgb.e and rgb.f.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
    public final int variant;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.variant = i;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double d(double d) {
        Rgb rgb = this.rgb;
        switch (this.variant) {
            case 0:
                // Variant 0 converts through rgb.k first and then bounds the result. The other
                // variant bounds the input first and then converts through rgb.n, so out-of-range
                // values are limited on opposite sides of the conversion.
                return RangesKt.c(rgb.k.d(d), rgb.e, rgb.f);
            default:
                return rgb.n.d(RangesKt.c(d, rgb.e, rgb.f));
        }
    }
}
