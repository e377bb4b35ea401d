/*
 * Holds one selectable country: its code, two names and its flag.
 */
package com.callevik.auth.impl.presentation.screens

data class Country(
    val code: String,
    val name: String,
    val nameRu: String,
    val flag: String,
)
