/*
 * Adapts the platform ValueAnimator.DurationScaleChangeListener interface to a wrapped
 * AnimationHandler.DurationScaleChangeListener33, reaching through its this$0 reference so that
 * each platform callback writes directly into that handler's state.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public DurationScaleListener(AnimationHandler.DurationScaleChangeListener33 durationScaleChangeListener33) {
        this.listener = durationScaleChangeListener33;
    }

    // stores the new scale on the owning AnimationHandler
    @Override
    public final void onChanged(float f) {
        this.listener.this$0.g = f;
    }
}
