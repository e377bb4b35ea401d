/*
 * Declares one-off profile effects; ShowToast carries a message to display.
 */
package com.callevik.profile.impl.presentation

internal sealed interface ProfileEffect {
    data class ShowToast(val message: String) : ProfileEffect
}
