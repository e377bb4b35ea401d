/*
 * Renders one row of a lazy symbol list. invoke receives the item scope, the row index, a Composer
 * and a change mask, picks the symbol at the index modulo the list size and draws it with
 * SymbolNameLabel, marking it selected when its id matches the selected symbol's id.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.callevik.chart.api.model.SymbolUIModel;
import com.callevik.chart.impl.presentation.screens.chart.SymbolPickerOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Lambda to render a single item of a lazy list of symbols; the item index wraps around [symbols].
 *
 * [symbols] must not be empty.
 */
public final class SymbolPickerItemLambda implements Function4 {
    public final List symbols;
    public final long color;
    public final MutableState selectedSymbol;
    public SymbolPickerItemLambda(List symbols, long color, MutableState selectedSymbol) {
        this.symbols = symbols;
        this.color = color;
        this.selectedSymbol = selectedSymbol;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        lazyItemScope.getClass();
        // When both bits of mask 48 are clear, composer.i(intValue) decides whether 32 or 16 is
        // OR-ed in; e.g. mask 0 with a true result gives 32.
        if ((intValue2 & 48) == 0) {
            i = (composer.i(intValue) ? 32 : 16) | intValue2;
        } else {
            i = intValue2;
        }
        // The second argument is false only when bits 128 and 16 are set and bit 0 is clear, e.g.
        // i = 144; then the row is not drawn and v is called.
        if (composer.C(i & 1, (i & 145) != 144)) {
            List list = this.symbols;
            // The modulo wraps the index around the list, e.g. index 7 in a list of 5 shows item
            // 2.
            SymbolUIModel symbol = (SymbolUIModel) list.get(intValue % list.size());
            SymbolUIModel value = (SymbolUIModel) this.selectedSymbol.getValue();
            // A null selection leaves every row unselected; ids are compared with ==.
            boolean z = value != null && symbol.getSymbolId() == value.getSymbolId();
            long j = this.color;
            SymbolPickerOverlayKt.SymbolNameLabel(symbol, z, j, composer, 3072);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
