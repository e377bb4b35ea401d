/*
 * Five separate callbacks share one captured target and one boolean, picked by the variant.
 * Variants 0 and 3 are DisposableEffect bodies that change window state and return an onDispose
 * object holding what they touched. Variant 1 forwards a load-more action, variant 2 appends one
 * byte to a StringBuilder in encoded form, and the default updates a chapter-overlay MutableState
 * from a chapter model. The two constructors differ only in parameter order and fill the same
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowInsetsControllerCompat;

import com.callevik.chart.core.ChartScreenAction;
import com.callevik.chart.impl.presentation.screens.chart.ChartFullscreenLandscapeEffect_androidKt$ChartFullscreenLandscapeEffect$lambda$1$0$$inlined$onDispose$1;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.course.api.model.ChapterWithLessonsModel;
import com.callevik.uniqunits.presentation.screens.main.ChapterOverlayState;
import com.callevik.uniqunits.presentation.screens.main.MainScreenKt$MainScreenContent$lambda$21$0$12$1$0$$inlined$onDispose$1;

import io.ktor.http.CodecsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenEffectLambda implements Function1 {

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    public final Object target;

    public final boolean enabled;

    public ScreenEffectLambda(Object target, boolean enabled, int variant) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
    }

    public ScreenEffectLambda(boolean enabled, Object target, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Window window;
        int variant = this.variant;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (variant) {
            case 0:
                // A null activity, or an activity with no window, leaves the controller null, so
                // no insets change and the dispose object receives null.
                Activity activity = (Activity) target;
                ((DisposableEffectScope) arg).getClass();
                if (activity != null) {
                    window = activity.getWindow();
                } else {
                    window = null;
                }
                WindowInsetsControllerCompat windowInsetsControllerCompat = null;
                if (window != null) {
                    View decorView = window.getDecorView();
                    windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, decorView);
                }
                if (enabled) {
                    if (windowInsetsControllerCompat != null) {
                        // When enabled, the value 1 is passed to a and then f runs; when disabled,
                        // g receives the value 1 instead.
                        windowInsetsControllerCompat.a(1);
                    }
                    if (windowInsetsControllerCompat != null) {
                        windowInsetsControllerCompat.f();
                    }
                } else if (windowInsetsControllerCompat != null) {
                    windowInsetsControllerCompat.g(1);
                }
                // The returned dispose object receives the same controller, possibly null.
                return new ChartFullscreenLandscapeEffect_androidKt$ChartFullscreenLandscapeEffect$lambda$1$0$$inlined$onDispose$1(windowInsetsControllerCompat);
            case 1:
                Function1 onAction = (Function1) target;
                boolean booleanValue = ((Boolean) arg).booleanValue();
                List weekdayNames = ChartScreenKt.weekdayNames;
                // The action is sent only while enabled is false, and the boolean received from
                // the caller becomes the action's argument.
                if (!enabled) {
                    onAction.invoke(new ChartScreenAction.LoadMoreHistory(booleanValue));
                }
                return Unit.INSTANCE;
            case 2:
                StringBuilder sb = (StringBuilder) target;
                byte byteValue = ((Number) arg).byteValue();
                // Bytes found in either CodecsKt.a or CodecsKt.f are copied through as single
                // characters. All others are encoded by CodecsKt.g, except that the ASCII space
                // (32) becomes '+' when enabled is true.
                if (!CodecsKt.a.contains(Byte.valueOf(byteValue)) && !CodecsKt.f.contains(Byte.valueOf(byteValue))) {
                    if (enabled && byteValue == 32) {
                        sb.append('+');
                    } else {
                        sb.append(CodecsKt.g(byteValue));
                    }
                } else {
                    sb.append((char) byteValue);
                }
                return Unit.INSTANCE;
            case 3:
                View view = (View) target;
                ((DisposableEffectScope) arg).getClass();
                Context context = view.getContext();
                // A context that is not itself an Activity gives no window, so the flag below is
                // not set.
                Activity hostActivity = context instanceof Activity ? (Activity) context : null;
                if (hostActivity != null) {
                    window = hostActivity.getWindow();
                } else {
                    window = null;
                }
                if (enabled && window != null) {
                    // setFlags with the same value as the mask changes only bit 8192 and leaves
                    // the other window flags as they were.
                    window.setFlags(8192, 8192);
                }
                // The dispose object receives the window, possibly null, together with enabled.
                return new MainScreenKt$MainScreenContent$lambda$21$0$12$1$0$$inlined$onDispose$1(window, enabled);
            default:
                MutableState mutableState = (MutableState) target;
                ChapterWithLessonsModel chapterWithLessonsModel = (ChapterWithLessonsModel) arg;
                chapterWithLessonsModel.getClass();
                // When enabled, the overlay is hidden; otherwise it shows an overview of the
                // chapter just received, replacing any previous state.
                if (enabled) {
                    mutableState.setValue(ChapterOverlayState.Hidden.INSTANCE);
                } else {
                    mutableState.setValue(new ChapterOverlayState.ChapterOverview(chapterWithLessonsModel));
                }
                return Unit.INSTANCE;
        }
    }
}
