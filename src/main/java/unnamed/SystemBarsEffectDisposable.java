/*
 * Sets system bar color and appearance when a DisposableEffect starts, and returns the object for
 * its dispose step. It finds the Activity window behind the captured View and applies the bar
 * color and light-bar flags once through applySystemBars. It then hands a SystemBarsResumeObserver
 * holding the same values to the lifecycle owner's Lifecycle through a.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwner;

import com.callevik.uniqunits.presentation.systembars.SystemBarsEffectKt;
import com.callevik.uniqunits.presentation.systembars.SystemBarsEffectKt$SystemBarsEffect_KTwxG1Y$lambda$0$0$$inlined$onDispose$1;
import com.callevik.uniqunits.presentation.systembars.SystemBarsEffectKt$SystemBarsEffect_KTwxG1Y$lambda$0$0$$inlined$onDispose$2;

import kotlin.jvm.functions.Function1;

public final class SystemBarsEffectDisposable implements Function1 {
    public final long barColor;
    public final View view;
    public final LifecycleOwner lifecycleOwner;
    public final boolean lightStatusBars;
    public final boolean lightNavBars;

    public SystemBarsEffectDisposable(View view, LifecycleOwner lifecycleOwner, long barColor,
                                      boolean lightStatusBars, boolean lightNavBars) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        this.barColor = barColor;
        this.lightStatusBars = lightStatusBars;
        this.lightNavBars = lightNavBars;
    }

    @Override
    public final Object invoke(Object obj) {
        ((DisposableEffectScope) obj).getClass();
        Context context = this.view.getContext();
        Activity activity = null;
        // Only a Context that is itself an Activity is used. Any other context, such as a wrapper,
        // leaves activity null and takes the fallback return at the end.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            // A null window also takes the fallback return.
            if (window != null) {
                View decorView = window.getDecorView();
                WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                long barColor = this.barColor;
                boolean lightStatusBars = this.lightStatusBars;
                boolean lightNavBars = this.lightNavBars;
                // The insets controller is built once and shared by the immediate call and the
                // observer, so both act on the same window and decor view.
                SystemBarsEffectKt.applySystemBars(barColor, window, insetsController, lightStatusBars, lightNavBars);
                SystemBarsResumeObserver observer = new SystemBarsResumeObserver(barColor, window, insetsController, lightStatusBars, lightNavBars);
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                lifecycleOwner.getLifecycle().a(observer);
                // This dispose object gets the lifecycle owner and the observer that was just
                // handed to a. The fallback below takes no arguments because no observer exists on
                // that path.
                return new SystemBarsEffectKt$SystemBarsEffect_KTwxG1Y$lambda$0$0$$inlined$onDispose$2(lifecycleOwner, observer);
            }
        }
        return new SystemBarsEffectKt$SystemBarsEffect_KTwxG1Y$lambda$0$0$$inlined$onDispose$1();
    }
}
