package com.callevik.auth.impl.presentation.screens

// The item is looked up, but no value is produced for it.
internal fun IndexedItemKey(items: List<Country>): (Int) -> Any? {
    // An index out of range still throws, because the lookup runs before null is returned.
    return { index ->
        items[index]
        null
    }
}
