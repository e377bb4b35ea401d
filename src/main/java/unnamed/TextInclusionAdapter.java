/*
 * Adapts the delegate to Android's Layout.TextInclusionStrategy: each segment check passes both
 * rectangles to it and unboxes the result, which must be a non-null Boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionAdapter implements Layout.TextInclusionStrategy {
    public final SwitchedFunction2 delegate;

    public TextInclusionAdapter(SwitchedFunction2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
        return ((Boolean) this.delegate.invoke(segmentBounds, area)).booleanValue();
    }
}
