package com.callevik.course.api.model

/**
 * Every field except id has a default: all show flags are off, there is no snapshot, the curtain
 * delay is zero and staticNarrative is a LocalizedText of two empty strings.
 */
data class CaseBeat(
    val id: String,
    val staticNarrative: LocalizedText = LocalizedText("", ""),
    val showEntry: Boolean = false,
    val showStopLine: Boolean = false,
    val showTargetLine: Boolean = false,
    val showExit: Boolean = false,
    val showPath: Boolean = false,
    val showArrow: Boolean = false,
    val curtainOpen: Boolean = false,
    val revealCutoffTs: Long? = null,
    val hiddenIndicators: Set<String> = emptySet(),
    val bubbles: List<NarrativeBubble> = emptyList(),
    val snapshot: BeatSnapshot? = null,
    val isInteractive: Boolean = false,
    val curtainDelayMs: Int = 0,
    val ivlMode: String? = null
)
