/*
 * Exposes chart text labels, such as indicator names, drawing-tool names, line and arrow styles,
 * pixel widths and transparency, as Compose Multiplatform StringResource values. Each value is a
 * byte range inside one .cvr file. Every Res.string extension getter reads a private Lazy, so its
 * StringResource is built on first access and the same instance is returned from then on. The
 * registration function passes those same getters into a caller's map keyed by resource name, so
 * each string can also be found by its key. The ranges tile the file back to back, so offsets and
 * sizes must stay in step with that file's contents.
 */
@file:JvmName("String0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package com.callevik.chart.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix shared by every item below. With "values/strings.commonMain.cvr" appended it gives
 * "composeResources/com.callevik.chart.impl.generated.resources/values/strings.commonMain.cvr", so
 * all strings here are read from that one file.
 */
private const val MD: String = "composeResources/com.callevik.chart.impl.generated.resources/"

/**
 * Each getter only unwraps its private Lazy holder. The first read of .value runs the lazy block
 * below, and Kotlin's default lazy mode synchronizes that first run, so concurrent readers still
 * get a single instance.
 */
val Res.string.instrument_ray: StringResource get() = _instrument_ray.value

val Res.string.instrument_trajectory: StringResource
    get() = _instrument_trajectory.value

val Res.string.indicators: StringResource get() = _indicators.value

val Res.string.arrow_style_filled: StringResource get() = _arrow_style_filled.value

val Res.string.indicator_volume: StringResource get() = _indicator_volume.value

val Res.string.indicator_vol_marks: StringResource get() = _indicator_vol_marks.value

/**
 * Resolves to bytes 1374 through 1409 of the .cvr file (offset 1374, size 36), as set in the
 * _transparency holder.
 */
val Res.string.transparency: StringResource get() = _transparency.value

val Res.string.instrument_vertical_line: StringResource
    get() = _instrument_vertical_line.value

val Res.string.instrument_arrow_down: StringResource
    get() = _instrument_arrow_down.value

val Res.string.instrument_trend_line: StringResource
    get() = _instrument_trend_line.value

val Res.string.indicator_pinbars: StringResource get() = _indicator_pinbars.value

val Res.string.indicator_level_sup: StringResource get() = _indicator_level_sup.value

val Res.string.indicator_level_vol: StringResource get() = _indicator_level_vol.value

val Res.string.indicator_prolongation: StringResource
    get() = _indicator_prolongation.value

val Res.string.indicator_global_extremum: StringResource
    get() = _indicator_global_extremum.value

val Res.string.indicator_level_reaction: StringResource
    get() = _indicator_level_reaction.value

val Res.string.indicator_hide_chart: StringResource
    get() = _indicator_hide_chart.value

val Res.string.indicator_day_extremum: StringResource
    get() = _indicator_day_extremum.value

val Res.string.indicator_spread: StringResource get() = _indicator_spread.value

val Res.string.instrument_text: StringResource get() = _instrument_text.value

val Res.string.line_style_solid: StringResource get() = _line_style_solid.value

/**
 * Points at the range with the highest offset in the file, 1411, through the _two_px holder.
 */
val Res.string.two_px: StringResource get() = _two_px.value

val Res.string.instrument_rectangle: StringResource
    get() = _instrument_rectangle.value

val Res.string.line_style_dashed: StringResource get() = _line_style_dashed.value

val Res.string.indicator_atr: StringResource get() = _indicator_atr.value

val Res.string.three_px: StringResource get() = _three_px.value

val Res.string.one_px: StringResource get() = _one_px.value

val Res.string.indicator_qubes: StringResource get() = _indicator_qubes.value

val Res.string.instruments: StringResource get() = _instruments.value

val Res.string.arrow_style_stroke: StringResource get() = _arrow_style_stroke.value

val Res.string.line_style_dotted: StringResource get() = _line_style_dotted.value

val Res.string.instrument_horizontal_line: StringResource
    get() = _instrument_horizontal_line.value

val Res.string.instrument_arrow_up: StringResource get() = _instrument_arrow_up.value

val Res.string.indicator_minute_marks: StringResource
    get() = _indicator_minute_marks.value

val Res.string.instrument_arrow: StringResource get() = _instrument_arrow.value

val Res.string.four_px: StringResource get() = _four_px.value

/**
 * This getter and its holder are the last pair in this file, but the range itself lies early in
 * the .cvr file, at offset 325.
 */
val Res.string.indicator_level_res: StringResource get() = _indicator_level_res.value

// Registers every string resource of this file under its key.
@InternalResourceApi
fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
    // Keys are the bare resource names, equal to each StringResource's key field and to its id
    // without the "string:" prefix. A put replaces any earlier value under the same key, so if a
    // caller merges several such collections into one map, the last one registered wins for a
    // clashing name.
    map.put("arrow_style_filled", Res.string.arrow_style_filled)
    map.put("arrow_style_stroke", Res.string.arrow_style_stroke)
    map.put("four_px", Res.string.four_px)
    map.put("indicator_atr", Res.string.indicator_atr)
    map.put("indicator_day_extremum", Res.string.indicator_day_extremum)
    map.put("indicator_global_extremum", Res.string.indicator_global_extremum)
    map.put("indicator_hide_chart", Res.string.indicator_hide_chart)
    map.put("indicator_level_reaction", Res.string.indicator_level_reaction)
    map.put("indicator_level_res", Res.string.indicator_level_res)
    map.put("indicator_level_sup", Res.string.indicator_level_sup)
    map.put("indicator_level_vol", Res.string.indicator_level_vol)
    map.put("indicator_minute_marks", Res.string.indicator_minute_marks)
    map.put("indicator_pinbars", Res.string.indicator_pinbars)
    map.put("indicator_prolongation", Res.string.indicator_prolongation)
    map.put("indicator_qubes", Res.string.indicator_qubes)
    map.put("indicator_spread", Res.string.indicator_spread)
    map.put("indicator_vol_marks", Res.string.indicator_vol_marks)
    map.put("indicator_volume", Res.string.indicator_volume)
    map.put("indicators", Res.string.indicators)
    map.put("instrument_arrow", Res.string.instrument_arrow)
    map.put("instrument_arrow_down", Res.string.instrument_arrow_down)
    map.put("instrument_arrow_up", Res.string.instrument_arrow_up)
    map.put("instrument_horizontal_line", Res.string.instrument_horizontal_line)
    map.put("instrument_ray", Res.string.instrument_ray)
    map.put("instrument_rectangle", Res.string.instrument_rectangle)
    map.put("instrument_text", Res.string.instrument_text)
    map.put("instrument_trajectory", Res.string.instrument_trajectory)
    map.put("instrument_trend_line", Res.string.instrument_trend_line)
    map.put("instrument_vertical_line", Res.string.instrument_vertical_line)
    map.put("instruments", Res.string.instruments)
    map.put("line_style_dashed", Res.string.line_style_dashed)
    map.put("line_style_dotted", Res.string.line_style_dotted)
    map.put("line_style_solid", Res.string.line_style_solid)
    map.put("one_px", Res.string.one_px)
    map.put("three_px", Res.string.three_px)
    map.put("transparency", Res.string.transparency)
    // Thirty-seven entries are added, one for each getter above. A new string needs both a getter
    // and a put here, or a lookup by key in this map will not find it.
    map.put("two_px", Res.string.two_px)
}

