/*
 * Builds one country row from items[index], deciding whether it animates in, how long it waits,
 * and a remembered click callback that selects it.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun CountryListItem(pinnedAvailable: Country?, items: List<Country>, index: Int, selected: Boolean, onSelect: (Country) -> Unit, searchActive: MutableState<Boolean>, query: MutableState<String>, pinnedVisible: MutableState<Boolean>) {
    val country = items[index]
    val offset = if (pinnedAvailable != null) 1 else 0
    val animateIn = !(searchActive.value && query.value.isEmpty() && !pinnedVisible.value)
    // Rows are staggered only while search is open with an empty query and the pinned row shown:
    // index 3 with a pinned row waits (3+1)*20 = 80 ms, capped at 300 ms.
    val delayMs = if (searchActive.value && query.value.isEmpty() && pinnedVisible.value) {
        (index + offset).coerceAtMost(15) * 20
    } else {
        0
    }
    val onClick = remember(onSelect, country) { SelectCountryAction(onSelect, item = country) }
    CountryRow(country, selected, animateIn, delayMs, onClick)
}
