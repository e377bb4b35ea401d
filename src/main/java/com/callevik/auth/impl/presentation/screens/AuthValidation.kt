package com.callevik.auth.impl.presentation.screens

import android.util.Patterns

// The log-in, sign-up and reset forms check their fields with these before enabling submit.

internal fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

@JvmName("isValidEmailExt")
internal fun String.isValidEmail(): Boolean = isValidEmail(this)

internal fun isValidPassword(password: String): Boolean = password.length >= 8

internal val String.isValidPassword: Boolean @JvmName("isValidPasswordExt") get() = isValidPassword(this)
