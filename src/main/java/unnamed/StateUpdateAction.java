/*
 * One Function1 class serves several input handlers, chosen by kind. Kinds 0 to 2 rebuild the
 * ChartStyleSettings held in state with one changed value and hand the new settings to callback.
 * Kind 3 stores a TextLayoutResult, which kind 4 later uses to answer an Offset. Kind 5 records a
 * search query for the error screen, and any other kind reports a picked billing country. The two
 * constructors differ only in parameter order and fill the same fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import com.callevik.auth.impl.presentation.screens.AuthViewModel;
import com.callevik.auth.impl.presentation.screens.Country;
import com.callevik.chart.api.ChartStyleSettings;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt;
import com.callevik.uniqunits.presentation.screens.error.ErrorViewModel;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {
    public final int kind;
    public final MutableState state;
    public final Function1 callback;

    public StateUpdateAction(MutableState mutableState, Function1 function1, int kind) {
        this.kind = kind;
        this.state = mutableState;
        this.callback = function1;
    }

    public StateUpdateAction(Function1 function1, MutableState mutableState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                float floatValue = ((Float) obj).floatValue();
                // The float goes in the fifth argument of ChartStyleSettings.copy after the
                // current settings. Cases 1 and 2 put their value in the fourth and sixth
                // arguments instead, each with its own trailing int.
                ChartStyleSettings settings = ChartStyleSettings.copy((ChartStyleSettings) this.state.getValue(), 0, 0.0f, false, 0, floatValue, false, 0, 0.0f, false, 0, 0.0f, false, 0.0f, 0.0f, 0, false, 0, 0.0f, false, 0, 0.0f, false, 0, 0, 0.0f, false, 0, 0, -17);
                // state is written before callback runs, so a callback that reads state sees the
                // new settings. The same object is both stored and passed.
                this.state.setValue(settings);
                this.callback.invoke(settings);
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = ((Integer) obj).intValue();
                ChartStyleSettings settings = ChartStyleSettings.copy((ChartStyleSettings) this.state.getValue(), 0, 0.0f, false, intValue, 0.0f, false, 0, 0.0f, false, 0, 0.0f, false, 0.0f, 0.0f, 0, false, 0, 0.0f, false, 0, 0.0f, false, 0, 0, 0.0f, false, 0, 0, -9);
                this.state.setValue(settings);
                this.callback.invoke(settings);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ChartStyleSettings settings = ChartStyleSettings.copy((ChartStyleSettings) this.state.getValue(), 0, 0.0f, false, 0, 0.0f, booleanValue, 0, 0.0f, false, 0, 0.0f, false, 0.0f, 0.0f, 0, false, 0, 0.0f, false, 0, 0.0f, false, 0, 0, 0.0f, false, 0, 0, -33);
                this.state.setValue(settings);
                this.callback.invoke(settings);
                return Unit.INSTANCE;
            }
            case 3: {
                TextLayoutResult layout = (TextLayoutResult) obj;
                this.state.setValue(layout);
                this.callback.invoke(layout);
                return Unit.INSTANCE;
            }
            case 4: {
                Offset offset = (Offset) obj;
                TextLayoutResult textLayoutResult = (TextLayoutResult) this.state.getValue();
                // If no layout is stored (null), the offset is ignored and callback is not
                // invoked.
                if (textLayoutResult != null) {
                    long position = offset.a;
                    this.callback.invoke(textLayoutResult.b.h(position));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String query = (String) obj;
                SimpleDateFormat dateFormat = ErrorScreenKt.dateFormat;
                // A null query throws NullPointerException here, before state changes.
                query.getClass();
                this.state.setValue(query);
                // The action carries the value read back from state after the write, not query
                // directly.
                this.callback.invoke(new ErrorViewModel.ErrorScreenAction.SearchTextUpdated((String) this.state.getValue()));
                return Unit.INSTANCE;
            }
            default: {
                Country country = (Country) obj;
                country.getClass();
                // The callback gets the country's code first, and state is set to false only after
                // it returns. An exception in callback therefore leaves state unchanged.
                this.callback.invoke(new AuthViewModel.AuthAction.BillingCountryUpdate(country.code));
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
