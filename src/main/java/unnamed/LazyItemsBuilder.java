/*
 * Fills a LazyListScope with one item per entry of the captured list, with switch_field choosing
 * between two item builders. Both pass the list's current size as the count. Both hand the same
 * list and the same selection state object to the item content, so every item shares one state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartDatePickerOverlayKt;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt$ErrorScreenContent$lambda$6$1$0$1$0$$inlined$items$default$3;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt$ErrorScreenContent$lambda$6$1$0$1$0$$inlined$items$default$4;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Adds one lazy list item per list entry, bound to the selection state. */
public final class LazyItemsBuilder implements Function1 {
    public final List items;
    public final MutableState selectedState;
    public final int switch_field;

    public LazyItemsBuilder(List list, MutableState mutableState, int i) {
        this.switch_field = i;
        this.items = list;
        this.selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        switch (this.switch_field) {
            case 0:
                float wheelHeight = ChartDatePickerOverlayKt.wheelHeight;
                LazyRow.getClass();
                // Index 0 goes through LazyListScope.b with a null second argument, a trailing 6,
                // and content built from NavOrLazyItemContent with index 1.
                LazyListScope.b(LazyRow, this.items.size(), null, new ComposableLambdaImpl(new NavOrLazyItemContent(1, this.items, this.selectedState), true, 1274143420), 6);
                break;
            default:
                SimpleDateFormat simpleDateFormat = ErrorScreenKt.dateFormat;
                LazyRow.getClass();
                // The size is read once per invoke, so entries added to the list afterwards appear
                // only when this lambda runs again.
                int size = this.items.size();
                ErrorScreenKt$ErrorScreenContent$lambda$6$1$0$1$0$$inlined$items$default$3 contentType = new ErrorScreenKt$ErrorScreenContent$lambda$6$1$0$1$0$$inlined$items$default$3(this.items);
                // A null key leaves items keyed by position. The contentType lambda gets the same
                // list, so it sees the same entries as the item content.
                LazyRow.items(size, null, contentType, new ComposableLambdaImpl(new ErrorScreenKt$ErrorScreenContent$lambda$6$1$0$1$0$$inlined$items$default$4(this.items, this.selectedState), true, 802480018));
                break;
        }
        return Unit.INSTANCE;
    }
}
