/*
 * Tells whether a text field scroller position can still scroll in one direction, by comparing the
 * float states a and b.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class TextFieldCanScroll implements Function0 {
    public final int kind;
    public final TextFieldScrollerPosition scrollerPosition;

    public TextFieldCanScroll(TextFieldScrollerPosition textFieldScrollerPosition, int i) {
        this.kind = i;
        this.scrollerPosition = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        TextFieldScrollerPosition textFieldScrollerPosition = this.scrollerPosition;
        switch (this.kind) {
            case 0:
                // True while a is below b: a 40 with b 100 gives true, and equal values give
                // false.
                return Boolean.valueOf(((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).c() < ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).c());
            default:
                // Every kind other than 0 checks only that a is above zero, so an a of 0 gives
                // false.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).c() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
