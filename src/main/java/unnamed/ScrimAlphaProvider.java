/*
 * Computes scrim alpha from a drag offset. The value is zero while visibleState is true. Otherwise
 * it is one minus the offset's share of maxDistance, passed through RangesKt.d with bounds 0 and
 * 1.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ScrimAlphaProvider implements Function0 {
    public final float maxDistance;
    public final MutableState offsetState;
    public final MutableState visibleState;

    public ScrimAlphaProvider(float f, MutableState mutableState, MutableState mutableState2) {
        this.maxDistance = f;
        this.visibleState = mutableState;
        // The second constructor argument goes to visibleState and the third to offsetState,
        // opposite to the field declaration order.
        this.offsetState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f = 0.0f;
        if (!((Boolean) this.visibleState.getValue()).booleanValue()) {
            // With maxDistance 200 and an offset of 50 this gives 1 - 0.25 = 0.75; an offset above
            // maxDistance makes f negative, and a maxDistance of 0 yields infinity or NaN.
            f = 1.0f - (GuidebookScreenKt.readOffset(this.offsetState) / this.maxDistance);
        }
        return Float.valueOf(RangesKt.d(f, 0.0f, 1.0f));
    }
}
