/*
 * Declares each drawable of this module as a lazily built DrawableResource extension on
 * Res.drawable, and registers them all in a name-keyed map. Every resource has an id of the form
 * "drawable:<name>" and exactly one ResourceItem with no qualifiers, pointing at a file below this
 * module's resource directory. Registering a drawable reads its property, which triggers that
 * resource's lazy creation.
 */
@file:JvmName("Drawable0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package com.callevik.markets.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Shared prefix for every item path: ic_audusd resolves to MD + "drawable/ic_audusd.xml". It
 * matches the literal that Res uses in getUri and readBytes.
 */
private const val MD: String = "composeResources/com.callevik.markets.impl.generated.resources/"

/**
 * With no qualifiers and a single item, this file is the only candidate the resource can resolve
 * to.
 */
internal val Res.drawable.ic_audusd: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_audusd",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_audusd.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_eurusd: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_eurusd",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_eurusd.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_gbpusd: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_gbpusd",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_gbpusd.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_nzdusd: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_nzdusd",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_nzdusd.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_search: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_search",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_search.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_usdcad: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_usdcad",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_usdcad.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_usdchf: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_usdchf",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_usdchf.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_usdjpy: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_usdjpy",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_usdjpy.xml", -1, -1),
    )
  )
}

internal val Res.drawable.ic_arrow_down: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:ic_arrow_down",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/ic_arrow_down.xml", -1, -1),
    )
  )
}

/**
 * Unlike the .xml icons above, this entry points at a .png file.
 */
internal val Res.drawable.market_flow_card: DrawableResource by lazy {
  DrawableResource(
    id = "drawable:market_flow_card",
    items = setOf(
      ResourceItem(
        setOf(),
        "${MD}drawable/market_flow_card.png", -1, -1),
    )
  )
}

// Registers every drawable of this module under its resource name
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Keys drop the "drawable:" prefix used by ids, so lookups take names like "ic_eurusd". The map
  // from mutableMapOf keeps insertion order, so iteration follows these calls, not the order of
  // the declarations.
  map.put("ic_arrow_down", Res.drawable.ic_arrow_down)
  map.put("ic_audusd", Res.drawable.ic_audusd)
  map.put("ic_eurusd", Res.drawable.ic_eurusd)
  map.put("ic_gbpusd", Res.drawable.ic_gbpusd)
  map.put("ic_nzdusd", Res.drawable.ic_nzdusd)
  map.put("ic_search", Res.drawable.ic_search)
  map.put("ic_usdcad", Res.drawable.ic_usdcad)
  map.put("ic_usdchf", Res.drawable.ic_usdchf)
  map.put("ic_usdjpy", Res.drawable.ic_usdjpy)
  map.put("market_flow_card", Res.drawable.market_flow_card)
}
