package com.callevik.profile.impl.presentation

/**
 * level orders the views: Main is 0, and each deletion stage is one deeper.
 */
internal enum class ProfileView(val level: Int) {
    Main(0),
    /** Stage 1: confirm deletion. */
    DeleteConfirmation(1),
    /** Stage 2: deletion code entry. */
    DeleteCode(2),
}
