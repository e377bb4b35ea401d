/*
 * Declares the module's common drawable resources as lazily built DrawableResource values, and
 * provides a function that copies all of them, keyed by name, into a map the caller supplies. Each
 * extension property on Res.drawable builds, on its first read, a resource whose id is "drawable:"
 * plus the name and whose one ResourceItem names the file "drawable/<name>.xml" under the package
 * folder. The collector reads the properties one after another, so it creates every resource
 * object, while code that reads a single property creates only that one. The lazy instances are
 * the only state the two paths share, and neither needs the other to run first. The file-level
 * opt-in lets every declaration here use members marked InternalResourceApi without opting in one
 * by one.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.chart.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Being private, this constant can be read only inside this file. Its value ends in a slash, so
 * appending "drawable/ic_pencil.xml" gives a complete path with exactly one separator between the
 * package folder and the drawable folder.
 */
private const val MD: String = "composeResources/com.callevik.chart.impl.generated.resources/"

/**
 * Puts 100 entries into the caller's map, one per property below, keyed by the bare name such as
 * "ic_pencil" rather than by the id "drawable:ic_pencil". Each value comes from reading its
 * property, which builds any resource not built yet, so afterwards the map and later direct reads
 * hold the same instances. MutableMap.put replaces an existing value, so a name already in the map
 * ends up pointing at the resource from here. The map's own class decides iteration order, not the
 * order of these calls. The annotation makes callers opt in to the internal API as well.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Adding a drawable takes three matching edits: a put here, a property below whose id and path
  // use the same name, and the XML file at that path. None of the three is derived from another,
  // so a misspelled key or path still compiles as long as the property reference on the right
  // resolves.
  map.put("draw2", Res.drawable.draw2)
  map.put("ic_app_icon_plain", Res.drawable.ic_app_icon_plain)
  map.put("ic_arrow", Res.drawable.ic_arrow)
  map.put("ic_arrow_down", Res.drawable.ic_arrow_down)
  map.put("ic_arrow_down_touch", Res.drawable.ic_arrow_down_touch)
  map.put("ic_arrow_filled", Res.drawable.ic_arrow_filled)
  map.put("ic_arrow_right_simple", Res.drawable.ic_arrow_right_simple)
  map.put("ic_arrow_stroke", Res.drawable.ic_arrow_stroke)
  map.put("ic_arrow_symbol_thick_up", Res.drawable.ic_arrow_symbol_thick_up)
  map.put("ic_arrow_thick_down", Res.drawable.ic_arrow_thick_down)
  map.put("ic_arrow_thick_up", Res.drawable.ic_arrow_thick_up)
  map.put("ic_arrow_up", Res.drawable.ic_arrow_up)
  map.put("ic_arrow_up_touch", Res.drawable.ic_arrow_up_touch)
  // Renaming a property with an IDE refactor updates the reference on the right of each put but
  // none of the string literals, so the key, the id and the path keep the old name until they are
  // edited by hand.
  map.put("ic_atr", Res.drawable.ic_atr)
  map.put("ic_camera", Res.drawable.ic_camera)
  map.put("ic_checkmark", Res.drawable.ic_checkmark)
  map.put("ic_chip_touch", Res.drawable.ic_chip_touch)
  map.put("ic_chip_triangle_down", Res.drawable.ic_chip_triangle_down)
  map.put("ic_chip_triangle_up", Res.drawable.ic_chip_triangle_up)
  map.put("ic_chip_volume_black", Res.drawable.ic_chip_volume_black)
  map.put("ic_chip_volume_blue", Res.drawable.ic_chip_volume_blue)
  map.put("ic_close_simple", Res.drawable.ic_close_simple)
  map.put("ic_console_accrual", Res.drawable.ic_console_accrual)
  map.put("ic_console_dayext", Res.drawable.ic_console_dayext)
  map.put("ic_console_pinbar", Res.drawable.ic_console_pinbar)
  map.put("ic_console_prolong", Res.drawable.ic_console_prolong)
  // The puts run in sequence with no error handling. If reading one property threw, the exception
  // would leave this function and the map would keep only the entries put before it.
  map.put("ic_console_qext", Res.drawable.ic_console_qext)
  map.put("ic_console_range", Res.drawable.ic_console_range)
  map.put("ic_console_reaction", Res.drawable.ic_console_reaction)
  map.put("ic_console_spreads", Res.drawable.ic_console_spreads)
  map.put("ic_console_sr_levels", Res.drawable.ic_console_sr_levels)
  map.put("ic_console_v_levels", Res.drawable.ic_console_v_levels)
  map.put("ic_console_vmarks", Res.drawable.ic_console_vmarks)
  map.put("ic_console_volume", Res.drawable.ic_console_volume)
  map.put("ic_dashed_line", Res.drawable.ic_dashed_line)
  map.put("ic_day_extremum", Res.drawable.ic_day_extremum)
  map.put("ic_dollar_sign", Res.drawable.ic_dollar_sign)
  map.put("ic_dots_horizontal", Res.drawable.ic_dots_horizontal)
  map.put("ic_dots_six_vertical", Res.drawable.ic_dots_six_vertical)
  map.put("ic_dotted_line", Res.drawable.ic_dotted_line)
  map.put("ic_drag_handle", Res.drawable.ic_drag_handle)
  map.put("ic_exclamation_mark_simple", Res.drawable.ic_exclamation_mark_simple)
  map.put("ic_exit_chart", Res.drawable.ic_exit_chart)
  map.put("ic_fill_bucket", Res.drawable.ic_fill_bucket)
  map.put("ic_global_extremum", Res.drawable.ic_global_extremum)
  map.put("ic_hide_chart", Res.drawable.ic_hide_chart)
  // Calling the collector twice on one map leaves the map unchanged the second time, because each
  // put replaces a value with the identical lazily built object. Collecting into two different
  // maps makes both maps share the same objects.
  map.put("ic_hide_keyboard", Res.drawable.ic_hide_keyboard)
  map.put("ic_horizontal_line", Res.drawable.ic_horizontal_line)
  map.put("ic_instrument_arrow", Res.drawable.ic_instrument_arrow)
  map.put("ic_instrument_arrow_down", Res.drawable.ic_instrument_arrow_down)
  map.put("ic_instrument_arrow_up", Res.drawable.ic_instrument_arrow_up)
  map.put("ic_instrument_h_ray", Res.drawable.ic_instrument_h_ray)
  map.put("ic_instrument_ray", Res.drawable.ic_instrument_ray)
  map.put("ic_instrument_rectangle", Res.drawable.ic_instrument_rectangle)
  map.put("ic_instrument_text", Res.drawable.ic_instrument_text)
  map.put("ic_instrument_trajectory", Res.drawable.ic_instrument_trajectory)
  map.put("ic_instrument_trend_line", Res.drawable.ic_instrument_trend_line)
  map.put("ic_instrument_v_line", Res.drawable.ic_instrument_v_line)
  map.put("ic_ivl_full", Res.drawable.ic_ivl_full)
  map.put("ic_level_reaction", Res.drawable.ic_level_reaction)
  map.put("ic_levels", Res.drawable.ic_levels)
  // Entries follow ASCII order, which places ic_line_2x, ic_line_3x and ic_line_4x before
  // ic_line_x because digits sort before letters, and draw2 first because d sorts before i. The
  // order has no effect on behavior, since each put and each property stands alone. Keeping it
  // makes a missing or doubled name easy to spot.
  map.put("ic_line_2x", Res.drawable.ic_line_2x)
  map.put("ic_line_3x", Res.drawable.ic_line_3x)
  map.put("ic_line_4x", Res.drawable.ic_line_4x)
  map.put("ic_line_x", Res.drawable.ic_line_x)
  map.put("ic_minute_marks", Res.drawable.ic_minute_marks)
  map.put("ic_pencil", Res.drawable.ic_pencil)
  map.put("ic_pinbar", Res.drawable.ic_pinbar)
  map.put("ic_plus", Res.drawable.ic_plus)
  // ic_plus sorts before ic_plus_red because it is a prefix of it. Map lookups with String keys
  // match whole strings, so asking for "ic_plus" never returns the ic_plus_red resource.
  map.put("ic_plus_red", Res.drawable.ic_plus_red)
  map.put("ic_qubes", Res.drawable.ic_qubes)
  map.put("ic_ray", Res.drawable.ic_ray)
  map.put("ic_rectangle", Res.drawable.ic_rectangle)
  map.put("ic_reveal_keyboard", Res.drawable.ic_reveal_keyboard)
  map.put("ic_settings_chart", Res.drawable.ic_settings_chart)
  map.put("ic_settings_hexagon", Res.drawable.ic_settings_hexagon)
  map.put("ic_skip", Res.drawable.ic_skip)
  map.put("ic_spreads", Res.drawable.ic_spreads)
  map.put("ic_text", Res.drawable.ic_text)
  map.put("ic_text_thin", Res.drawable.ic_text_thin)
  map.put("ic_trajectory", Res.drawable.ic_trajectory)
  map.put("ic_trash_bin", Res.drawable.ic_trash_bin)
  map.put("ic_trend_line", Res.drawable.ic_trend_line)
  // Each key appears once in this list, which is what makes the count of new entries come to 100
  // for an empty map. A repeated key would let the later put silently replace the earlier value
  // and lower that count.
  map.put("ic_triangle_down", Res.drawable.ic_triangle_down)
  map.put("ic_triangle_up", Res.drawable.ic_triangle_up)
  map.put("ic_union", Res.drawable.ic_union)
  map.put("ic_vertical_line", Res.drawable.ic_vertical_line)
  map.put("ic_volume", Res.drawable.ic_volume)
  // lineline and draw2 lack the ic_ and shape_ starts but follow the same pattern: key "lineline",
  // id "drawable:lineline", path ending "drawable/lineline.xml".
  map.put("lineline", Res.drawable.lineline)
  map.put("shape_dot", Res.drawable.shape_dot)
  map.put("shape_marker_last_price", Res.drawable.shape_marker_last_price)
  map.put("shape_square_text_rect", Res.drawable.shape_square_text_rect)
  map.put("shape_square_touch_dot", Res.drawable.shape_square_touch_dot)
  map.put("shape_time_marker", Res.drawable.shape_time_marker)
  map.put("shape_time_marker_unfocused", Res.drawable.shape_time_marker_unfocused)
  map.put("shape_touch_dot", Res.drawable.shape_touch_dot)
  map.put("shape_touch_hollow_dot", Res.drawable.shape_touch_hollow_dot)
  map.put("shape_value_marker", Res.drawable.shape_value_marker)
  map.put("shape_value_marker_stop_green", Res.drawable.shape_value_marker_stop_green)
  // This is the last of the 100 puts. Given an empty map, the map holds exactly 100 keys on
  // return. Given a map that already held, say, 3 of these names, it gains 97 new keys and those 3
  // values are overwritten.
  map.put("shape_value_marker_stop_red", Res.drawable.shape_value_marker_stop_red)
}

/**
 * Kotlin's lazy with no mode argument is synchronized, so the first read from any thread runs this
 * block once and every later read returns the same object. The collector and direct readers of
 * Res.drawable.draw2 therefore share one instance.
 */
