/*
 * The three pages the auth flow can show: intro, log-in and sign-up.
 */
package com.callevik.auth.impl.presentation.screens

enum class AuthPage {
    INTRO,
    LOGIN,
    SIGN_UP
}
