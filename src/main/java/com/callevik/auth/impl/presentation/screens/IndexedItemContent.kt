/*
 * Maps a list index to itemKey applied to that index and country.
 */
package com.callevik.auth.impl.presentation.screens

internal fun IndexedItemContent(
    itemKey: (Int, Country) -> Any,
    items: List<Country>,
): (Int) -> Any {
    return { index -> itemKey(index, items[index]) }
}
