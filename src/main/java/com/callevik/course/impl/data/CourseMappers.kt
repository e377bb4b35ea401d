/*
 * Converts chapter and case data between the internal storage models and the API models, in both
 * directions, field by field. Fields with the same name are copied unchanged. Case types are
 * mapped with exhaustive when branches. Fields that exist on only one side are handled differently
 * by direction: going to the API they get fixed values, and going back to storage they are
 * dropped. So a case that is stored and read back always returns with an empty phase and UNKNOWN
 * quality, and its chart window is rebuilt from openTs and closeTs.
 */
package com.callevik.course.impl.data

import com.callevik.course.api.model.LearnCase
import com.callevik.course.api.model.ListItemChart
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.LocalizedText

// ── internal → api model ─────────────────────────────────────────────

internal fun Chapter.ListItemChart.toListItemChart(): ListItemChart = ListItemChart(
    id = id,
    url = url,
    title = title?.toApiLocalizedText(),
    subtitle = subtitle?.toApiLocalizedText(),
)

/**
 * Both locale strings are copied as they are, so a round trip through toChapterLocalizedText keeps
 * them unchanged.
 */
internal fun LocalizedText.toApiLocalizedText(): com.callevik.course.api.model.LocalizedText =
    com.callevik.course.api.model.LocalizedText(textRu = textRu, textEn = textEn)

/**
 * phase is always empty and quality always UNKNOWN. Non-positive timestamps are clamped
 * to 0 for the chart window fields, so openTs of -5 gives a chartFromTs of 0, while openTs itself
 * keeps -5.
 */
internal fun com.callevik.uniqunits.domain.models.LearnCase.toLearnCase(): LearnCase = LearnCase(
    id = id,
    version = version,
    symbolName = symbolName,
    type = when (type) {
        // The when is an expression with no else branch, so adding a CaseType value stops
        // compilation until a matching branch is added here.
        com.callevik.uniqunits.domain.models.LearnCase.CaseType.SHORT -> LearnCase.CaseType.SHORT
        com.callevik.uniqunits.domain.models.LearnCase.CaseType.LONG -> LearnCase.CaseType.LONG
    },
    phase = "",
    from = from,
    openTs = openTs,
    closeTs = closeTs,
    to = to,
    chartFromTs = if (openTs > 0) openTs else 0L,
    chartToTs = if (closeTs > 0) closeTs else 0L,
    open = open,
    close = close,
    resultPips = resultPips,
    stop = stop,
    stopLossPips = stopLossPips,
    quality = LearnCase.CaseQuality.UNKNOWN,
    factorsOpen = factorsOpen,
    factorsClose = factorsClose,
    xStartOffset = xStartOffset,
    xEndOffset = xEndOffset,
    yOffset = yOffset,
    chartPeriod = chartPeriod,
    casePreviewRes = casePreviewRes,
)

/**
 * A null map gives null. Keys are kept, and each list becomes a new MutableList of copied items in
 * the same order. An empty list stays an empty mutable list.
 */
internal fun <K> Map<K, List<Chapter.DefinitionItem>>?.toApiDefinitionMap():
        Map<K, MutableList<com.callevik.course.api.model.DefinitionItem>>? =
    this?.mapValues { (_, items) ->
        items.map { internal ->
            com.callevik.course.api.model.DefinitionItem(
                match = internal.match,
                title = internal.title,
                description = internal.description,
            )
        }.toMutableList()
    }

// ── api model → internal ─────────────────────────────────────────────

internal fun ListItemChart.toChapterListItemChart(): Chapter.ListItemChart = Chapter.ListItemChart(
    id = id,
    url = url,
    title = title?.toChapterLocalizedText(),
    subtitle = subtitle?.toChapterLocalizedText(),
)

/**
 * Row of the `cases` table; the chart window, phase, quality, prose and beats are not stored.
 */
internal fun LearnCase.toStoredCase(): com.callevik.uniqunits.domain.models.LearnCase =
    com.callevik.uniqunits.domain.models.LearnCase(
        id = id,
        version = version,
        symbolName = symbolName,
        type = when (type) {
            // This branch mirrors the one in toLearnCase, so a new CaseType value must be mapped
            // in both functions.
            LearnCase.CaseType.SHORT -> com.callevik.uniqunits.domain.models.LearnCase.CaseType.SHORT
            LearnCase.CaseType.LONG -> com.callevik.uniqunits.domain.models.LearnCase.CaseType.LONG
        },
        from = from,
        openTs = openTs,
        closeTs = closeTs,
        to = to,
        open = open,
        close = close,
        resultPips = resultPips,
        stop = stop,
        stopLossPips = stopLossPips,
        factorsOpen = factorsOpen,
        factorsClose = factorsClose,
        xStartOffset = xStartOffset,
        xEndOffset = xEndOffset,
        yOffset = yOffset,
        chartPeriod = chartPeriod,
        casePreviewRes = casePreviewRes,
    )

/**
 * This is the reverse of toApiLocalizedText and likewise copies both strings unchanged.
 */
internal fun com.callevik.course.api.model.LocalizedText.toChapterLocalizedText(): LocalizedText =
    LocalizedText(textRu = textRu, textEn = textEn)

/**
 * This mirrors toApiDefinitionMap: null stays null, keys and order are kept, and each list is
 * copied into a new MutableList.
 */
internal fun <K> Map<K, List<com.callevik.course.api.model.DefinitionItem>>?.toChapterDefinitionMap():
        Map<K, MutableList<Chapter.DefinitionItem>>? =
    this?.mapValues { (_, items) ->
        items.map { api ->
            Chapter.DefinitionItem(
                match = api.match,
                title = api.title,
                description = api.description,
            )
        }.toMutableList()
    }