internal val Res.drawable.draw2: DrawableResource by lazy {
      // An id joins "drawable:" and the name, giving "drawable:draw2" here. The colon form is the
      // id, while the slash form "drawable/draw2.xml" appears only in the file path.
      DrawableResource("drawable:draw2", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/draw2.xml", -1, -1),
      ))
    }

/**
 * The empty qualifier set ties this item to no locale, theme or density. With a single item in the
 * set the library has no variant to choose between, so every environment gets
 * ic_app_icon_plain.xml.
 */
internal val Res.drawable.ic_app_icon_plain: DrawableResource by lazy {
      DrawableResource("drawable:ic_app_icon_plain", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_app_icon_plain.xml", -1, -1),
      ))
    }

/**
 * The path is the prefix, then "drawable/", then the name, then ".xml". Here that gives
 * "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow.xml". Building
 * the property only creates objects and never opens the file. A missing file therefore shows up
 * only when the resource is read, not when the property is first touched.
 */
internal val Res.drawable.ic_arrow: DrawableResource by lazy {
      // The two -1 arguments after the path are the offset and size. A value of -1 for both tells
      // the library to read the whole file rather than a byte range within it.
      DrawableResource("drawable:ic_arrow", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_arrow_down: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_down", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_down.xml", -1, -1),
      ))
    }

