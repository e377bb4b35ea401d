/*
 * Picks one behaviour by the type given at construction. For types 0 to 16, apply casts target to
 * MaterialDynamicColors; for any other type it casts target to ForwardingAction, so a target of
 * the wrong class fails with ClassCastException on the first call. Most branches either return one
 * accessor of the target or call two accessors and return a new ToneDeltaPair. Type 6 instead
 * reads a tone from the DynamicScheme argument and derives a second tone aimed at a 4.5 contrast
 * ratio, then prefers the lighter or the darker candidate depending on the source tone.
 */
package unnamed;

import com.google.android.material.color.utilities.ColorUtils;
import com.google.android.material.color.utilities.Contrast;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;
import com.google.android.material.color.utilities.TonePolarity;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Selects the branch taken in apply; it is final, so an instance keeps the same behaviour for
     * its whole life.
     */
    public final int type;
    /**
     * Cast inside apply according to type; nothing checks its class at construction.
     */
    public final Object target;

    public DynamicColorFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        // Cases 0 and 3, 1 and 8, 2 and 10, and 14 and 16 make the same calls and return the same
        // kind of value.
        switch (i) {
            case 0:
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors) obj2;
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                materialDynamicColors.g();
                materialDynamicColors.f();
                TonePolarity polarity = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 1:
                MaterialDynamicColors materialDynamicColors2 = (MaterialDynamicColors) obj2;
                materialDynamicColors2.k();
                materialDynamicColors2.j();
                TonePolarity polarity2 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 2:
                MaterialDynamicColors materialDynamicColors3 = (MaterialDynamicColors) obj2;
                materialDynamicColors3.i();
                materialDynamicColors3.h();
                TonePolarity polarity3 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 3:
                MaterialDynamicColors materialDynamicColors4 = (MaterialDynamicColors) obj2;
                materialDynamicColors4.g();
                materialDynamicColors4.f();
                TonePolarity polarity4 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 4:
                MaterialDynamicColors materialDynamicColors5 = (MaterialDynamicColors) obj2;
                return materialDynamicColors5.f();
            case 5:
                MaterialDynamicColors materialDynamicColors6 = (MaterialDynamicColors) obj2;
                return materialDynamicColors6.a();
            case 6:
                MaterialDynamicColors materialDynamicColors7 = (MaterialDynamicColors) obj2;
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                if (!MaterialDynamicColors.d(dynamicScheme4)) {
                    Variant variant = Variant.MONOCHROME;
                    throw null;
                }
                // Source tone: g()'s field a is applied to the scheme and the boxed Double is
                // unboxed, so a null result would throw NullPointerException.
                double tone = (Double) materialDynamicColors7.g().a.apply(dynamicScheme4);
                // Lighter tone reaching a 4.5 contrast ratio against tone, -1 if there is none
                double result;
                // A tone outside 0 to 100 skips the search and yields -1 for the lighter side.
                if (!(tone < 0.0d) && !(tone > 100.0d)) {
                    double toneY = ColorUtils.b(tone);
                    // Solves (lighterY + 5) / (toneY + 5) = 4.5 on a 0 to 100 scale; for toneY 20
                    // this gives 25 × 4.5 − 5 = 107.5, which is above 100, so the lighter side
                    // becomes -1.
                    double lighterY = (toneY + 5.0d) * 4.5d - 5.0d;
                    if (!(lighterY < 0.0d) && !(lighterY > 100.0d)) {
                        double ratio = Contrast.b(lighterY, toneY);
                        double delta = Math.abs(ratio - 4.5d);
                        // Accepts the candidate when Contrast.b reports at least 4.5 or misses it
                        // by no more than 0.04, so a ratio of 4.47 passes while 4.45 does not.
                        if (!(ratio < 4.5d) || !(delta > 0.04d)) {
                            // The lighter candidate is ColorUtils.a(lighterY / 100) × 116 − 16,
                            // raised by 0.4; if that leaves the 0 to 100 range it becomes -1.
                            result = ColorUtils.a(lighterY / 100.0d) * 116.0d - 16.0d + 0.4d;
                            if (result < 0.0d || result > 100.0d) {
                                result = -1.0d;
                            }
                        } else {
                            result = -1.0d;
                        }
                    } else {
                        result = -1.0d;
                    }
                } else {
                    result = -1.0d;
                }
                // With no lighter tone found, 100 is used instead, so from here on the lighter
                // candidate is always within 0 to 100.
                if (result < 0.0d) {
                    result = 100.0d;
                }
                // Darker tone reaching a 4.5 contrast ratio against tone, -1 if there is none
                double darker;
                if (!(tone < 0.0d) && !(tone > 100.0d)) {
                    double toneY = ColorUtils.b(tone);
                    // Mirrors the lighter search: (toneY + 5) / 4.5 − 5, so toneY 20 gives 25 /
                    // 4.5 − 5 ≈ 0.56, which is in range; this candidate is then lowered by 0.4
                    // rather than raised.
                    double darkerY = (toneY + 5.0d) / 4.5d - 5.0d;
                    if (!(darkerY < 0.0d) && !(darkerY > 100.0d)) {
                        double ratio = Contrast.b(toneY, darkerY);
                        double delta = Math.abs(ratio - 4.5d);
                        if (!(ratio < 4.5d) || !(delta > 0.04d)) {
                            darker = ColorUtils.a(darkerY / 100.0d) * 116.0d - 16.0d - 0.4d;
                            if (darker < 0.0d || darker > 100.0d) {
                                darker = -1.0d;
                            }
                        } else {
                            darker = -1.0d;
                        }
                    } else {
                        darker = -1.0d;
                    }
                } else {
                    darker = -1.0d;
                }
                // A missing darker tone (-1) is clamped to 0, so both candidates can be passed to
                // Contrast.a against the source tone.
                double darkerClamped = Math.max(0.0d, darker);
                double lighterContrast = Contrast.a(result, tone);
                double darkerContrast = Contrast.a(darkerClamped, tone);
                // Pick whichever side gives the better contrast
                if (Math.round(tone) < 60L) {
                    // Below a rounded tone of 60, the lighter tone is kept unless three things all
                    // hold: it misses 4.5, the darker tone beats it, and the two are not both
                    // under 4.5 within 0.1 of each other. From 60 up (tone 59.6 rounds to 60), the
                    // darker tone wins whenever it reaches 4.5 or at least matches the lighter
                    // contrast.
                    int nearlyEqual = Math.abs(lighterContrast - darkerContrast) < 0.1d && lighterContrast < 4.5d && darkerContrast < 4.5d ? 1 : 0;
                    if (!(lighterContrast >= 4.5d) && !(lighterContrast >= darkerContrast) && nearlyEqual == 0) {
                        result = darkerClamped;
                    }
                } else if (darkerContrast >= 4.5d || darkerContrast >= lighterContrast) {
                    result = darkerClamped;
                }
                return result;
            case 7:
                MaterialDynamicColors materialDynamicColors8 = (MaterialDynamicColors) obj2;
                return materialDynamicColors8.g();
            case 8:
                MaterialDynamicColors materialDynamicColors9 = (MaterialDynamicColors) obj2;
                materialDynamicColors9.k();
                materialDynamicColors9.j();
                TonePolarity polarity8 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 9:
                MaterialDynamicColors materialDynamicColors10 = (MaterialDynamicColors) obj2;
                return materialDynamicColors10.h();
            case 10:
                MaterialDynamicColors materialDynamicColors11 = (MaterialDynamicColors) obj2;
                materialDynamicColors11.i();
                materialDynamicColors11.h();
                TonePolarity polarity10 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 11:
                return ((MaterialDynamicColors) obj2).j();
            case 12:
                return ((MaterialDynamicColors) obj2).k();
            case 13:
                MaterialDynamicColors materialDynamicColors12 = (MaterialDynamicColors) obj2;
                return materialDynamicColors12.i();
            case 14:
                MaterialDynamicColors materialDynamicColors13 = (MaterialDynamicColors) obj2;
                materialDynamicColors13.b();
                materialDynamicColors13.a();
                TonePolarity polarity14 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            case 15:
                return ((MaterialDynamicColors) obj2).b();
            case 16:
                MaterialDynamicColors materialDynamicColors14 = (MaterialDynamicColors) obj2;
                materialDynamicColors14.b();
                materialDynamicColors14.a();
                TonePolarity polarity16 = TonePolarity.DARKER;
                return new ToneDeltaPair();
            default:
                // Any type outside 0 to 16 passes the argument to the ForwardingAction and returns
                // what its invoke gives.
                return ((ForwardingAction) obj2).invoke(obj);
        }
    }
}
