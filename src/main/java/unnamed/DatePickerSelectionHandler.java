/*
 * Reacts to a day offset picked in a chart date picker. It records the offset, turns it into a
 * date relative to baseDate and reports that date. Then, unless a skip is pending, it sets the day
 * and month state and scrolls the month and year lists to match. Scrolling goes through
 * ChartDatePickerOverlayKt.scrollToMonth and scrollToYear, which share one coroutine scope but
 * each get their own scrolling flag, index state and list state.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartDatePickerOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateKt;

public final class DatePickerSelectionHandler implements Function1 {
    public final LocalDate baseDate;
    public final Function1 onDateSelected;
    public final MutableState selectedOffset;
    public final MutableIntState skipCount;
    public final MutableIntState dayState;
    public final MutableIntState monthState;
    public final CoroutineScope coroutineScope;
    public final MutableState monthScrolling;
    public final MutableIntState monthIndexState;
    public final LazyListState monthListState;
    public final MutableState yearScrolling;
    public final MutableIntState yearIndexState;
    public final LazyListState yearListState;

    public DatePickerSelectionHandler(LocalDate baseDate, Function1 onDateSelected, MutableState selectedOffset, MutableIntState skipCount, MutableIntState dayState, MutableIntState monthState, CoroutineScope coroutineScope, MutableState monthScrolling, MutableIntState monthIndexState, LazyListState monthListState, MutableState yearScrolling, MutableIntState yearIndexState, LazyListState yearListState) {
        this.baseDate = baseDate;
        this.onDateSelected = onDateSelected;
        this.selectedOffset = selectedOffset;
        this.skipCount = skipCount;
        this.dayState = dayState;
        this.monthState = monthState;
        this.coroutineScope = coroutineScope;
        this.monthScrolling = monthScrolling;
        this.monthIndexState = monthIndexState;
        this.monthListState = monthListState;
        this.yearScrolling = yearScrolling;
        this.yearIndexState = yearIndexState;
        this.yearListState = yearListState;
    }

    /**
     * selectedOffset and onDateSelected are updated on every call, before the skip check, so the
     * callback always hears of the new date even when the wheels are left where they are.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offsetArg) {
        int dayOffset = ((Integer) offsetArg).intValue();
        float wheelHeight = ChartDatePickerOverlayKt.wheelHeight;
        this.selectedOffset.setValue(Integer.valueOf(dayOffset));
        DateTimeUnit.Companion.getClass();
        LocalDate selectedDate = LocalDateKt.a(this.baseDate, dayOffset, DateTimeUnit.c);
        java.time.LocalDate localDate = selectedDate.c;
        this.onDateSelected.invoke(selectedDate);
        MutableIntState mutableIntState = this.skipCount;
        // When skipCount.e() is above zero, l receives that value minus one and the method returns
        // at once, leaving dayState, monthState and both lists as they were.
        if (mutableIntState.e() > 0) {
            mutableIntState.l(mutableIntState.e() - 1);
            return Unit.INSTANCE;
        }
        // Past the skip check, dayState receives the day of month and monthState the month number
        // from 1 to 12 of the computed date.
        this.dayState.l(localDate.getDayOfMonth());
        this.monthState.l(localDate.getMonthValue());
        // months counted from January 2019
        int monthValue = (localDate.getMonthValue() - 1) + ((localDate.getYear() - 2019) * 12);
        CoroutineScope coroutineScope = this.coroutineScope;
        // For a date in March 2021 the month index is (3 - 1) + (2021 - 2019) * 12 = 26 and the
        // year index passed below is 2; any date before 2019 yields negative indices.
        ChartDatePickerOverlayKt.scrollToMonth(coroutineScope, this.monthScrolling, this.monthIndexState, this.monthListState, monthValue);
        ChartDatePickerOverlayKt.scrollToYear(coroutineScope, this.yearScrolling, this.yearIndexState, this.yearListState, localDate.getYear() - 2019);
        return Unit.INSTANCE;
    }
}
