/*
 * Replays one of two stored composable calls, with kind set by whichever constructor was used. The
 * OffsetProvider constructor sets kind 0 and forwards provider, modifier and dimension to
 * AndroidCursorHandle_androidKt.a. The TextStyle constructor sets kind 1 and forwards dimension,
 * style and content to TextFieldImplKt.a. The two Object fields hold different types for each
 * kind, so invoke's casts depend on kind matching what was stored.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldSlotLambda implements Function2 {
    public final int kind;
    /**
     * Passed last to the cursor call but first to the text field call.
     */
    public final long dimension;
    public final Object styleOrProvider;
    public final Object modifierOrContent;
    /**
     * ORed with 1 and passed through RecomposeScopeImplKt.a in both branches; changedFlagsTwo is
     * forwarded as is.
     */
    public final int changedFlags;
    public final int changedFlagsTwo;

    public TextFieldSlotLambda(long dimension, TextStyle style, Function2 content, int changedFlags, int changedFlagsTwo) {
        this.kind = 1;
        this.dimension = dimension;
        this.styleOrProvider = style;
        this.modifierOrContent = content;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OffsetProvider styleOrProvider = (OffsetProvider)this.styleOrProvider;
                Modifier modifierOrContent = (Modifier)this.modifierOrContent;
                Composer composerObj1 = (Composer)obj;
                ((Integer)obj2).intValue();
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                AndroidCursorHandle_androidKt.a(styleOrProvider, modifierOrContent, (long)this.dimension, composerObj1, changed, this.changedFlagsTwo);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, and only the TextStyle constructor produces such a
            // kind.
            default:
                TextStyle styleOrProvider2 = (TextStyle)this.styleOrProvider;
                Function2 modifierOrContent2 = (Function2)this.modifierOrContent;
                Composer composerObj2 = (Composer) obj;
                ((Integer)obj2).intValue();
                int changed2 = RecomposeScopeImplKt.a(this.changedFlags | 1);
                TextFieldImplKt.a((long)this.dimension, styleOrProvider2, modifierOrContent2, composerObj2, changed2, this.changedFlagsTwo);
                return Unit.INSTANCE;
        }
    }

    public TextFieldSlotLambda(OffsetProvider provider, Modifier modifier, long dimension, int changedFlags, int changedFlagsTwo) {
        this.kind = 0;
        this.styleOrProvider = provider;
        this.modifierOrContent = modifier;
        this.dimension = dimension;
        this.changedFlags = changedFlags;
        this.changedFlagsTwo = changedFlagsTwo;
    }
}
