/*
 * Card stack states with draw order; DRAGGING and SWIPING_AWAY share the top zIndex.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

enum class CardPosition( val zIndex: Float ) { BACK_LEFT(0f), BACK_RIGHT(1f), COMING_TO_FRONT(2f), GOING_TO_BACK(2.5f), FRONT(3f), DRAGGING(4f), SWIPING_AWAY(4f) }
