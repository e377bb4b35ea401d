/*
 * Shows day, month and year wheels covering 1 January 2019 to today, and reports each date the
 * user picks through onDateSelected. The outer composable builds the wheel labels, maps the
 * chart's centre date to a starting index per wheel and owns the shared state.
 * DatePickerWheelColumn turns a snapping list's first visible index into onSelected calls. When
 * the user moves one wheel, its callback derives a full date and scrolls the other two to match,
 * raising their skip counters first so those scroll-driven index changes are ignored. The last
 * chosen day and month are kept so a month or year change can keep the day, clamped to the month
 * length and to today.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.chart.core.ChartUiState
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * Height of every wheel; DatePickerWheelColumn pads it top and bottom by (120 - 24) / 2 = 48dp
 * around its 24dp items.
 */
private val wheelHeight = 120.dp

/**
 * Indexed by month number minus one, so month 3 reads index 2.
 */
private val monthNames = listOf(
    "January", "February", "March", "April", "May", "June",
    "July", "August", "September", "October", "November", "December"
)

/**
 * Date picker overlay for chart navigation.
 *
 * Shows day, month and year wheels while [visible] is true.
 *
 * @param state Current chart UI state
 * @param visible Whether the wheels are shown
 * @param onDateSelected Callback when user selects a date
 * @param modifier Optional modifier
 */
