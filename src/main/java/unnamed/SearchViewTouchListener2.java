/*
 * Touch listener for a SearchView: on every touch it calls h() when j() is true, and returning
 * false leaves the event unconsumed for the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener2 implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchViewTouchListener2(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override  // android.view.View$OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        int ignored = SearchView.I;
        if(this.searchView.j()) {
            this.searchView.h();
        }
        return false;
    }
}
