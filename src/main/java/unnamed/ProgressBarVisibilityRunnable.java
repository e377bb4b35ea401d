/*
 * Runnable that shows or hides a ContentLoadingProgressBar when run: mode 0 hides it and any other
 * mode shows it.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarVisibilityRunnable implements Runnable {
    public final int mode;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarVisibilityRunnable(ContentLoadingProgressBar progressBar, int mode) {
        this.mode = mode;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View view = this.progressBar;
        switch (mode) {
            case 0:
                {
                    int unused = ContentLoadingProgressBar.g;
                    // 8 is View.GONE, so the hidden bar also gives up its layout space.
                    view.setVisibility(8);
                    return;
                }
            default:
                {
                    int unused = ContentLoadingProgressBar.g;
                    System.currentTimeMillis();
                    // 0 is View.VISIBLE, so the bar is drawn again and takes its layout space
                    // back.
                    view.setVisibility(0);
                    return;
                }
        }
    }
}
