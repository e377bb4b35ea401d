package com.callevik.auth.impl.presentation.screens

/**
 * Logs what the picker received and requests a reload when it opens with no countries.
 */
internal fun LogCountriesOnOpen(
    countries: List<Country>,
    onRetryLoad: () -> Unit,
    region: String,
    filtered: FilteredCountries,
) {
    // pinned logs as null when no pinned country was passed.
    logger.d { "compose: countries=${countries.size}, region=$region, pinned=${filtered.pinned?.code}, rest=${filtered.rest.size}" }
    requestReloadIfEmpty(countries, onRetryLoad)
}

/**
 * Runs on every call, so a reload is requested each time the list is still empty.
 */
private fun requestReloadIfEmpty(countries: List<Country>, onRetryLoad: () -> Unit) {
    if (countries.isEmpty()) {
        logger.w { "countries empty on open — requesting reload" }
        onRetryLoad()
    }
}
