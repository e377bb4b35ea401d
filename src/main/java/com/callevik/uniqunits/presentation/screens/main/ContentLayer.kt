package com.callevik.uniqunits.presentation.screens.main

/**
 * Private to this file, so only code here can use these layer values.
 */
private enum class ContentLayer {
    Main,

    Chapter,
}