/**
 * Holder for the two_px resource. Nothing is constructed until Res.string.two_px is first read, so
 * an unused label costs only this uninitialized Lazy.
 */
private val _two_px: Lazy<StringResource> = lazy {
    // Built with a single ResourceItem whose qualifier set is empty, so that item is the only
    // candidate in every environment. Offset 1411 and size 18 cover bytes 1411 through 1428, which
    // is the last range in the file by position.
    org.jetbrains.compose.resources.StringResource(
        id = "string:two_px",
        key = "two_px",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1411,
                18
            )
        )
    )
}

/**
 * Offset 1334 comes right after line_style_solid (1301 + 32 + 1 = 1334). This range ends at byte
 * 1351, and byte 1352 lies between it and three_px at 1353.
 */
private val _one_px: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:one_px",
        key = "one_px",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1334,
                18
            )
        )
    )
}

/**
 * Every range begins exactly one byte after the previous range ends, for example 1334 + 18 + 1 =
 * 1353. Growing or shrinking any entry's text therefore shifts the offset of every entry after it,
 * and all of those offsets must move together.
 */
private val _three_px: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:three_px",
        key = "three_px",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1353,
                20
            )
        )
    )
}

/**
 * 1353 + 20 + 1 = 1374. At 36 bytes it ends at byte 1409, and two_px starts at 1411.
 */
