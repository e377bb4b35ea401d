/*
 * Declares a NestedScrollConnection with no overrides, so every callback keeps the interface
 * defaults.
 */
package com.callevik.course.impl.presentation.screens.learn

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

class PagerNestedScrollConnection : NestedScrollConnection
