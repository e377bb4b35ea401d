/*
 * Touch listener that returns true for every touch, marking each event as consumed, so the view's
 * own touch handling does not run for them.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = SearchView.I;
        return true;
    }
}
