/*
 * Runnable that acts on one captured activity: type 0 passes it to ComponentActivity.p, and every
 * other type, negatives included, makes the activity invalidate its options menu.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityMenuRefreshRunnable implements Runnable {
    // Selects which activity action run performs.
    public final int type;
    public final ComponentActivity activity;

    public ActivityMenuRefreshRunnable(ComponentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ComponentActivity componentActivity = this.activity;
        switch (this.type) {
            case 0:
                ComponentActivity.p(componentActivity);
                break;
            default:
                int staticValue = ComponentActivity.x;
                // The activity rebuilds its menu later, not inside this call.
                componentActivity.invalidateOptionsMenu();
                break;
        }
    }
}
