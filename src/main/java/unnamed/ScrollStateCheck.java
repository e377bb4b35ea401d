/*
 * A Function0 that returns a Boolean about a ScrollState's current value, read by casting its
 * field a to SnapshotMutableIntStateImpl and calling e().
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollStateCheck implements Function0 {
    public final int variant;
    public final ScrollState scrollState;

    public ScrollStateCheck(ScrollState scrollState, int i) {
        this.variant = i;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 checks the value against the upper bound, the other one against zero.
        switch (this.variant) {
            case 0:
                ScrollState scrollState = this.scrollState;
                // This is true only while the value is strictly below scrollState.f(); at the
                // bound, for example 300 against 300, it is false.
                return Boolean.valueOf(((SnapshotMutableIntStateImpl) scrollState.a).e() < scrollState.f());
            default:
                // Every other variant is true for a value of 1 or more and false at exactly 0.
                return Boolean.valueOf(((SnapshotMutableIntStateImpl) this.scrollState.a).e() > 0);
        }
    }
}
