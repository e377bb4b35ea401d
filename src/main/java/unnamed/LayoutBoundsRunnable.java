/*
 * A Runnable whose work depends on kind. Kind 1 walks the shared static list of AndroidComposeView
 * instances under its lock and passes view roots to AndroidComposeView.U. Kind 0 only reads a
 * static field and returns, and any other kind throws NullPointerException.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ObjectList;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class LayoutBoundsRunnable implements Runnable {
    public final int kind;

    public LayoutBoundsRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int receiverConstant = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                ObjectList objectList = AndroidComposeView.U0;
                // Holds the list's own monitor for the whole walk; the size and backing array are
                // read inside the lock.
                synchronized (objectList) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Reads the size field b and the backing array a directly, and visits only the
                    // first size slots of the array.
                    int size = objectList.b;
                    Object[] items = objectList.a;
                    // On SDK 30 and later, every view's root goes to U without checking anything
                    // first.
                    if (sdkInt >= 30) {
                        for (int index = 0; index < size; index++) {
                            AndroidComposeView.U(((AndroidComposeView) items[index]).getRoot());
                        }
                        return;
                    }
                    // Older releases re-read the layout bounds setting and invalidate views whose value changed.
                    for (int viewIndex = 0; viewIndex < size; viewIndex = viewIndex + 1) {
                        AndroidComposeView androidComposeView = (AndroidComposeView) items[viewIndex];
                        boolean showLayoutBounds = androidComposeView.getShowLayoutBounds();
                        Class reflectedClass = AndroidComposeView.R0;
                        androidComposeView.setShowLayoutBounds(AndroidComposeView.Companion.a());
                        if (showLayoutBounds != androidComposeView.getShowLayoutBounds()) {
                            AndroidComposeView.U(androidComposeView.getRoot());
                        }
                    }
                }
                return;
            default:
                // Any kind other than 0 and 1 ends here with a NullPointerException.
                throw null;
        }
    }
}
