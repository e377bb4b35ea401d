/*
 * Holds the arguments of one of two composable calls and makes that call again when invoked with a
 * Composer and a changed value. The constructor used fixes kind. The (int, boolean, Function0,
 * Modifier) form selects ChartSettingsItem. The (boolean, int, Function1, Function1) form selects
 * FinalTestOverrideSection. invoke casts the shared untyped fields back to the types its branch
 * expects, so each field only ever holds what its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda3 implements Function2 {

    public final int kind;
    /**
     * Holds the Modifier when kind is 0 and the second Function1 callback when kind is 1; invoke
     * casts it to match.
     */
    public final Object modifier;
    public final boolean visible;
    public final int count;
    public final Function onAction;
    public final int changedFlags;

    public ComposeContentLambda3(boolean visible, int count, Function1 onAction, Function1 extraAction, int changedFlags) {
        this.kind = 1;
        this.visible = visible;
        this.count = count;
        this.onAction = onAction;
        this.modifier = extraAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 1 and every value other than 0 take the default branch; only the two constructors
        // set kind, so only 0 and 1 occur.
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.onAction;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changedArg is only unboxed and then ignored, and a non-Number throws
                // ClassCastException. The flags stored at construction, with the lowest bit set
                // and passed through updateChangedFlags, are sent on instead; both branches do the
                // same.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChartSettingsOverlayKt.ChartSettingsItem(this.count, this.visible, action, modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Function1 firstAction = (Function1) this.onAction;
                Function1 secondAction = (Function1) this.modifier;
                Composer debugComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int debugFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DebugSettingsScreenKt.FinalTestOverrideSection(this.visible, this.count, firstAction, secondAction, debugComposer, debugFlags);
                return Unit.INSTANCE;
        }
    }

    public ComposeContentLambda3(int count, boolean visible, Function0 onAction, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.count = count;
        this.visible = visible;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
