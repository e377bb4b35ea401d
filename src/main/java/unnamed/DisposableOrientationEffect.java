/*
 * Applies a setting to an activity when invoked and returns an onDispose object built from the
 * same activity. Kind 0 makes the orientation request for the chart's fullscreen landscape effect,
 * and any other kind adds the keep-screen-on window flag. The argument passed to invoke is
 * ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import com.callevik.chart.impl.presentation.screens.chart.ChartFullscreenLandscapeEffect_androidKt$ChartFullscreenLandscapeEffect$lambda$0$0$$inlined$onDispose$1;
import com.callevik.chart.impl.util.KeepScreenOnKt$KeepScreenOn$lambda$0$0$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

public final class DisposableOrientationEffect implements Function1 {
    public final int kind;
    public final Activity activity;

    public DisposableOrientationEffect(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                // A null activity skips the request, but the dispose object is still created,
                // holding that null activity.
                if (activity != null) {
                    activity.setRequestedOrientation(10);
                }
                return new ChartFullscreenLandscapeEffect_androidKt$ChartFullscreenLandscapeEffect$lambda$0$0$$inlined$onDispose$1(this.activity);
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    Window window = activity2.getWindow();
                    // A missing window likewise skips the flag while the dispose object is still
                    // returned.
                    if (window != null) {
                        // Keeps the screen on while the effect is active.
                        window.addFlags(128);
                    }
                }
                return new KeepScreenOnKt$KeepScreenOn$lambda$0$0$$inlined$onDispose$1(this.activity);
        }
    }

}
