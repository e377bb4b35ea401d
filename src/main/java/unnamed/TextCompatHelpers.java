/*
 * Static one-call wrappers around newer Android text and input APIs. They cover a grapheme cluster
 * segment finder, a SegmentFinder cast, visible line bounds for cursor anchor info and stylus
 * handwriting delegation.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public abstract class TextCompatHelpers {
    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    /**
     * This is a plain cast: an object of any other type throws ClassCastException, while null
     * comes back as null.
     */
    public static SegmentFinder asSegmentFinder(Object value) {
        return (SegmentFinder) value;
    }

    public static void doNothing() {
    }

    /**
     * The four floats go to addVisibleLineBounds in left, top, right, bottom order, matching the
     * platform signature.
     */
    public static void applyVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void delegateStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }
}
