/*
 * A Compose dialog for choosing the billing country. Each composition filters the given list by
 * the search query and pins the country whose code equals the device region. It sorts the rest
 * with CountryNameComparator in the UI language, then renders the pinned row and the rest in a
 * LazyColumn. A tap goes back to the caller through onSelect. The query, the search-active flag
 * and the pinned flag are remembered holders passed down to CountryListItem, which reads them
 * while the list is shown. CountryRow draws each row and can fade it in after a delay.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import co.touchlab.kermit.Logger
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_search_country
import com.callevik.design.generated.resources.auth_select_country
import com.callevik.design.theme.interFontFamily
import org.jetbrains.compose.resources.stringResource

/**
 * Logger for this file's tag; LogCountriesOnOpen is handed the values it may report.
 */
internal val logger = Logger.withTag("CountryPickerDialog")

/**
 * The billing-country picker: the device's region pinned on top, then every other country by
 * name; a search field filters by name or code. Opening it with no countries asks for a reload.
 */
@Composable
fun CountryPickerDialog(
    countries: List<Country>,
    selectedCode: String,
    onSelect: (Country) -> Unit,
    onDismiss: () -> Unit,
    onRetryLoad: () -> Unit,
) {
    // Remembered only while the dialog is composed, so reopening it starts with an empty query and
    // search inactive.
    val query = remember { mutableStateOf("") }
    val searchActive = remember { mutableStateOf(false) }
    // The country is pinned only when some country's code equals this region string exactly. That
    // match is case-sensitive, unlike the code match in the search.
    val region = Locale.current.region
    val useRussian = Locale.current.language == "ru"
    // Recomputed only when the list, the query or the region changes.
    val filtered = remember(countries, query.value, region) {
        val q = query.value.trim()
        val matching = countries.filter {
            // A blank query keeps every country. Otherwise a country matches if either name
            // contains the query, or if its whole code equals it ignoring case. For example, "ger"
            // finds "Germany" by name, while "d" matches no code of two letters.
            q.isEmpty() || it.name.contains(q, ignoreCase = true) || it.nameRu.contains(q, ignoreCase = true) ||
                it.code.equals(q, ignoreCase = true)
        }
        // The pin is taken from the matches, so a search that filters out the region's country
        // removes the pin too.
        val pinned = matching.firstOrNull { it.code == region }
        // Subtracting the set drops the pinned entry from the rest; with no pin the set is empty
        // and nothing is removed.
        FilteredCountries(pinned, (matching - setOfNotNull(pinned)).sortedWith(CountryNameComparator(useRussian)))
    }
    // The initializer runs only on the first composition. The next line then writes the current
    // value on every composition, so CountryListItem always reads an up-to-date flag.
    val pinnedVisible = remember { mutableStateOf(filtered.pinned != null) }
    pinnedVisible.value = filtered.pinned != null
    // Keyed on Unit, so it runs once when the dialog opens, with the list and filter as they were
    // at that moment.
    LaunchedEffect(Unit) { LogCountriesOnOpen(countries, onRetryLoad, region, filtered) }

    Dialog(onDismissRequest = onDismiss) {
        // The dialog takes 80% of the screen height, and the list scrolls inside it.
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.8f)
                .background(Color.White, RoundedCornerShape(24.dp))
                .padding(16.dp)
        ) {
            Text(stringResource(Res.string.auth_select_country), fontSize = 18.sp)
            // The search field: its hint shows while it is empty.
            BasicTextField(
                value = query.value,
                onValueChange = {
                    query.value = it
                    searchActive.value = true
                },
                singleLine = true,
                textStyle = TextStyle(fontSize = 14.sp, fontFamily = interFontFamily()),
                modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The hint is drawn under the inner field and only while the query is
                        // empty.
                        if (query.value.isEmpty()) {
                            Text(stringResource(Res.string.auth_search_country), fontSize = 14.sp, color = Color(0xFFDADADA), fontFamily = interFontFamily())
                        }
                        innerTextField()
                    }
                },
            )
            // searchActive turns true on the first edit and stays true even if the query is
            // cleared again.
            LazyColumn(Modifier.fillMaxWidth()) {
                filtered.pinned?.let { pinned ->
                    item(key = "pinned") {
                        // The pinned row never animates in; it shows at once, with no delay.
                        CountryRow(pinned, pinned.code == selectedCode, false, 0, SelectCountryAction(onSelect, pinned))
                    }
                }
                // Rows are keyed by country code, which LazyColumn requires to be unique, so two
                // countries with the same code in one list would fail.
                items(filtered.rest.size, key = { filtered.rest[it].code }) { index ->
                    CountryListItem(
                        filtered.pinned, filtered.rest, index, filtered.rest[index].code == selectedCode,
                        onSelect, searchActive, query, pinnedVisible,
                    )
                }
            }
        }
    }
}

/** One country: flag, name, code; it fades in after [delayMs] when [animateIn]. */
@Composable
internal fun CountryRow(country: Country, selected: Boolean, animateIn: Boolean, delayMs: Int, onClick: () -> Unit) {
    // Rows that do not animate start visible. Animated rows start hidden until animateCountryRowIn
    // changes the holder.
    val visible = remember { mutableStateOf(!animateIn) }
    // Keyed on the code, so the effect restarts if this slot is reused for a different country.
    LaunchedEffect(country.code) { animateCountryRowIn(animateIn, delayMs, visible) }
    AnimatedVisibility(visible = visible.value, enter = fadeIn()) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(if (selected) Color(0xFFEFF4FD) else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable(onClick = onClick)
                .padding(vertical = 12.dp, horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(country.flag)
            // The Russian name is used when the UI language is "ru"; otherwise the default name is
            // shown.
            Text(if (Locale.current.language == "ru") country.nameRu else country.name, Modifier.weight(1f))
            Text(country.code, color = Color.Gray)
        }
    }
}
