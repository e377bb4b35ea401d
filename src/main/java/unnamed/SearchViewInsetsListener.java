/*
 * Supplies two window-insets callbacks for a SearchView. One rebuilds the padding of the view held
 * in its k field, and the other passes the insets to SearchView.g.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements ViewUtils.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public final WindowInsetsCompat a(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding relativePadding) {
        View view2 = this.searchView.k;
        boolean isRtl = ViewUtils.g(view2);
        int i = relativePadding.a;
        // When g returns true, the a and c sides of relativePadding swap places.
        if (isRtl) {
            i = relativePadding.c;
        }
        int i2 = relativePadding.c;
        if (isRtl) {
            i2 = relativePadding.a;
        }
        Insets systemInsets = insets.e(647);
        int i3 = systemInsets.a;
        // Only the horizontal sides gain the inset values, while top and bottom keep
        // relativePadding's b and d. Example: a=16, c=8, flag true, inset a=24 and c=0 give left
        // 8+24=32 and right 16+0=16.
        view2.setPadding(i + i3, relativePadding.b, i2 + systemInsets.c, relativePadding.d);
        // The insets object is returned unchanged.
        return insets;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat b(View view, WindowInsetsCompat windowInsets) {
        SearchView.g(this.searchView, windowInsets);
        return windowInsets;
    }
}