@Composable
fun ChartDatePickerOverlay(
    state: ChartUiState,
    visible: Boolean,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = UniqUnitsTheme.currentColors

    Column(
        modifier = modifier
    ) {
        if (visible) {
            // Uses the centre date's time value as epoch milliseconds, or the current instant when
            // it is null, and the calendar date is then read in UTC.
            val initialMillis = state.centerRangeDate?.time ?: Clock.System.now().toEpochMilliseconds()
            val initialDate = remember(initialMillis) {
                Instant.fromEpochMilliseconds(initialMillis).toLocalDateTime(TimeZone.UTC).date
            }

            // Every remember in this branch is dropped when the overlay is hidden, so reshowing it
            // recomputes today, the wheel lists and the start indices.
            val today = remember {
                Clock.System.now().toLocalDateTime(TimeZone.UTC).date
            }

            val minDate = remember { LocalDate(2019, 1, 1) }
            val maxDate = today

            // One label per calendar day from minDate to today, so a day index is the number of
            // days since minDate; labels repeat each month, and only the index identifies the
            // date.
            val days = remember(maxDate) {
                val list = mutableListOf<String>()
                var d = minDate
                while (d <= maxDate) {
                    list.add(d.dayOfMonth.toString())
                    d = d.plus(1, DateTimeUnit.DAY)
                }
                list
            }

            // One label per month from January 2019 through the current month, so index n is
            // minDate plus n months; index 14 is March 2020.
            val months = remember(today.year, today.monthNumber) {
                val list = mutableListOf<String>()
                var d = LocalDate(minDate.year, minDate.monthNumber, 1)
                while (d.year < today.year || (d.year == today.year && d.monthNumber <= today.monthNumber)) {
                    list.add(monthNames[d.monthNumber - 1])
                    d = d.plus(1, DateTimeUnit.MONTH)
                }
                list
            }

            val years = remember(maxDate) {
                (minDate.year..maxDate.year).map { it.toString() }
            }

            // Clamps the start date into the wheel range: a centre date before 2019 opens at
            // minDate and a future one opens at today.
            val restoredDate = remember(initialDate) {
                maxOf(minDate, minOf(initialDate, maxDate))
            }

            // For 2020-03-15 the day index is 365 + 31 + 29 + 14 = 439, the month index (2020 -
            // 2019) * 12 + 3 - 1 = 14 and the year index 1.
            val restoredDayIndex = remember(restoredDate) {
                minDate.daysUntil(restoredDate)
            }
            val restoredMonthIndex = remember(restoredDate) {
                ((restoredDate.year - minDate.year) * 12 + restoredDate.monthNumber - minDate.monthNumber)
            }
            val restoredYearIndex = remember(restoredDate) {
                restoredDate.year - minDate.year
            }

            // Each wheel starts with its restored item as the first visible one, which the content
            // padding places in the middle row.
            val dayListState = rememberLazyListState(initialFirstVisibleItemIndex = restoredDayIndex)
            val monthListState = rememberLazyListState(initialFirstVisibleItemIndex = restoredMonthIndex)
            val yearListState = rememberLazyListState(initialFirstVisibleItemIndex = restoredYearIndex)

            // Index each wheel sits at or is being scrolled to; user callbacks overwrite it and
            // the scroll helpers compare against it.
            val selectedDay = remember { mutableStateOf(restoredDayIndex) }
            val selectedMonth = remember { mutableStateOf(restoredMonthIndex) }
            val selectedYear = remember { mutableStateOf(restoredYearIndex) }

            val initialDay = restoredDate.dayOfMonth
            val initialMonth = restoredDate.monthNumber

            // Day of month and month number of the last choice; the day wheel updates both, the
            // month wheel only the month and the year wheel neither.
            val currentDay = remember { mutableIntStateOf(initialDay) }
            val currentMonth = remember { mutableIntStateOf(initialMonth) }

            // Count programmatic scrolls whose wheel callbacks should be ignored
            val skipDayUpdate = remember { mutableIntStateOf(0) }
            val skipMonthUpdate = remember { mutableIntStateOf(0) }
            val skipYearUpdate = remember { mutableIntStateOf(0) }

            val scope = rememberCoroutineScope()

            val density = LocalDensity.current
            val lineColor = colors.accent
            // Converts 0.5dp to pixels, truncates to whole pixels and never goes below 1; density
            // 1 gives 0, raised to 1, and density 3 gives 1.5, truncated to 1.
            val lineWidth = with(density) { 0.5.dp.toPx() }.toInt().coerceAtLeast(1).toFloat()

            // Returns early when the wheel already sits at, or is already headed to, the index. A
            // scrollToItem that does not
            // change the index emits nothing, so the skip counter would stay raised and swallow
            // the next real user scroll.
            fun scrollDay(index: Int) {
                if (selectedDay.value == index) return
                // The counter goes up before the scroll is launched, so the callback caused by
                // that scroll finds it positive and only decrements it.
                skipDayUpdate.intValue += 1
                selectedDay.value = index
                scope.launch {
                    dayListState.scrollToItem(index, 0)
                }
            }

            fun scrollMonth(index: Int) {
                if (selectedMonth.value == index) return
                skipMonthUpdate.intValue += 1
                selectedMonth.value = index
                scope.launch {
                    monthListState.scrollToItem(index, 0)
                }
            }

            fun scrollYear(index: Int) {
                if (selectedYear.value == index) return
                skipYearUpdate.intValue += 1
                selectedYear.value = index
                scope.launch {
                    yearListState.scrollToItem(index, 0)
                }
            }

            // Page-coloured strip with an accent hairline along its top edge; the weights 1, 1.3
            // and 1 split the width left after the 6dp gaps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.primaryPage, RectangleShape)
                    .drawBehind {
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            strokeWidth = lineWidth
                        )
                    }
                    .padding(vertical = 4.dp)
                    .padding(horizontal = 6.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                DatePickerWheelColumn(
                    items = days,
                    listState = dayListState,
                    onSelected = { index ->
                        selectedDay.value = index
                        if (skipDayUpdate.intValue > 0) {
                            // Consumes one programmatic scroll, so the index change it caused is
                            // not taken as a user choice.
                            skipDayUpdate.intValue -= 1
                        } else {
                            // The index maps straight back to a date: index 439 is 2020-03-15,
                            // which moves the month wheel to 14 and the year wheel to 1.
                            val date = minDate.plus(index, DateTimeUnit.DAY)
                            currentDay.intValue = date.dayOfMonth
                            currentMonth.intValue = date.monthNumber
                            scrollMonth((date.year - minDate.year) * 12 + date.monthNumber - minDate.monthNumber)
                            scrollYear(date.year - minDate.year)
                            // On first show the initial emission also arrives here with the
                            // restored index; the other wheels already match, so their scrolls
                            // return early and the restored date is reported.
                            onDateSelected(date)
                        }
                    },
                    modifier = Modifier.weight(1f)
                )

                DatePickerWheelColumn(
                    items = months,
                    listState = monthListState,
                    onSelected = { index ->
                        selectedMonth.value = index
                        if (skipMonthUpdate.intValue > 0) {
                            skipMonthUpdate.intValue -= 1
                        } else {
                            // Month indices count from January 2019, so adding index months gives
                            // the first of the chosen month.
                            val monthStart = minDate.plus(index, DateTimeUnit.MONTH)
                            // Keeps the remembered day but shortens it to the month length and
                            // caps it at today: with day 31, index 13 gives 2020-02-29, and the
                            // current month gives today when that day is still ahead.
                            val date = minOf(
                                LocalDate(
                                    monthStart.year,
                                    monthStart.monthNumber,
                                    minOf(currentDay.intValue, monthStart.daysInMonth())
                                ),
                                today
                            )
                            // The day of month is left untouched, and the day wheel's resulting
                            // callback is skipped, so a remembered 31 survives a pass through
                            // February for the next month change.
                            currentMonth.intValue = date.monthNumber
                            scrollDay(minDate.daysUntil(date))
                            scrollYear(date.year - minDate.year)
                            onDateSelected(date)
                        }
                    },
                    modifier = Modifier.weight(1.3f)
                )

                DatePickerWheelColumn(
                    items = years,
                    listState = yearListState,
                    onSelected = { index ->
                        selectedYear.value = index
                        if (skipYearUpdate.intValue > 0) {
                            skipYearUpdate.intValue -= 1
                        } else {
                            // Uses the remembered month in the chosen year; in the current year a
                            // later month starts after today, and the minOf below brings the date
                            // back to today.
                            val monthStart = LocalDate(minDate.year + index, currentMonth.intValue, 1)
                            val date = minOf(
                                LocalDate(
                                    monthStart.year,
                                    monthStart.monthNumber,
                                    minOf(currentDay.intValue, monthStart.daysInMonth())
                                ),
                                today
                            )
                            // Only the day and month wheels move; the year wheel already sits
                            // where the user left it.
                            scrollDay(minDate.daysUntil(date))
                            scrollMonth((date.year - minDate.year) * 12 + date.monthNumber - minDate.monthNumber)
                            onDateSelected(date)
                        }
                    },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * Snapping wheel that calls onSelected with each new first visible index and highlights that item.
 */
@Composable
private fun DatePickerWheelColumn(
    items: List<String>,
    listState: LazyListState,
    onSelected: (Int) -> Unit,
    modifier: Modifier
) {
    val itemHeight = 24.dp
    val itemSpacing = 6.dp
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val haptic = LocalHapticFeedback.current
    // Highlight kept apart from the caller's state; starting at the current first visible index
    // means the initial emission gives no haptic tick.
    val selectedIndex = remember { mutableStateOf(listState.firstVisibleItemIndex) }

    LaunchedEffect(listState) {
        // The selected item is the first visible one: the content padding puts it in the centre
        // row. snapshotFlow also emits once on start, so onSelected runs with the initial index.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index ->
                if (index >= 0 && index < items.size) {
                    if (index != selectedIndex.value) {
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    }
                    selectedIndex.value = index
                    onSelected(index)
                }
            }
    }

    // Each item takes 24dp plus 6dp spacing, and the snap fling behaviour stops flings on an item
    // rather than between two.
    LazyColumn(
        state = listState,
        modifier = modifier.height(wheelHeight),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        flingBehavior = flingBehavior,
        contentPadding = PaddingValues(vertical = (wheelHeight - itemHeight) / 2)
    ) {
        items(items.size) { index ->
            DatePickerItem(
                text = items[index],
                selected = index == selectedIndex.value
            )
        }
    }
}

@Composable
private fun DatePickerItem(text: String, selected: Boolean) {
    val colors = UniqUnitsTheme.currentColors
    // Unselected cells use fixed grey border and text colours instead of theme colours.
    val borderColor = if (selected) colors.accent else Color(0xFFD0D0D0)
    val textColor = if (selected) colors.accent else Color(0xFFB0B0B0)

    // The 24dp height has to match itemHeight in DatePickerWheelColumn, whose content padding is
    // computed from it to centre the first visible cell.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .border(
                width = 0.5.dp,
                color = borderColor,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 13.sp,
            fontFamily = interFontFamily(),
            maxLines = 1
        )
    }
}

/**
 * Length of the receiver's month, counted as days from its first to the first of the next month;
 * February 2020 gives 29 and February 2021 gives 28.
 */
private fun LocalDate.daysInMonth(): Int {
    val firstOfMonth = LocalDate(year, monthNumber, 1)
    return firstOfMonth.daysUntil(firstOfMonth.plus(1, DateTimeUnit.MONTH))
}
