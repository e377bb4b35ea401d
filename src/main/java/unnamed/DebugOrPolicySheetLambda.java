/*
 * Holds two strings, a Function0 and a flag word, and on invoke passes them with the given
 * Composer either to DebugSettingsScreenKt.DebugSettingsItem for index 0 or to
 * PolicyDocumentSheetKt.showPolicyDocumentSheet for any other index. Both paths send the captured
 * flag word ORed with 1 through RecomposeScopeImplKt.a and never use the integer argument's value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.auth.impl.presentation.screens.PolicyDocumentSheetKt;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recompose lambda for a debug settings item or the policy document sheet; the index selects which one runs. */
public final class DebugOrPolicySheetLambda implements Function2 {
    public final /* synthetic */ String ChartPanTo;
    public final /* synthetic */ String ChartStateChangedEvent;
    public final /* synthetic */ Function0 ChartInitializedEvent;
    public final /* synthetic */ int ChartInvalidatedEvent;
    /**
     * Index 0 selects the debug item; 1, -1 or any other value selects the policy sheet.
     */
    public final /* synthetic */ int ChartErrorEvent;

    /* synthetic */ public DebugOrPolicySheetLambda(String first, String second, Function0 action, int changed, int index) {
        // The index is stored first, then the remaining values in parameter order.
        this.ChartErrorEvent = index;
        this.ChartPanTo = first;
        this.ChartStateChangedEvent = second;
        this.ChartInitializedEvent = action;
        this.ChartInvalidatedEvent = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.ChartErrorEvent) {
            case 0:
                ((Integer) changedArg).getClass();
                // The getClass() on the integer argument above throws NullPointerException if it
                // is null; the cast throws if it is not an Integer.
                String firstText = this.ChartPanTo;
                String secondText = this.ChartStateChangedEvent;
                Function0 action = this.ChartInitializedEvent;
                Composer composer = (Composer) composerArg;
                // A captured 4 reaches RecomposeScopeImplKt.a as 5; a captured 5 stays 5.
                int flags = RecomposeScopeImplKt.a(this.ChartInvalidatedEvent | 1);
                DebugSettingsScreenKt.DebugSettingsItem(firstText, secondText, action, composer, flags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // Same argument order as case 0: first string, second string, action, composer,
                // then the updated flags.
                PolicyDocumentSheetKt.showPolicyDocumentSheet(this.ChartPanTo, this.ChartStateChangedEvent, this.ChartInitializedEvent, (Composer) composerArg, RecomposeScopeImplKt.a(this.ChartInvalidatedEvent | 1));
                return Unit.INSTANCE;
        }
    }
}
