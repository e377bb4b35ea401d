/*
 * Handles a keyboard action by reading the text in valueState, possibly passing it to onSubmit,
 * and then always clearing focus. Cases 0 to 2 share identical text logic, and any other index
 * parses the text as a number. The three-argument constructor always picks that numeric branch by
 * fixing switch_field to 3.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/* Keyboard action that submits the entered text (or number) and clears focus. */
public final class KeyboardSubmitHandler implements Function1 {
    public final FocusManager focusManager;
    public final Function1 onSubmit;
    public final int switch_field;
    public final MutableState valueState;

    public KeyboardSubmitHandler(FocusManager focusManager, MutableState mutableState, Function1 function1) {
        this.switch_field = 3;
        this.focusManager = focusManager;
        this.valueState = mutableState;
        this.onSubmit = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switch_field) {
            // Every branch first casts the argument, so a non-KeyboardActionScope argument throws
            // ClassCastException before the state is read.
            case 0:
                ((KeyboardActionScope) obj).getClass();
                // onSubmit fires only when StringsKt.z on the current text returns false. It then
                // receives the String form of StringsKt.i0 applied to the same text.
                if (!StringsKt.z((String) this.valueState.getValue())) {
                    this.onSubmit.invoke(StringsKt.i0((String) this.valueState.getValue()).toString());
                }
                // Focus is cleared with force set to false whether or not onSubmit ran.
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 1:
                ((KeyboardActionScope) obj).getClass();
                if (!StringsKt.z((String) this.valueState.getValue())) {
                    this.onSubmit.invoke(StringsKt.i0((String) this.valueState.getValue()).toString());
                }
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 2:
                ((KeyboardActionScope) obj).getClass();
                if (!StringsKt.z((String) this.valueState.getValue())) {
                    this.onSubmit.invoke(StringsKt.i0((String) this.valueState.getValue()).toString());
                }
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                ((KeyboardActionScope) obj).getClass();
                // A null result from g0 skips onSubmit. Any other Number is narrowed with
                // intValue, so onSubmit always receives an Integer here.
                Number number = StringsKt.g0((String) this.valueState.getValue());
                if (number != null) {
                    this.onSubmit.invoke(Integer.valueOf(number.intValue()));
                }
                this.focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }

    public KeyboardSubmitHandler(Function1 function1, FocusManager focusManager, MutableState mutableState, int i) {
        this.switch_field = i;
        this.onSubmit = function1;
        this.focusManager = focusManager;
        this.valueState = mutableState;
    }
}
