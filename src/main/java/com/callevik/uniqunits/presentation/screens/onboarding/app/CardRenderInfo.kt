/*
 * Groups one card's render inputs: the page, index, position and progress, plus swipe values that
 * default to no swipe.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

import androidx.compose.ui.geometry.Offset

data class CardRenderInfo( val page: AppOnboardingPage, val pageIndex: Int, val position: CardPosition, val progress: Float, val swipeOffset: Offset = Offset.Zero, val swipeRotation: Float = 0f, val swipeScale: Float = 1f, val swipeAlpha: Float = 1f )
