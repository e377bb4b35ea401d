/*
 * Fills a lazy list with country picker rows when invoked on a LazyListScope. A pinned country, if
 * present, gets its own keyed row and a divider row ahead of everything else. The remaining
 * countries follow as one indexed block built from generated key, content-type and item-content
 * objects. The enabled flag, the onAction callback and the three MutableStates go unchanged to the
 * pinned row and to every row of the other block, so all rows share the same state objects.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import co.touchlab.kermit.Logger;

import com.callevik.auth.impl.presentation.screens.Country;
import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt;
import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$1;
import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$2;
import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$3;
import com.callevik.auth.impl.presentation.screens.FilteredCountries;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryListBuilder implements Function1 {
    public final FilteredCountries countries;
    public final boolean enabled;
    public final Function1 onAction;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public CountryListBuilder(FilteredCountries filteredCountries, boolean enabled, Function1 onAction, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.countries = filteredCountries;
        this.enabled = enabled;
        this.onAction = onAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        Logger logger = CountryPickerDialogKt.logger;
        // getClass() is called for its null check: a null scope throws NullPointerException before
        // any row is added.
        lazyColumn.getClass();
        FilteredCountries filteredCountries = this.countries;
        Country pinned = filteredCountries.pinned;
        boolean enabled = this.enabled;
        Function1 onAction = this.onAction;
        MutableState firstState = this.firstState;
        MutableState secondState = this.secondState;
        MutableState thirdState = this.thirdState;
        // Without a pinned country, neither the pinned row nor the divider is added, so the list
        // starts directly with the other countries.
        if (pinned != null) {
            // The key depends on the country code, so a code "SE" is combined with "pinned_" by
            // Strings.concat and a different pinned country gets a different key. The divider
            // below always uses the fixed key "pinned_divider".
            String key = Strings.concat("pinned_", pinned.code);
            PinnedCountryItem pinnedItem = new PinnedCountryItem(pinned, enabled, onAction, firstState, secondState, thirdState);
            LazyListScope.c(lazyColumn, key, new ComposableLambdaImpl(pinnedItem, true, 1300191783), 2);
            // The divider content receives only thirdState, not the country or the callback.
            StateContent divider = new StateContent(thirdState, 1);
            LazyListScope.c(lazyColumn, "pinned_divider", new ComposableLambdaImpl(divider, true, 1611205904), 2);
        }
        List others = filteredCountries.others;
        IndexedKeyFunction keyFunction = new IndexedKeyFunction(15);
        // The size is taken once here and passed as the block's count, so an empty others list
        // gives 0 and adds no rows after the pinned section.
        int size = others.size();
        CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$1 keys = new CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$1(keyFunction,
                others);
        CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$2 contentTypes = new CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$2(others);
        // pinned is passed into every other row as well, so it is null there when nothing is
        // pinned. Keys come from IndexedKeyFunction(15) combined with the others list.
        CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$3 itemContent = new CountryPickerDialogKt$CountryPickerScreen$lambda$17$0$1$0$$inlined$itemsIndexed$default$3(others,
                pinned, enabled, onAction, firstState, secondState, thirdState);
        lazyColumn.a(size, keys, contentTypes, new ComposableLambdaImpl(itemContent, true, 2039820996));
        return Unit.INSTANCE;
    }
}
