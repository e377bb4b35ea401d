package com.callevik.uniqunits.presentation.screens.main

/**
 * Internal, so the main screen's files share these layer values.
 */
internal enum class ContentLayer {
    Main,

    Chapter,
}
