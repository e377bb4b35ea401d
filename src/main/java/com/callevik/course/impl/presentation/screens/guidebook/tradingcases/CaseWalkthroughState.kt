/*
 * Holds the ordered beats of a case walkthrough and which beat is current, starting at the first.
 */
package com.callevik.course.impl.presentation.screens.guidebook.tradingcases

import com.callevik.course.api.model.CaseBeat

internal data class CaseWalkthroughState(
    val beats: List<CaseBeat>,
    val currentBeatIndex: Int = 0,
)
