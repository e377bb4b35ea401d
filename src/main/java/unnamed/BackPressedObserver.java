/*
 * Lifecycle observer that, when its owner reaches ON_CREATE, hands the activity's platform
 * OnBackInvokedDispatcher to the AndroidX OnBackPressedDispatcher it was built with. Every other
 * lifecycle event is ignored.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackPressedObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public BackPressedObserver(OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int staticValue = ComponentActivity.x;
        // The dispatcher is wired on ON_CREATE alone. Later events such as ON_DESTROY leave it as
        // it was set.
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            this.dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
    }
}
