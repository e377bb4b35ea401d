/*
 * Three alignment choices that each onboarding page carries for its image.
 */
package com.callevik.uniqunits.presentation.screens.onboarding.app

enum class CardImageAlignment { START, CENTER, END }