private val _transparency: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:transparency",
        key = "transparency",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1374,
                36
            )
        )
    )
}

/**
 * Last of the three line-style ranges by position: dashed at 1233, dotted at 1267, solid at 1301
 * (1267 + 33 + 1 = 1301).
 */
private val _line_style_solid: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:line_style_solid",
        key = "line_style_solid",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1301,
                32
            )
        )
    )
}

/**
 * Follows instrument_arrow_down: 778 + 45 + 1 = 824. The next range, instrument_arrow, starts at
 * 824 + 39 + 1 = 864.
 */
private val _instrument_arrow_up: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_arrow_up",
        key = "instrument_arrow_up",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                824,
                39
            )
        )
    )
}

/**
 * Starts after instrument_vertical_line (1144 + 52 + 1 = 1197). line_style_dashed follows at 1197
 * + 35 + 1 = 1233, so this range sits between the instrument ranges and the line-style ranges.
 */
private val _instruments: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instruments",
        key = "instruments",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1197,
                35
            )
        )
    )
}

/**
 * Its key sorts before the arrow_up and arrow_down keys, yet its range comes after theirs: 824 +
 * 39 + 1 = 864. Reads use only the offset and size, so this ordering does not affect lookups.
 */
private val _instrument_arrow: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_arrow",
        key = "instrument_arrow",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                864,
                32
            )
        )
    )
}

/**
 * 1197 + 35 + 1 = 1233. It is 33 bytes, the same as line_style_dotted, and ends at byte 1265.
 */
private val _line_style_dashed: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:line_style_dashed",
        key = "line_style_dashed",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1233,
                33
            )
        )
    )
}

/**
 * 743 + 34 + 1 = 778 places this range right after indicators. At 45 bytes it is six bytes longer
 * than instrument_arrow_up (39).
 */
private val _instrument_arrow_down: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_arrow_down",
        key = "instrument_arrow_down",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                778,
                45
            )
        )
    )
}

/**
 * 469 + 46 + 1 = 516, after indicator_minute_marks. indicator_prolongation then begins at 516 + 37
 * + 1 = 554.
 */
private val _indicator_pinbars: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_pinbars",
        key = "indicator_pinbars",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                516,
                37
            )
        )
    )
}

/**
 * 710 + 32 + 1 = 743, after indicator_volume. This range lies between the indicator_ ranges and
 * the instrument_ ranges.
 */
private val _indicators: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicators",
        key = "indicators",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                743,
                34
            )
        )
    )
}

/**
 * 1098 + 45 + 1 = 1144. The 52-byte range ends at byte 1195, just before instruments at 1197.
 */
private val _instrument_vertical_line: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_vertical_line",
        key = "instrument_vertical_line",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1144,
                52
            )
        )
    )
}

/**
 * 979 + 40 + 1 = 1020, after instrument_rectangle. instrument_trajectory follows at 1020 + 31 + 1
 * = 1052.
 */
private val _instrument_text: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_text",
        key = "instrument_text",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1020,
                31
            )
        )
    )
}

/**
 * 80 + 19 + 1 = 100, after four_px. It is the first of the indicator_ ranges, which run back to
 * back up to indicator_volume, ending at byte 741.
 */
private val _indicator_atr: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_atr",
        key = "indicator_atr",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                100,
                25
            )
        )
    )
}

/**
 * 126 + 46 + 1 = 173. Its 53 bytes are the second largest size here, behind
 * instrument_horizontal_line at 54.
 */
private val _indicator_global_extremum: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_global_extremum",
        key = "indicator_global_extremum",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                173,
                53
            )
        )
    )
}

/**
 * 173 + 53 + 1 = 227, right after indicator_global_extremum.
 */
private val _indicator_hide_chart: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_hide_chart",
        key = "indicator_hide_chart",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                227,
                44
            )
        )
    )
}

/**
 * 425 + 43 + 1 = 469, after indicator_level_vol.
 */
private val _indicator_minute_marks: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_minute_marks",
        key = "indicator_minute_marks",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                469,
                46
            )
        )
    )
}

/**
 * 1233 + 33 + 1 = 1267, between line_style_dashed and line_style_solid.
 */
private val _line_style_dotted: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:line_style_dotted",
        key = "line_style_dotted",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1267,
                33
            )
        )
    )
}

/**
 * 666 + 43 + 1 = 710, after indicator_vol_marks. It is the last indicator_ range before
 * indicators.
 */
