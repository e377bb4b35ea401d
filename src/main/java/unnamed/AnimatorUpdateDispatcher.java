/*
 * Routes ValueAnimator updates to one of seven targets picked by variant: a DeterminateDrawable, a
 * DrawerLayout scrim, a ClippableRoundedCornerLayout, a DrawerArrowDrawable, a
 * FadeThroughDrawable, an ImageButton's alpha or a ViewPropertyAnimatorUpdateListener. The int
 * constructor lets the caller choose both variant and target. The listener constructor sets
 * variant 6, which reaches the default branch, and does not keep the View it is given. Each branch
 * casts target to its own type, so the variant and target must be passed as a matching pair.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.FadeThroughDrawable;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which of the grouped lambda bodies runs.
    public final int variant;
    public final Object target;

    public AnimatorUpdateDispatcher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public AnimatorUpdateDispatcher(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.variant = 6;
        this.target = listener;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                DeterminateDrawable determinateDrawable = (DeterminateDrawable) obj;
                // Ignores the valueAnimator argument; the fraction comes from an animator held by
                // the drawable itself.
                determinateDrawable.u.e = determinateDrawable.z.getInterpolation(determinateDrawable.y.getAnimatedFraction());
                break;
            case 1:
                DrawerLayout drawerLayout = (DrawerLayout) obj;
                int scrimAlpha = DrawerLayoutUtils.a;
                // The animated fraction, with DrawerLayoutUtils.a and 0 as the other two
                // arguments, yields the value combined with the fixed color constant before it
                // becomes the scrim color.
                drawerLayout.setScrimColor(ColorUtils.e(-1728053248, AnimationUtils.c(valueAnimator.getAnimatedFraction(), scrimAlpha, 0)));
                break;
            case 2:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) obj;
                // The animated value must be a float[]; on every frame the layout's current bounds
                // are passed along with it unchanged.
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), (float[]) valueAnimator.getAnimatedValue());
                break;
            case 3:
                DrawerArrowDrawable drawerArrowDrawable = (DrawerArrowDrawable) obj;
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Invalidates only when the progress actually changes, so a repeated value causes
                // no redraw.
                if (drawerArrowDrawable.i != progress) {
                    drawerArrowDrawable.i = progress;
                    drawerArrowDrawable.invalidateSelf();
                    break;
                }
                break;
            case 4:
                ((FadeThroughDrawable) obj).a(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            // Variants 3, 4 and 5 expect a Float animated value; any other type fails the cast.
            case 5:
                ((ImageButton) obj).setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            default:
                ((ViewPropertyAnimatorUpdateListener) obj).a();
                break;
        }
    }
}
