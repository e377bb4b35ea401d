/*
 * Loads countries from the repository and maps each code/local-name pair to a Country. On success
 * it publishes the list to the UI state and caches the raw pairs; on failure it only logs.
 */
package com.callevik.auth.impl.presentation.screens

internal suspend fun AuthViewModel.loadCountries() {
    authRepository.getCountries()
        .onSuccess { raw: List<Pair<String, String>> ->
            val countries =
                raw.map { (code, localName) ->
                    Country(
                        code = code,
                        name = localName,
                        nameRu = countryNamesByCode[code] ?: localName,
                        flag = encodeSearchKey(code),
                    )
                }
            logger.d { "loadCountries: success, ${countries.size} countries" }
            _uiState.value = _uiState.value.copy(countries = countries)
            // toMap keeps the last name for a repeated code, so the cache can hold fewer entries
            // than the list shown.
            authPreferences.saveCountries(raw.toMap())
        }
        .onFailure { t: Throwable ->
            logger.e(throwable = t) { "loadCountries: failed" }
        }
}
