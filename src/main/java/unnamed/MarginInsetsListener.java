/*
 * Applies window insets as horizontal margins. Each callback sets the held layout params' left and
 * right margins to their initial values plus the insets' a and c fields, so repeated callbacks
 * replace the extra margin instead of adding to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class MarginInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int initialLeft;
    public final int initialRight;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final int searchViewValue = SearchView.I;
        // 647 is passed to windowInsetsCompat.e as given, and the Insets it returns supply both
        // margins.
        final Insets insets = windowInsetsCompat.e(647);
        final ViewGroup.MarginLayoutParams layoutParams = this.layoutParams;
        layoutParams.leftMargin = this.initialLeft + insets.a;
        layoutParams.rightMargin = this.initialRight + insets.c;
        // Returns the same insets object it received, unchanged.
        return windowInsetsCompat;
    }

    public MarginInsetsListener(final ViewGroup.MarginLayoutParams layoutParams, final int initialLeft, final int initialRight) {
        this.layoutParams = layoutParams;
        this.initialLeft = initialLeft;
        this.initialRight = initialRight;
    }
}
