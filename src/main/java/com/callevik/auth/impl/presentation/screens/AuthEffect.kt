/*
 * Side effects for the auth screen; its one case shows a toast.
 */
package com.callevik.auth.impl.presentation.screens

sealed interface AuthEffect {
    data class ShowToast(val message: String) : AuthEffect
}
