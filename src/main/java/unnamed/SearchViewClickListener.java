/*
 * Routes a click to one of three SearchView methods chosen by kind. Kind 0 calls i. Kind 1 clears
 * the text field o to an empty string and then calls l. Any other kind calls n. The clicked view
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.kind = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                int i2 = SearchView.I;
                searchView.i();
                return;
            case 1:
                // The text is cleared before l runs, so l always sees an empty field.
                searchView.o.setText("");
                searchView.l();
                return;
            default:
                int i3 = SearchView.I;
                searchView.n();
                return;
        }
    }
}
