/*
 * Maps a value through a power curve: kind 0 returns x^(1/gamma) and any other kind returns
 * x^gamma.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaCurve implements DoubleFunction {
    public final int kind;
    public final double gamma;

    public GammaCurve(int kind, double gamma) {
        this.kind = kind;
        this.gamma = gamma;
    }

    @Override  // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double d(double x) {
        switch(this.kind) {
            case 0: {
                // Negative input is clamped to 0 first, so with gamma 2.2 an input of -0.5 yields
                // 0 rather than NaN.
                if(x < 0.0) {
                    x = 0.0;
                }
                return Math.pow(x, 1.0 / this.gamma);
            }
            default: {
                if(x < 0.0) {
                    x = 0.0;
                }
                return Math.pow(x, this.gamma);
            }
        }
    }
}
