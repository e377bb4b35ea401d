/*
 * Wraps three platform calls as static helpers, each acting directly on the object passed in.
 */
package unnamed;

import android.app.ActivityOptions;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class WindowCompatHelper {
    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        // Sets the background start mode to the value 1 and returns whatever the platform call
        // returns.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float f, float f2) {
        // f becomes the left offset and f2 the right offset, while top and bottom are fixed at 0.
        searchBar.setHandwritingBoundsOffsets(f, 0.0f, f2, 0.0f);
    }
}
