/*
 * Adds accessibility actions for a modal sheet to a semantics receiver. When enabled, it always
 * adds a dismiss action, then at most one of expand or collapse depending on the sheet state. When
 * disabled, it adds nothing and still returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class SheetAccessibilityAction implements Function1 {
    public final boolean enabled;
    public final SheetState sheetState;
    public final String dismissLabel;
    public final String expandLabel;
    public final String collapseLabel;
    public final Function0 onDismiss;
    public final CoroutineScope scope;

    public SheetAccessibilityAction(boolean enabled, SheetState sheetState, String dismissLabel, String expandLabel, String collapseLabel, Function0 onDismiss, CoroutineScope scope) {
        this.enabled = enabled;
        this.sheetState = sheetState;
        this.dismissLabel = dismissLabel;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        if (this.enabled) {
            // onDismiss is wrapped in a ClickHandler with selector 20 and registered under
            // SemanticsActions.v, labelled with dismissLabel.
            ClickHandler clickHandler = new ClickHandler(20, this.onDismiss);
            KProperty[] properties = SemanticsPropertiesKt.a;
            semantics.b(SemanticsActions.v, new AccessibilityAction(this.dismissLabel, clickHandler));
            SheetState sheetState = this.sheetState;
            SheetValue currentValue = sheetState.c();
            SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
            CoroutineScope scope = this.scope;
            // A sheet whose sheetState.c() value is PartiallyExpanded gets an expand action built
            // from the sheet state and scope. Otherwise a collapse action is added only if
            // sheetState.d.e().e(PartiallyExpanded) is true; when that check is false, neither is
            // added.
            if (currentValue == partiallyExpanded) {
                androidx.compose.material3.g expandAction = new androidx.compose.material3.g(sheetState, scope, sheetState, 2);
                semantics.b(SemanticsActions.t, new AccessibilityAction(this.expandLabel, expandAction));
            } else if (sheetState.d.e().e(partiallyExpanded)) {
                androidx.compose.material3.j collapseAction = new androidx.compose.material3.j(0, sheetState, scope);
                semantics.b(SemanticsActions.u, new AccessibilityAction(this.collapseLabel, collapseAction));
            }
        }
        return Unit.INSTANCE;
    }
}
