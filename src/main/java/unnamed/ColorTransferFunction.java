/*
 * Maps a double input through a piecewise transfer curve built from the captured
 * TransferParameters, with kind choosing the curve. Kinds 0, 1, 4 and 5 pass the parameters and
 * input to static ColorSpaces helpers. The other kinds compute the curve inline, with a power
 * segment at or above a threshold and a linear segment below it.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class ColorTransferFunction implements DoubleFunction {
    /**
     * Selects the branch in d. Any value other than 0 to 6, negative ones included, falls to the
     * default inverse branch.
     */
    public final int kind;
    public final TransferParameters parameters;

    public ColorTransferFunction(TransferParameters transferParameters, int kind) {
        this.kind = kind;
        this.parameters = transferParameters;
    }

    // Kinds 2 and 3 evaluate the parametric curve, 6 and above evaluate its inverse.
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double d(double x) {
        int kind = this.kind;
        TransferParameters transferParameters = this.parameters;
        switch (kind) {
            case 0: {
                float[] unused = ColorSpaces.a;
                return ColorSpaces.a(transferParameters, x);
            }
            case 1: {
                float[] unused = ColorSpaces.a;
                return ColorSpaces.c(transferParameters, x);
            }
            case 2: {
                double scale = transferParameters.b;
                double offset = transferParameters.c;
                double slope = transferParameters.d;
                double threshold = transferParameters.e;
                double exponent = transferParameters.a;
                // The power segment applies from the threshold upward. With exponent 2, scale 1,
                // offset 0, slope 0.5 and threshold 0.1, input 0.5 gives 0.25 and input 0.05 gives
                // 0.025.
                return x >= threshold ? Math.pow((scale * x) + offset, exponent) : x * slope;
            }
            case 3: {
                double scale = transferParameters.b;
                double offset = transferParameters.c;
                double slope = transferParameters.d;
                double threshold = transferParameters.e;
                double powerOffset = transferParameters.f;
                double linearOffset = transferParameters.g;
                double exponent = transferParameters.a;
                // Same split as kind 2, but powerOffset is added after the power and linearOffset
                // after the slope, so each segment is shifted on its own.
                return x >= threshold ? Math.pow((scale * x) + offset, exponent) + powerOffset : (slope * x) + linearOffset;
            }
            case 4: {
                float[] unused = ColorSpaces.a;
                return ColorSpaces.b(transferParameters, x);
            }
            case 5: {
                float[] unused = ColorSpaces.a;
                return ColorSpaces.d(transferParameters, x);
            }
            case 6: {
                double scale = transferParameters.b;
                double offset = transferParameters.c;
                double slope = transferParameters.d;
                double threshold = transferParameters.e;
                double exponent = transferParameters.a;
                // The threshold is compared in output space as slope * threshold. With the kind 2
                // numbers, 0.25 is at least 0.05, so the result is sqrt(0.25) = 0.5, which
                // recovers the kind 2 input.
                return x >= slope * threshold ? (Math.pow(x, 1.0d / exponent) - offset) / scale : x / slope;
            }
            default: {
                double scale = transferParameters.b;
                double offset = transferParameters.c;
                double slope = transferParameters.d;
                double threshold = transferParameters.e;
                double powerOffset = transferParameters.f;
                double linearOffset = transferParameters.g;
                double exponent = transferParameters.a;
                // Subtracts powerOffset before taking the root, and linearOffset before dividing
                // by slope, undoing the two shifts that kind 3 adds.
                if (x >= slope * threshold) {
                    return (Math.pow(x - powerOffset, 1.0d / exponent) - offset) / scale;
                }
                return (x - linearOffset) / slope;
            }
        }
    }
}
