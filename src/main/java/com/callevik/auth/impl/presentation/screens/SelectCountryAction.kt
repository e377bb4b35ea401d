/*
 * Wraps onSelect and one country into a no-argument click callback.
 */
package com.callevik.auth.impl.presentation.screens

internal fun SelectCountryAction(onSelect: (Country) -> Unit, item: Country): () -> Unit {
    return { onSelect(item) }
}
