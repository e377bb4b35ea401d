package com.callevik.course.api.model

import com.callevik.chart.api.model.ETrendBarPeriod
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

data class LearnCase(
    val id: String,
    val version: Int,
    val symbolName: String,
    val type: CaseType,
    val phase: String,
    val from: String,
    val openTs: Long,
    val closeTs: Long,
    val to: String,
    val chartFromTs: Long,
    val chartToTs: Long,
    val open: Double,
    val close: Double,
    val resultPips: Double,
    val stop: Double,
    val stopLossPips: Double,
    val quality: CaseQuality,
    val factorsOpen: String,
    val factorsClose: String,
    val xStartOffset: Int = 53,
    val xEndOffset: Int = 27,
    val yOffset: Int = 45,
    // Optional case prose — empty strings when omitted by the server.
    val description: LocalizedText = LocalizedText("", ""),
    val resultNarrative: LocalizedText = LocalizedText("", ""),
    // Non-null when the case JSON included a non-empty `beats` array.
    val preauthoredBeats: List<CaseBeat>? = null,
    // Which backend timeframe renders this case.
    val chartPeriod: ETrendBarPeriod,
    // Preview image resource for the list row. Null when there is none.
    val casePreviewRes: Int?,
    // Pro flag.
    val isPro: Boolean = false,
    // The open-case "partial entry bar". Null when the case has none.
    val partialEntryBar: PartialEntryBar? = null,
) {
    // OHLC prices of the partial entry bar.
    data class PartialEntryBar(
        val open: Double,
        val high: Double,
        val low: Double,
        val close: Double,
    )

    enum class CaseType { SHORT, LONG }

    // Bar period the case's hour-level series are loaded at.
    data class TimeDownsamples(val hour: ETrendBarPeriod)

    enum class CaseQuality { UNKNOWN, GOOD, AVERAGE, BAD }

    companion object {
        private val LOCAL_FORMATTER_T: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

        /**
         * Matching ignores case and surrounding spaces. Anything other than "long" or "buy",
         * including an empty string, becomes SHORT.
         */
        private fun parseType(raw: String): CaseType = when (raw.trim().lowercase()) {
            "long", "buy" -> CaseType.LONG
            else -> CaseType.SHORT
        }

        /**
         * Unrecognised or empty input maps to UNKNOWN rather than failing.
         */
        private fun parseQuality(raw: String): CaseQuality = when (raw.trim().lowercase()) {
            "good" -> CaseQuality.GOOD
            "avg", "average" -> CaseQuality.AVERAGE
            "bad" -> CaseQuality.BAD
            else -> CaseQuality.UNKNOWN
        }

        /** Parse an ISO-8601 timestamp to epoch millis. Z-suffixed values are parsed as
         *  instants; values without a zone are treated as UTC. Returns null when unparseable. */
        private fun String.toUtcTimestampWithT(): Long? {
            return try {
                // Only a trailing "Z" goes through Instant.parse. A value with an offset such as
                // "+02:00" or fractional seconds fails LOCAL_FORMATTER_T and yields null.
                if (this.endsWith("Z")) {
                    Instant.parse(this).toEpochMilli()
                } else {
                    val local = LocalDateTime.parse(this, LOCAL_FORMATTER_T)
                    local.atZone(ZoneOffset.UTC).toInstant().toEpochMilli()
                }
            } catch (e: Exception) {
                null
            }
        }

        fun mapFrom(
            dto: LearnCaseDto,
            previewDrawableRes: Int?,
        ): LearnCase {
            // An unparseable time becomes 0, which the chart-window fallbacks below treat as
            // "absent" via takeIf { it > 0 }.
            val openTs = dto.openFrom.toUtcTimestampWithT() ?: 0L
            val closeTs = dto.closeTo.toUtcTimestampWithT() ?: 0L

            // Map preauthored beats first (if present) so the chart window can be derived
            // from the beat timestamps.
            val mappedBeats = dto.beats?.map { it.toDomain() }?.ifEmpty { null }

            // Prefer explicit chartFrom/chartTo from the DTO when present, then beat-bounds,
            // then the case's own open/close range.
            val beatMinTs = mappedBeats?.mapNotNull { it.snapshot?.fromTs }?.firstOrNull()
            // These bounds come from list order: the first beat with a snapshot supplies the start
            // and the last supplies the end. They are not a scan for the true min and max.
            val beatMaxTs = mappedBeats?.mapNotNull { it.snapshot?.toTs }?.lastOrNull()
            // If only one of openTs and closeTs parsed, minOf picks the 0 and this falls through
            // to 0. For example, openTs=1000 and closeTs=0 give a chartFromTs of 0.
            val chartFromTs =
                dto.chartFrom.toUtcTimestampWithT()
                    ?: beatMinTs
                    ?: minOf(openTs, closeTs).takeIf { it > 0L }
                    ?: 0L
            val chartToTs =
                dto.chartTo.toUtcTimestampWithT()
                    ?: beatMaxTs
                    ?: maxOf(openTs, closeTs).takeIf { it > 0L }
                    ?: 0L

            // from and to keep the raw chartFrom and chartTo strings, even when they did not
            // parse.
            return LearnCase(
                id = dto.id,
                version = dto.version,
                symbolName = dto.symbol,
                type = parseType(dto.type),
                phase = dto.phase,
                from = dto.chartFrom,
                openTs = openTs,
                closeTs = closeTs,
                to = dto.chartTo,
                chartFromTs = chartFromTs,
                chartToTs = chartToTs,
                open = dto.open.toDoubleOrNull() ?: 0.0,
                close = dto.close.toDoubleOrNull() ?: 0.0,
                resultPips = dto.resultPips.toDoubleOrNull() ?: 0.0,
                stop = dto.stop.toDoubleOrNull() ?: 0.0,
                stopLossPips = dto.stopPips.toDoubleOrNull() ?: 0.0,
                quality = parseQuality(dto.quality),
                factorsOpen = dto.factorsOpen,
                factorsClose = dto.factorsClose,
                xStartOffset = dto.startOffset.toIntOrNull() ?: 53,
                xEndOffset = dto.endOffset.toIntOrNull() ?: 27,
                yOffset = dto.pipOffset.toIntOrNull() ?: 45,
                description = dto.description ?: LocalizedText("", ""),
                resultNarrative = dto.resultNarrative ?: LocalizedText("", ""),
                preauthoredBeats = mappedBeats,
                chartPeriod = ETrendBarPeriod.H1,
                casePreviewRes = previewDrawableRes,
                isPro = dto.isPro,
                // The PartialEntryBarDto maps straight through.
                partialEntryBar = dto.partialEntryBar?.let {
                    PartialEntryBar(it.o, it.h, it.l, it.c)
                }
            )
        }
    }
}
