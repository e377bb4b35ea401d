/*
 * Splits a country list into an optional pinned entry plus the rest.
 */
package com.callevik.auth.impl.presentation.screens

internal data class FilteredCountries(val pinned: Country?, val rest: List<Country>)
