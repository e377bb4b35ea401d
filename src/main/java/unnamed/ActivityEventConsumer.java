/*
 * Adapts an AppCompatActivity to the androidx Consumer interface; accepting any value, which is
 * never read, calls y.a() on the activity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;

public final class ActivityEventConsumer implements Consumer {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityEventConsumer(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches make the same call, so kind has no effect on the outcome.
        switch (kind) {
            default:
                this.activity.y.a();
            break;
            case 1:
                this.activity.y.a();
        }
    }
}
