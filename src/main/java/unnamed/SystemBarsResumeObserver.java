/*
 * Re-applies the system bar colour and the light-appearance flags for status and navigation bars
 * each time its lifecycle owner resumes. It passes the stored colour, window, insets controller
 * and two booleans to applySystemBars. Every other lifecycle event is ignored.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.callevik.uniqunits.presentation.systembars.SystemBarsEffectKt;

public final class SystemBarsResumeObserver implements LifecycleEventObserver {
    public final boolean lightStatusBars;
    public final WindowInsetsControllerCompat controller;
    public final boolean lightNavigationBars;
    /**
     * This is the colour as a packed long, forwarded unchanged to applySystemBars.
     */
    public final long color;
    public final Window window;

    public SystemBarsResumeObserver(long color, Window window, WindowInsetsControllerCompat controller, boolean lightStatusBars, boolean lightNavigationBars) {
        this.color = color;
        this.window = window;
        this.controller = controller;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_RESUME triggers the call. ON_START, ON_PAUSE, ON_DESTROY and the other events
        // return without doing anything.
        if (event == Lifecycle.Event.ON_RESUME) {
            SystemBarsEffectKt.applySystemBars(this.color, this.window, this.controller, this.lightStatusBars, this.lightNavigationBars);
        }
    }
}
