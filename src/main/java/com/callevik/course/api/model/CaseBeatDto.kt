package com.callevik.course.api.model

import kotlinx.serialization.Serializable

/**
 * In this wire shape staticNarrative may be null and hiddenIndicators is a list. Keys missing from
 * the input take these defaults when the class is decoded.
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

/**
 * Duplicate hiddenIndicators entries collapse into one, so ["a","a","b"] becomes {a, b}.
 */
fun CaseBeatDto.toDomain(): CaseBeat = CaseBeat(
    id                = id,
    staticNarrative   = staticNarrative ?: LocalizedText("", ""),
    showEntry         = showEntry,
    showStopLine      = showStopLine,
    showTargetLine    = showTargetLine,
    showExit          = showExit,
    showPath          = showPath,
    showArrow         = showArrow,
    curtainOpen       = curtainOpen,
    revealCutoffTs    = revealCutoffTs,
    hiddenIndicators  = hiddenIndicators.toSet(),
    bubbles           = bubbles.map { it.toDomain() },
    snapshot          = snapshot?.toDomain(),
    isInteractive     = isInteractive,
    curtainDelayMs    = curtainDelayMs,
    ivlMode           = ivlMode
)

/**
 * Sorting makes the output independent of set iteration order, so {b, a} is written as [a, b].
 * staticNarrative is never null here.
 */
fun CaseBeat.toDto(): CaseBeatDto = CaseBeatDto(
    id                = id,
    staticNarrative   = staticNarrative,
    showEntry         = showEntry,
    showStopLine      = showStopLine,
    showTargetLine    = showTargetLine,
    showExit          = showExit,
    showPath          = showPath,
    showArrow         = showArrow,
    curtainOpen       = curtainOpen,
    revealCutoffTs    = revealCutoffTs,
    hiddenIndicators  = hiddenIndicators.toList().sorted(),
    bubbles           = bubbles.map { it.toDto() },
    snapshot          = snapshot?.toDto(),
    isInteractive     = isInteractive,
    curtainDelayMs    = curtainDelayMs,
    ivlMode           = ivlMode
)
