/*
 * Static factories wrap the constructors of platform text builders, so callers get an unbuilt
 * builder for text classification, text selection or precomputed-text parameters. One helper
 * writes a cutout mode into window layout parameters, and the two empty methods do nothing.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class AndroidApiHelper {
    public static TextClassification.Request.Builder createTextClassificationRequestBuilder(CharSequence charSequence, int start, int end) {
        return new TextClassification.Request.Builder(charSequence, start, end);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    // Intentionally empty.
    public static void noOpSecond() {
    }

    public static TextSelection.Request.Builder createTextSelectionRequestBuilder(CharSequence charSequence, int start, int end) {
        return new TextSelection.Request.Builder(charSequence, start, end);
    }

    /**
     * Mutates the passed params object in place and returns nothing; no window is touched here.
     */
    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
