/*
 * Drives animation frames for two owners chosen by id. Id 0 feeds the animated float into an app
 * bar's shape drawables and then tells both listener lists about the change. Any other id redraws
 * a determinate progress drawable, but only when its spec allows it and the drawable is visible.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    /**
     * Owner of the animation: an AppBarLayout for id 0, otherwise a DeterminateDrawable.
     */
    public final Object first;
    /**
     * Paired object read with first: a MaterialShapeDrawable for id 0, otherwise a
     * BaseProgressIndicatorSpec.
     */
    public final Object second;

    public AnimatorUpdateHandler(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.id) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.first;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.second;
                int i = AppBarLayout.F;
                float animatedValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.q(animatedValue);
                Drawable drawable = appBarLayout.B;
                // The app bar's own background gets the same value only when it is itself a
                // MaterialShapeDrawable; other drawables are left alone.
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).q(animatedValue);
                }
                ArrayList arrayList = appBarLayout.v;
                int listenerCount = arrayList.size();
                // Lift listeners are notified after both drawables have the new value, so they see
                // the updated state.
                for (int index = 0; index < listenerCount; index++) {
                    ((AppBarLayout.LiftOnScrollListener) arrayList.get(index)).a();
                }
                // Progress listeners get the value divided by appBarLayout.D; with a value of 4
                // and D of 8 they receive 0.5.
                Iterator it = appBarLayout.w.iterator();
                while (it.hasNext()) {
                    ((AppBarLayout.LiftOnScrollProgressListener) it.next()).a(animatedValue / appBarLayout.D);
                }
                break;
            default:
                DeterminateDrawable determinateDrawable = (DeterminateDrawable) this.first;
                BaseProgressIndicatorSpec spec = (BaseProgressIndicatorSpec) this.second;
                FloatPropertyCompat property = DeterminateDrawable.C;
                // All three conditions must hold before a redraw; if any fails, the frame is
                // skipped without touching the drawable.
                if (spec.b(true)) {
                    if (spec.m != 0) {
                        if (determinateDrawable.isVisible()) {
                            determinateDrawable.invalidateSelf();
                        }
                        break;
                    }
                }
                break;
        }
    }
}
