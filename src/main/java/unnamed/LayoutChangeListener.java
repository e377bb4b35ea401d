/*
 * Reacts to a view's layout changes in one of two ways chosen by kind. Kind 0 posts a task for a
 * carousel layout manager when the view's size changes. Any other kind resets a navigation bar
 * item's badge bounds from its anchor view and resizes the item's active indicator to fit the new
 * layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                // Only a change in width or height counts. A pure move, such as left 0 to 10 with
                // right 100 to 110, keeps the width at 100 and posts nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // view.post runs the task later on the view's thread rather than inside this
                    // layout callback.
                    view.post(new DispatchTask(3, (CarouselLayoutManager) this.target));
                    return;
                }
                return;
            default:
                NavigationBarItemView it = (NavigationBarItemView) this.target;
                View activeIndicatorView = it.v;
                View anchorView = it.x;
                if (anchorView.getVisibility() == 0) {
                    BadgeDrawable drawable = it.e0;
                    if (drawable != null) {
                        Rect rect = new Rect();
                        anchorView.getDrawingRect(rect);
                        drawable.setBounds(rect);
                        drawable.j(anchorView, null);
                    }
                }

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) it.u.getLayoutParams();
                // The sizes include it.u's margins: with left 0, right 80 and margins of 8 on each
                // side, widthWithMargins is 96.
                int widthWithMargins = right - left + layoutParams.rightMargin + layoutParams.leftMargin;
                int heightWithMargins = bottom - top + layoutParams.topMargin + layoutParams.bottomMargin;
                boolean hasUpdate = false;
                if (it.f0 == 1 && it.W == -2) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activeIndicatorView.getLayoutParams();
                    if (it.W == -2 && activeIndicatorView.getMeasuredWidth() != widthWithMargins) {
                        // The width is the larger of widthWithMargins and min(it.U, measured width
                        // minus twice it.c0). With U 120, a measured width of 200 and c0 30, that
                        // minimum is min(120, 140) = 120, which beats 96.
                        params.width = Math.max(widthWithMargins, Math.min(it.U, it.getMeasuredWidth() - it.c0 * 2));
                        hasUpdate = true;
                    }
                    // Height only grows here: an indicator that is already tall enough keeps its
                    // height.
                    if (activeIndicatorView.getMeasuredHeight() < heightWithMargins) {
                        params.height = heightWithMargins;
                        hasUpdate = true;
                    }
                    // setLayoutParams is called only when something changed, because it requests a
                    // new layout.
                    if (hasUpdate) {
                        activeIndicatorView.setLayoutParams(params);
                    }
                }
                return;
        }
    }

}