/**
 * An extension property has no backing field on its receiver, so the lazy delegate is stored at
 * file level. One instance exists for the whole program, not one per receiver object.
 */
internal val Res.drawable.ic_arrow_down_touch: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_down_touch", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_down_touch.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_arrow_filled: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_filled", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_filled.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_arrow_right_simple: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_right_simple", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_right_simple.xml", -1, -1),
      ))
    }

/**
 * Internal visibility lets any code in this module read the property directly and hides it from
 * other modules. Within the module the collector's map offers a second route, by the string
 * "ic_arrow_stroke".
 */
internal val Res.drawable.ic_arrow_stroke: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_stroke", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_stroke.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_arrow_symbol_thick_up: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_symbol_thick_up", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_symbol_thick_up.xml", -1, -1),
      ))
    }

/**
 * The trailing comma after the ResourceItem is legal Kotlin, so a second item for a qualified
 * variant can be inserted as one new line. Once a set holds more than one item, the library picks
 * among them by their qualifiers.
 */
internal val Res.drawable.ic_arrow_thick_down: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_thick_down", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_thick_down.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_arrow_thick_up: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_thick_up", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_thick_up.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_arrow_up: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_up", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_up.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_arrow_up_touch: DrawableResource by lazy {
      DrawableResource("drawable:ic_arrow_up_touch", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_arrow_up_touch.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_atr: DrawableResource by lazy {
      DrawableResource("drawable:ic_atr", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_atr.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_camera: DrawableResource by lazy {
      DrawableResource("drawable:ic_camera", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_camera.xml", -1, -1),
      ))
    }

/**
 * setOf returns a read-only Set, whose type offers no add, so the items of ic_checkmark stay fixed
 * as they are written here.
 */
internal val Res.drawable.ic_checkmark: DrawableResource by lazy {
      DrawableResource("drawable:ic_checkmark", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_checkmark.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chip_touch: DrawableResource by lazy {
      DrawableResource("drawable:ic_chip_touch", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_chip_touch.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chip_triangle_down: DrawableResource by lazy {
      DrawableResource("drawable:ic_chip_triangle_down", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_chip_triangle_down.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chip_triangle_up: DrawableResource by lazy {
      DrawableResource("drawable:ic_chip_triangle_up", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_chip_triangle_up.xml", -1, -1),
      ))
    }

/**
 * Worked trace: the first read of Res.drawable.ic_chip_volume_black builds id
 * "drawable:ic_chip_volume_black" with one item at ".../drawable/ic_chip_volume_black.xml", offset
 * -1 and size -1. The collector stores that same object under "ic_chip_volume_black".
 */
internal val Res.drawable.ic_chip_volume_black: DrawableResource by lazy {
      DrawableResource("drawable:ic_chip_volume_black", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_chip_volume_black.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chip_volume_blue: DrawableResource by lazy {
      DrawableResource("drawable:ic_chip_volume_blue", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_chip_volume_blue.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_close_simple: DrawableResource by lazy {
      DrawableResource("drawable:ic_close_simple", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_close_simple.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_accrual: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_accrual", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_accrual.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_dayext: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_dayext", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_dayext.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_pinbar: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_pinbar", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_pinbar.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_prolong: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_prolong", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_prolong.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_qext: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_qext", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_qext.xml", -1, -1),
      ))
    }

/**
 * Each path is its own string literal, so a typo in this one would affect only ic_console_range.
 * The other 99 resources keep their own, separate paths.
 */
internal val Res.drawable.ic_console_range: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_range", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_range.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_reaction: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_reaction", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_reaction.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_spreads: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_spreads", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_spreads.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_sr_levels: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_sr_levels", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_sr_levels.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_v_levels: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_v_levels", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_v_levels.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_console_vmarks: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_vmarks", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_vmarks.xml", -1, -1),
      ))
    }

/**
 * Three resources carry volume in their names: ic_chip_volume_black, ic_console_volume and
 * ic_volume. Each has its own id and file, and the collector keys them by full name, so none
 * overwrites another.
 */
internal val Res.drawable.ic_console_volume: DrawableResource by lazy {
      DrawableResource("drawable:ic_console_volume", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_console_volume.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_dashed_line: DrawableResource by lazy {
      DrawableResource("drawable:ic_dashed_line", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_dashed_line.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_day_extremum: DrawableResource by lazy {
      DrawableResource("drawable:ic_day_extremum", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_day_extremum.xml", -1, -1),
      ))
    }

/**
 * The explicit DrawableResource type matches the value type of the collector's map, so a block
 * returning any other kind of resource would not compile.
 */
internal val Res.drawable.ic_dollar_sign: DrawableResource by lazy {
      DrawableResource("drawable:ic_dollar_sign", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_dollar_sign.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_dots_horizontal: DrawableResource by lazy {
      DrawableResource("drawable:ic_dots_horizontal", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_dots_horizontal.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_dots_six_vertical: DrawableResource by lazy {
      DrawableResource("drawable:ic_dots_six_vertical", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_dots_six_vertical.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_dotted_line: DrawableResource by lazy {
      DrawableResource("drawable:ic_dotted_line", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_dotted_line.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_drag_handle: DrawableResource by lazy {
      DrawableResource("drawable:ic_drag_handle", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_drag_handle.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_exclamation_mark_simple: DrawableResource by lazy {
      DrawableResource("drawable:ic_exclamation_mark_simple", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_exclamation_mark_simple.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_exit_chart: DrawableResource by lazy {
      DrawableResource("drawable:ic_exit_chart", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_exit_chart.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_fill_bucket: DrawableResource by lazy {
      DrawableResource("drawable:ic_fill_bucket", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_fill_bucket.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_global_extremum: DrawableResource by lazy {
      DrawableResource("drawable:ic_global_extremum", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_global_extremum.xml", -1, -1),
      ))
    }

/**
 * Once built, this resource stays reachable through the file-level delegate for as long as the
 * program runs, since nothing here releases it.
 */
internal val Res.drawable.ic_hide_chart: DrawableResource by lazy {
      DrawableResource("drawable:ic_hide_chart", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_hide_chart.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_hide_keyboard: DrawableResource by lazy {
      DrawableResource("drawable:ic_hide_keyboard", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_hide_keyboard.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_horizontal_line: DrawableResource by lazy {
      DrawableResource("drawable:ic_horizontal_line", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_horizontal_line.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_arrow: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_arrow", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_arrow.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_arrow_down: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_arrow_down", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_arrow_down.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_arrow_up: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_arrow_up", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_arrow_up.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_h_ray: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_h_ray", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_h_ray.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_ray: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_ray", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_ray.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_rectangle: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_rectangle", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_rectangle.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_text: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_text", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_text.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_trajectory: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_trajectory", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_trajectory.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_trend_line: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_trend_line", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_trend_line.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_instrument_v_line: DrawableResource by lazy {
      DrawableResource("drawable:ic_instrument_v_line", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_instrument_v_line.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_ivl_full: DrawableResource by lazy {
      DrawableResource("drawable:ic_ivl_full", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_ivl_full.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_level_reaction: DrawableResource by lazy {
      DrawableResource("drawable:ic_level_reaction", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_level_reaction.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_levels: DrawableResource by lazy {
      DrawableResource("drawable:ic_levels", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_levels.xml", -1, -1),
      ))
    }

/**
 * The digit stays as written in all three strings: key "ic_line_2x", id "drawable:ic_line_2x" and
 * file ic_line_2x.xml.
 */
internal val Res.drawable.ic_line_2x: DrawableResource by lazy {
      DrawableResource("drawable:ic_line_2x", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_line_2x.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_line_3x: DrawableResource by lazy {
      DrawableResource("drawable:ic_line_3x", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_line_3x.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_line_4x: DrawableResource by lazy {
      DrawableResource("drawable:ic_line_4x", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_line_4x.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_line_x: DrawableResource by lazy {
      DrawableResource("drawable:ic_line_x", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_line_x.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_minute_marks: DrawableResource by lazy {
      DrawableResource("drawable:ic_minute_marks", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_minute_marks.xml", -1, -1),
      ))
    }

/**
 * After the first read, later reads only return the stored object. Reading Res.drawable.ic_pencil
 * inside often-run UI code therefore costs no new allocation.
 */
internal val Res.drawable.ic_pencil: DrawableResource by lazy {
      DrawableResource("drawable:ic_pencil", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_pencil.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_pinbar: DrawableResource by lazy {
      DrawableResource("drawable:ic_pinbar", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_pinbar.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_plus: DrawableResource by lazy {
      DrawableResource("drawable:ic_plus", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_plus.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_plus_red: DrawableResource by lazy {
      DrawableResource("drawable:ic_plus_red", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_plus_red.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_qubes: DrawableResource by lazy {
      DrawableResource("drawable:ic_qubes", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_qubes.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_ray: DrawableResource by lazy {
      DrawableResource("drawable:ic_ray", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_ray.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_rectangle: DrawableResource by lazy {
      DrawableResource("drawable:ic_rectangle", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_rectangle.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_reveal_keyboard: DrawableResource by lazy {
      DrawableResource("drawable:ic_reveal_keyboard", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_reveal_keyboard.xml", -1, -1),
      ))
    }

/**
 * The block takes no arguments and reads only literals, so its result depends on nothing at run
 * time, and every process builds an equal ic_settings_chart resource.
 */
internal val Res.drawable.ic_settings_chart: DrawableResource by lazy {
      DrawableResource("drawable:ic_settings_chart", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_settings_chart.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_settings_hexagon: DrawableResource by lazy {
      DrawableResource("drawable:ic_settings_hexagon", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_settings_hexagon.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_skip: DrawableResource by lazy {
      DrawableResource("drawable:ic_skip", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_skip.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_spreads: DrawableResource by lazy {
      DrawableResource("drawable:ic_spreads", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_spreads.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_text: DrawableResource by lazy {
      DrawableResource("drawable:ic_text", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_text.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_text_thin: DrawableResource by lazy {
      DrawableResource("drawable:ic_text_thin", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_text_thin.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_trajectory: DrawableResource by lazy {
      DrawableResource("drawable:ic_trajectory", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_trajectory.xml", -1, -1),
      ))
    }

/**
 * Worked trace through the collector: pass an empty map, then look up "ic_trash_bin". The lookup
 * returns the object whose id is "drawable:ic_trash_bin", the very same instance (===) as
 * Res.drawable.ic_trash_bin.
 */
internal val Res.drawable.ic_trash_bin: DrawableResource by lazy {
      DrawableResource("drawable:ic_trash_bin", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_trash_bin.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_trend_line: DrawableResource by lazy {
      DrawableResource("drawable:ic_trend_line", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_trend_line.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_triangle_down: DrawableResource by lazy {
      DrawableResource("drawable:ic_triangle_down", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_triangle_down.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_triangle_up: DrawableResource by lazy {
      DrawableResource("drawable:ic_triangle_up", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_triangle_up.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_union: DrawableResource by lazy {
      DrawableResource("drawable:ic_union", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_union.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_vertical_line: DrawableResource by lazy {
      DrawableResource("drawable:ic_vertical_line", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_vertical_line.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_volume: DrawableResource by lazy {
      DrawableResource("drawable:ic_volume", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/ic_volume.xml", -1, -1),
      ))
    }

internal val Res.drawable.lineline: DrawableResource by lazy {
      DrawableResource("drawable:lineline", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/lineline.xml", -1, -1),
      ))
    }

/**
 * Names starting with shape_ are handled exactly like ic_ ones, and the prefix is part of the
 * name. The id is "drawable:shape_dot" and the file is drawable/shape_dot.xml, not a file in a
 * separate shape folder.
 */
internal val Res.drawable.shape_dot: DrawableResource by lazy {
      DrawableResource("drawable:shape_dot", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_dot.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_marker_last_price: DrawableResource by lazy {
      DrawableResource("drawable:shape_marker_last_price", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_marker_last_price.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_square_text_rect: DrawableResource by lazy {
      DrawableResource("drawable:shape_square_text_rect", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_square_text_rect.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_square_touch_dot: DrawableResource by lazy {
      DrawableResource("drawable:shape_square_touch_dot", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_square_touch_dot.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_time_marker: DrawableResource by lazy {
      DrawableResource("drawable:shape_time_marker", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_time_marker.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_time_marker_unfocused: DrawableResource by lazy {
      DrawableResource("drawable:shape_time_marker_unfocused", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_time_marker_unfocused.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_touch_dot: DrawableResource by lazy {
      DrawableResource("drawable:shape_touch_dot", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_touch_dot.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_touch_hollow_dot: DrawableResource by lazy {
      DrawableResource("drawable:shape_touch_hollow_dot", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_touch_hollow_dot.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_value_marker: DrawableResource by lazy {
      DrawableResource("drawable:shape_value_marker", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_value_marker.xml", -1, -1),
      ))
    }

internal val Res.drawable.shape_value_marker_stop_green: DrawableResource by lazy {
      DrawableResource("drawable:shape_value_marker_stop_green", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_value_marker_stop_green.xml", -1, -1),
      ))
    }

/**
 * This last property matches the last put. shape_value_marker_stop_green and
 * shape_value_marker_stop_red differ only at the end, and each id and path carries the full name,
 * so the two never share a file.
 */
internal val Res.drawable.shape_value_marker_stop_red: DrawableResource by lazy {
      DrawableResource("drawable:shape_value_marker_stop_red", setOf(
        ResourceItem(setOf(), "composeResources/com.callevik.chart.impl.generated.resources/drawable/shape_value_marker_stop_red.xml", -1, -1),
      ))
    }
