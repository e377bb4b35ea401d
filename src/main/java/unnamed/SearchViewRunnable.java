/*
 * Runs one of four actions on a SearchView, chosen by kind. Kind 0 drops focus from its view o and
 * calls ViewUtils.f, and kind 1 focuses that view and asks for the soft keyboard. Kind 2 calls n,
 * and any other kind calls l.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WindowInsetsControllerCompat windowInsetsControllerCompat;
        int kind = this.kind;
        SearchView searchView = this.searchView;
        switch (kind) {
            case 0:
                View view = searchView.o;
                view.clearFocus();
                // E is passed on, so ViewUtils.f follows the same setting that decides how kind 1
                // shows the keyboard.
                ViewUtils.f(view, searchView.E);
                break;
            case 1:
                View inputView = searchView.o;
                // The accessibility event is sent only when the view actually gained focus.
                if (inputView.requestFocus()) {
                    inputView.sendAccessibilityEvent(8);
                }
                // The insets controller is used only when E is set and a controller is available.
                // Otherwise the InputMethodManager path runs, which also covers a null controller.
                if (!searchView.E || (windowInsetsControllerCompat = ViewCompat.getWindowInsetsController(inputView)) == null) {
                    ContextCompat.getSystemService(inputView.getContext(), InputMethodManager.class).showSoftInput(inputView, 1);
                    break;
                } else {
                    windowInsetsControllerCompat.g(8);
                    break;
                }
            case 2:
                searchView.n();
                break;
            default:
                searchView.l();
                break;
        }
    }
}
