/*
 * Builds Country entries from the preference cache the same way loadCountries does, but only into
 * an empty UI list.
 */
package com.callevik.auth.impl.presentation.screens

internal suspend fun AuthViewModel.loadCountriesFromCache() {
    val cached = authPreferences.getCountries()
    if (cached.isEmpty()) {
        logger.d { "loadCountriesFromCache: empty cache" }
        return
    }
    val countries =
        cached.map { (code, localName) ->
            Country(
                code = code,
                name = localName,
                nameRu = countryNamesByCode[code] ?: localName,
                flag = encodeSearchKey(code),
            )
        }
    logger.d { "loadCountriesFromCache: ${countries.size} countries" }
    // A list already set, for example by loadCountries, is never replaced by cached data.
    if (uiState.countries.isEmpty()) {
        _uiState.value = _uiState.value.copy(countries = countries)
    }
}
