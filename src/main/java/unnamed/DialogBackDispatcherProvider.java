/*
 * A lazy factory for a dialog's back-navigation objects. Variant 0 creates a
 * DirectNavigationEventInput and passes it to b on the object returned by the dialog's c() before
 * returning it. Any other variant builds an OnBackPressedDispatcher around a DispatchTask that
 * holds the dialog.
 */
package unnamed;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.DirectNavigationEventInput;

import kotlin.jvm.functions.Function0;

public final class DialogBackDispatcherProvider implements Function0 {
    public final ComponentDialog dialog;
    public final int variant;

    public DialogBackDispatcherProvider(ComponentDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        ComponentDialog componentDialog = this.dialog;
        switch (i) {
            case 0:
                // ComponentDialog.i is read in both branches but plays no part in either result.
                int i2 = ComponentDialog.i;
                DirectNavigationEventInput directNavigationEventInput = new DirectNavigationEventInput();
                componentDialog.c().b(directNavigationEventInput);
                return directNavigationEventInput;
            default:
                int i3 = ComponentDialog.i;
                return new OnBackPressedDispatcher(new DispatchTask(4, componentDialog));
        }
    }
}
