package com.callevik.course.api.model

import kotlinx.serialization.Serializable

/**
 * Only id is required when decoding; any other absent key takes its default, so flags read off,
 * lists empty, delay zero.
 */
@Serializable
data class CaseBeatDto(
    val id: String,
    val staticNarrative: LocalizedText? = null,
    val showEntry: Boolean = false,
    val showStopLine: Boolean = false,
    val showTargetLine: Boolean = false,
    val showExit: Boolean = false,
    val showPath: Boolean = false,
    val showArrow: Boolean = false,
    val curtainOpen: Boolean = false,
    val revealCutoffTs: Long? = null,
    val hiddenIndicators: List<String> = emptyList(),
    val bubbles: List<NarrativeBubbleDto> = emptyList(),
    val snapshot: BeatSnapshotDto? = null,
    val isInteractive: Boolean = false,
    val curtainDelayMs: Int = 0,
    val ivlMode: String? = null,
)