private val _indicator_volume: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_volume",
        key = "indicator_volume",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                710,
                32
            )
        )
    )
}

/**
 * 100 + 25 + 1 = 126, after indicator_atr.
 */
private val _indicator_day_extremum: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_day_extremum",
        key = "indicator_day_extremum",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                126,
                46
            )
        )
    )
}

/**
 * 45 + 34 + 1 = 80, after arrow_style_stroke. Unlike the other width labels, which start at 1334
 * and later, this range lies near the start of the file, and at 19 bytes it is one byte longer
 * than one_px and two_px.
 */
private val _four_px: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:four_px",
        key = "four_px",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                80,
                19
            )
        )
    )
}

/**
 * 952 + 26 + 1 = 979, after instrument_ray.
 */
private val _instrument_rectangle: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_rectangle",
        key = "instrument_rectangle",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                979,
                40
            )
        )
    )
}

/**
 * 864 + 32 + 1 = 897. At 54 bytes this is the largest range in the file.
 */
private val _instrument_horizontal_line: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_horizontal_line",
        key = "instrument_horizontal_line",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                897,
                54
            )
        )
    )
}

/**
 * 516 + 37 + 1 = 554, after indicator_pinbars.
 */
private val _indicator_prolongation: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_prolongation",
        key = "indicator_prolongation",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                554,
                46
            )
        )
    )
}

/**
 * 227 + 44 + 1 = 272, after indicator_hide_chart.
 */
private val _indicator_level_reaction: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_level_reaction",
        key = "indicator_level_reaction",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                272,
                52
            )
        )
    )
}

/**
 * 554 + 46 + 1 = 601. indicator_spread follows at 601 + 31 + 1 = 633.
 */
private val _indicator_qubes: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_qubes",
        key = "indicator_qubes",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                601,
                31
            )
        )
    )
}

/**
 * Lowest offset of all entries, so bytes 0 through 9 belong to no resource here. 10 + 34 + 1 = 45
 * gives the start of arrow_style_stroke.
 */
private val _arrow_style_filled: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:arrow_style_filled",
        key = "arrow_style_filled",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                10,
                34
            )
        )
    )
}

/**
 * 897 + 54 + 1 = 952, after instrument_horizontal_line.
 */
private val _instrument_ray: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_ray",
        key = "instrument_ray",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                952,
                26
            )
        )
    )
}

/**
 * 1020 + 31 + 1 = 1052, after instrument_text.
 */
private val _instrument_trajectory: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_trajectory",
        key = "instrument_trajectory",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1052,
                45
            )
        )
    )
}

/**
 * 10 + 34 + 1 = 45. It has the same 34-byte size as arrow_style_filled.
 */
private val _arrow_style_stroke: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:arrow_style_stroke",
        key = "arrow_style_stroke",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                45,
                34
            )
        )
    )
}

/**
 * 1052 + 45 + 1 = 1098, after instrument_trajectory.
 */
private val _instrument_trend_line: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:instrument_trend_line",
        key = "instrument_trend_line",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                1098,
                45
            )
        )
    )
}

/**
 * 633 + 32 + 1 = 666, after indicator_spread.
 */
private val _indicator_vol_marks: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_vol_marks",
        key = "indicator_vol_marks",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                666,
                43
            )
        )
    )
}

/**
 * 377 + 47 + 1 = 425, after indicator_level_sup.
 */
private val _indicator_level_vol: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_level_vol",
        key = "indicator_level_vol",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                425,
                43
            )
        )
    )
}

/**
 * 601 + 31 + 1 = 633, after indicator_qubes.
 */
private val _indicator_spread: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_spread",
        key = "indicator_spread",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                633,
                32
            )
        )
    )
}

/**
 * 325 + 51 + 1 = 377, after indicator_level_res.
 */
private val _indicator_level_sup: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_level_sup",
        key = "indicator_level_sup",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                377,
                47
            )
        )
    )
}

/**
 * 272 + 52 + 1 = 325, placing this range between indicator_level_reaction and indicator_level_sup.
 */
private val _indicator_level_res: Lazy<StringResource> = lazy {
    org.jetbrains.compose.resources.StringResource(
        id = "string:indicator_level_res",
        key = "indicator_level_res",
        items = setOf(
            org.jetbrains.compose.resources.ResourceItem(
                setOf(),
                "${MD}values/strings.commonMain.cvr",
                325,
                51
            )
        )
    )
}
