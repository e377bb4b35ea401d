/*
 * Defines one DrawableResource per drawable as a lazily built extension property on Res.drawable,
 * plus a collector that puts all of them into a map supplied by the caller. Each resource gets the
 * id "drawable:" followed by its name and a single ResourceItem whose qualifier set is empty, so
 * there is exactly one variant per drawable. That variant's path is MD plus "drawable/" plus the
 * file name. Reading a property in the collector runs its lazy initializer, so one collector call
 * creates all 22 resources. The collector is what createDrawableResourceMap calls to fill
 * allDrawableResources.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.design.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * This prefix is shared by every path below. For example, ic_bolt resolves to
 * composeResources/com.callevik.design.generated.resources/drawable/ic_bolt.xml, so changing the
 * prefix moves every drawable at once.
 */
private const val MD: String = "composeResources/com.callevik.design.generated.resources/"

/**
 * Adds 22 entries, each keyed by the same name that follows "drawable:" in its resource id. The
 * map is changed in place and nothing is returned. Because put replaces any value already stored
 * under a key, calling this twice on one map still leaves 22 entries. The keys are written here as
 * separate string literals, so renaming a property or its id does not rename its key.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_arrow_back_new", Res.drawable.ic_arrow_back_new)
  map.put("ic_battery_black", Res.drawable.ic_battery_black)
  map.put("ic_battery_red", Res.drawable.ic_battery_red)
  map.put("ic_bolt", Res.drawable.ic_bolt)
  map.put("ic_bolt_big", Res.drawable.ic_bolt_big)
  map.put("ic_check_popup", Res.drawable.ic_check_popup)
  map.put("ic_chip_touch", Res.drawable.ic_chip_touch)
  map.put("ic_chip_triangle_down", Res.drawable.ic_chip_triangle_down)
  map.put("ic_chip_triangle_up", Res.drawable.ic_chip_triangle_up)
  map.put("ic_chip_volume_black", Res.drawable.ic_chip_volume_black)
  map.put("ic_chip_volume_blue", Res.drawable.ic_chip_volume_blue)
  map.put("ic_close_popup", Res.drawable.ic_close_popup)
  map.put("ic_close_subscription", Res.drawable.ic_close_subscription)
  map.put("ic_danger_triangle", Res.drawable.ic_danger_triangle)
  map.put("ic_logo_popup", Res.drawable.ic_logo_popup)
  map.put("ic_logo_trial", Res.drawable.ic_logo_trial)
  map.put("ic_settings_gear", Res.drawable.ic_settings_gear)
  map.put("ic_square_check", Res.drawable.ic_square_check)
  map.put("ic_subscription_round_check", Res.drawable.ic_subscription_round_check)
  map.put("ic_subscription_round_empty", Res.drawable.ic_subscription_round_empty)
  map.put("ic_success_trial", Res.drawable.ic_success_trial)
  map.put("stub_coming_soon", Res.drawable.stub_coming_soon)
}

/**
 * The delegate is a single top-level lazy, so every read of this property returns the same
 * DrawableResource instance, built on the first read. The default lazy mode synchronizes, so two
 * threads reading it first still build it only once.
 */
internal val Res.drawable.ic_arrow_back_new: DrawableResource by lazy { 
      DrawableResource("drawable:ic_arrow_back_new", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_arrow_back_new.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_battery_black: DrawableResource by lazy { 
      DrawableResource("drawable:ic_battery_black", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_battery_black.xml", -1, -1),
      ))
    }

/**
 * ic_battery_black and ic_battery_red differ only in name and file, and each has its own lazy
 * instance and its own map entry.
 */
internal val Res.drawable.ic_battery_red: DrawableResource by lazy { 
      DrawableResource("drawable:ic_battery_red", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_battery_red.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_bolt: DrawableResource by lazy { 
      DrawableResource("drawable:ic_bolt", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_bolt.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_bolt_big: DrawableResource by lazy { 
      DrawableResource("drawable:ic_bolt_big", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_bolt_big.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_check_popup: DrawableResource by lazy { 
      DrawableResource("drawable:ic_check_popup", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_check_popup.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chip_touch: DrawableResource by lazy { 
      DrawableResource("drawable:ic_chip_touch", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_chip_touch.xml", -1, -1),
      ))
    }

/**
 * The two triangle chips are declared the same way, and only the trailing name segment tells down
 * from up. That segment appears in three places: the id, the path and the collector's key.
 */
internal val Res.drawable.ic_chip_triangle_down: DrawableResource by lazy { 
      DrawableResource("drawable:ic_chip_triangle_down", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_chip_triangle_down.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chip_triangle_up: DrawableResource by lazy { 
      DrawableResource("drawable:ic_chip_triangle_up", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_chip_triangle_up.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chip_volume_black: DrawableResource by lazy { 
      DrawableResource("drawable:ic_chip_volume_black", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_chip_volume_black.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chip_volume_blue: DrawableResource by lazy { 
      DrawableResource("drawable:ic_chip_volume_blue", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_chip_volume_blue.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_close_popup: DrawableResource by lazy { 
      DrawableResource("drawable:ic_close_popup", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_close_popup.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_close_subscription: DrawableResource by lazy { 
      DrawableResource("drawable:ic_close_subscription", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_close_subscription.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_danger_triangle: DrawableResource by lazy { 
      DrawableResource("drawable:ic_danger_triangle", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_danger_triangle.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_logo_popup: DrawableResource by lazy { 
      DrawableResource("drawable:ic_logo_popup", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_logo_popup.xml", -1, -1),
      ))
    }

/**
 * ic_logo_trial and ic_logo_popup sit under the same drawable/ folder as every other entry. Their
 * qualifier sets are empty, so no variant is chosen by locale, theme or density.
 */
internal val Res.drawable.ic_logo_trial: DrawableResource by lazy { 
      DrawableResource("drawable:ic_logo_trial", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_logo_trial.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_settings_gear: DrawableResource by lazy { 
      DrawableResource("drawable:ic_settings_gear", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_settings_gear.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_square_check: DrawableResource by lazy { 
      DrawableResource("drawable:ic_square_check", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_square_check.xml", -1, -1),
      ))
    }

/**
 * ic_subscription_round_check and ic_subscription_round_empty are independent resources, and
 * nothing here links the two, so code that switches between them reads each property by itself.
 */
internal val Res.drawable.ic_subscription_round_check: DrawableResource by lazy { 
      DrawableResource("drawable:ic_subscription_round_check", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_subscription_round_check.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_subscription_round_empty: DrawableResource by lazy { 
      DrawableResource("drawable:ic_subscription_round_empty", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_subscription_round_empty.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_success_trial: DrawableResource by lazy { 
      DrawableResource("drawable:ic_success_trial", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_success_trial.xml", -1, -1),
      ))
    }

/**
 * Unlike the other 21 drawables, whose paths end in .xml, this one points at a .png file. The
 * extension is part of the path string, so changing the file's format means editing it here.
 */
internal val Res.drawable.stub_coming_soon: DrawableResource by lazy { 
      DrawableResource("drawable:stub_coming_soon", setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/stub_coming_soon.png", -1, -1),
      ))
    }
