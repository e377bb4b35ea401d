/*
 * Per-frame ValueAnimator listener that derives a color from the animated float, the layout's A
 * field and backgroundTint's default color, and passes it to the shape drawable and possibly the
 * layout's B drawable. It then notifies the layout's two listener collections. It keeps only
 * references, so all state it reads and changes belongs to the AppBarLayout and drawable given at
 * construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final AppBarLayout appBarLayout;
  public final ColorStateList backgroundTint;
  public final MaterialShapeDrawable shapeDrawable;
  public final Integer tintKey;

  public AppBarColorAnimatorListener(
      AppBarLayout appBarLayout,
      ColorStateList backgroundTint,
      MaterialShapeDrawable shapeDrawable,
      Integer tintKey) {
    this.appBarLayout = appBarLayout;
    this.backgroundTint = backgroundTint;
    this.shapeDrawable = shapeDrawable;
    this.tintKey = tintKey;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    AppBarLayout abl = appBarLayout;
    AbstractCollection<AppBarLayout.LiftOnScrollProgressListener> onScrollProgressListeners = abl.w;
    ArrayList<AppBarLayout.LiftOnScrollListener> onScrollListeners = abl.v;
    // The animated value must be a Float: any other type throws ClassCastException, and null
    // throws NullPointerException on unboxing.
    float value = (float) animation.getAnimatedValue();
    int backgroundColor =
        MaterialColors.f(value, abl.A, backgroundTint.getDefaultColor());
    shapeDrawable.r(ColorStateList.valueOf(backgroundColor));
    // B is tinted only when B and C are both set and C equals tintKey by value.
    if (abl.B != null && abl.C != null && abl.C.equals(tintKey)) {
      abl.B.setTint(backgroundColor);
    }
    if (!onScrollListeners.isEmpty()) {
      for (AppBarLayout.LiftOnScrollListener listener : onScrollListeners) {
        // The f_2.d check is repeated for each listener, so when it is null no
        // LiftOnScrollListener is called.
        if (shapeDrawable.f_2.d != null) {
          listener.a();
        }
      }
    }
    if (!onScrollProgressListeners.isEmpty()) {
      for (AppBarLayout.LiftOnScrollProgressListener progressListener : onScrollProgressListeners) {
        // Progress listeners get the raw animated value, not the derived color.
        progressListener.a(value);
      }
    }
  }
}
