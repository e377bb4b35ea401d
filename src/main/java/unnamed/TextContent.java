/*
 * Re-invokes a ProvideTextStyle with the captured TextStyle and content lambda when called with a
 * Composer and an Integer. variant picks the Material 3 or the Material version.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final Function2 content;
    public final int changeFlags;
    public final TextStyle style;
    public final int variant;

    public TextContent(TextStyle style, Function2 content, int changeFlags, int variant) {
        this.variant = variant;
        this.style = style;
        this.content = content;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // variant 0 uses androidx.compose.material3, and any other value, such as 1 or -1, uses
        // androidx.compose.material. Both branches pass changeFlags with 1 ORed in through
        // updateChangedFlags.
        switch (variant) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                TextKt.ProvideTextStyle(this.style, this.content, composer, a);
                return Unit.INSTANCE;
            default:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                androidx.compose.material.TextKt.ProvideTextStyle(this.style, this.content, composer, a2);
                return Unit.INSTANCE;
        }
    }
}
