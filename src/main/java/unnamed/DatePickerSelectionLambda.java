/*
 * Turns an index picked in a date picker wheel into a clamped date: kind 0 reads it as a month
 * position, any other kind as a year position, and the other parts of the date come from the
 * stored int states. The date is reported through onDateSelected. Then, unless a countdown state
 * is still positive, the day list and the other wheel are scrolled to match. The two kinds give
 * the bounds opposite roles.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartDatePickerOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateJvmKt;

public final class DatePickerSelectionLambda implements Function1 {
    public final int kind;
    public final LocalDate firstBound;
    public final LocalDate secondBound;
    public final Function1 onDateSelected;
    public final MutableState selectedIndex;
    public final MutableIntState primaryState;
    public final MutableIntState secondaryState;
    public final MutableIntState tertiaryState;
    public final CoroutineScope scope;
    public final MutableState dayState;
    public final MutableIntState dayIndex;
    public final LazyListState dayListState;
    public final MutableState adjacentState;
    public final MutableIntState adjacentIndex;
    public final LazyListState adjacentListState;

    public DatePickerSelectionLambda(LocalDate firstBound, LocalDate secondBound, Function1 onDateSelected, MutableState selectedIndex, MutableIntState primaryState, MutableIntState secondaryState, MutableIntState tertiaryState, CoroutineScope scope, MutableState dayState, MutableIntState dayIndex, LazyListState dayListState, MutableState adjacentState, MutableIntState adjacentIndex, LazyListState adjacentListState, int kind) {
        this.kind = kind;
        this.firstBound = firstBound;
        this.secondBound = secondBound;
        this.onDateSelected = onDateSelected;
        this.selectedIndex = selectedIndex;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.scope = scope;
        this.dayState = dayState;
        this.dayIndex = dayIndex;
        this.dayListState = dayListState;
        this.adjacentState = adjacentState;
        this.adjacentIndex = adjacentIndex;
        this.adjacentListState = adjacentListState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // obj is a month index counted from January 2019
                Integer integer = (Integer) obj;
                int intValue = integer;
                this.selectedIndex.setValue(integer);
                // Index 14 gives offset 1, so the year is 2020 and the month is 14 % 12 + 1 = 3;
                // index 0 gives month 1 of 2019.
                int yearOffset = intValue / 12;
                int year = yearOffset + 2019;
                int month = intValue % 12 + 1;
                int daysInMonth = ChartDatePickerOverlayKt.daysInMonth(new LocalDate(year, month, 1));
                // primaryState supplies the day here, clamped to the month's length, so a stored
                // 31 becomes 30 in a 30-day month.
                int day = RangesKt.coerceIn(this.primaryState.e(), 1, daysInMonth);
                LocalDate date = new LocalDate(year, month, day);
                LocalDate selected = this.secondBound;
                // Dates before firstBound snap to it, dates after secondBound snap to secondBound,
                // and dates between them are kept.
                if (date.compareTo(this.firstBound) < 0) {
                    selected = this.firstBound;
                } else if (date.compareTo(this.secondBound) <= 0) {
                    selected = date;
                }
                this.onDateSelected.invoke(selected);
                // A positive secondaryState is only decremented and no scrolling happens; at 0,
                // tertiaryState takes the month and the day list and year wheel are scrolled.
                if (this.secondaryState.e() > 0) {
                    this.secondaryState.l(this.secondaryState.e() - 1);
                } else {
                    this.tertiaryState.l(month);
                    // The day target is LocalDateJvmKt.a applied to firstBound and the clamped
                    // date; the year wheel receives yearOffset, not the full year.
                    ChartDatePickerOverlayKt.scrollToDay(this.scope, this.dayState, this.dayIndex, this.dayListState, LocalDateJvmKt.a(this.firstBound, selected));
                    ChartDatePickerOverlayKt.scrollToYear(this.scope, this.adjacentState, this.adjacentIndex, this.adjacentListState, yearOffset);
                }
                return Unit.INSTANCE;
            }
            default: {
                // obj is a year index counted from 2019
                Integer integer = (Integer) obj;
                int intValue = integer;
                this.selectedIndex.setValue(integer);
                int year = intValue + 2019;
                // latest is read from firstBound, which is the upper limit in this branch.
                java.time.LocalDate latest = this.firstBound.c;
                int maxMonth = year >= latest.getYear() ? latest.getMonthValue() : 12;
                int month = RangesKt.coerceIn(this.primaryState.e(), 1, maxMonth);
                int maxDay = ChartDatePickerOverlayKt.daysInMonth(new LocalDate(year, month, 1));
                // The day cap is the month's length, lowered to latest's day only when year and
                // month reach latest; with latest on day 10 of month 5, picking its year caps the
                // month at 5, and in month 5 the day at 10.
                if (year >= latest.getYear() && month >= latest.getMonthValue()) {
                    int dayOfMonth = latest.getDayOfMonth();
                    if (dayOfMonth <= maxDay) {
                        maxDay = dayOfMonth;
                    }
                }
                int day = RangesKt.coerceIn(this.secondaryState.e(), 1, maxDay);
                LocalDate date = new LocalDate(year, month, day);
                // Here secondBound is the lower limit and firstBound the upper one, the reverse of
                // kind 0.
                LocalDate selected = this.firstBound;
                if (date.compareTo(this.secondBound) < 0) {
                    selected = this.secondBound;
                } else if (date.compareTo(this.firstBound) <= 0) {
                    selected = date;
                }
                this.onDateSelected.invoke(selected);
                // tertiaryState is the countdown in this branch; at 0 the day list scrolls to
                // LocalDateJvmKt.a applied to secondBound and the clamped date.
                if (this.tertiaryState.e() > 0) {
                    this.tertiaryState.l(this.tertiaryState.e() - 1);
                } else {
                    ChartDatePickerOverlayKt.scrollToDay(this.scope, this.dayState, this.dayIndex, this.dayListState, LocalDateJvmKt.a(this.secondBound, selected));
                    // The month wheel target is (month - 1) + index * 12, the same position kind 0
                    // reads back: year index 1 and month 3 give 14.
                    month--;
                    ChartDatePickerOverlayKt.scrollToMonth(this.scope, this.adjacentState, this.adjacentIndex, this.adjacentListState, month + intValue * 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
