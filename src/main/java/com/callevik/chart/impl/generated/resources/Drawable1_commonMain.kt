/*
 * Declares one drawable resource and a collector that registers it under its name in a map the
 * caller supplies. The resource is created lazily and points to a single XML file with an empty
 * qualifier set.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.chart.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * This is the same prefix that Res.getUri and Res.readBytes prepend, so paths built here resolve
 * in the same resource directory.
 */
private const val MD: String = "composeResources/com.callevik.chart.impl.generated.resources/"

@InternalResourceApi
internal fun _collectCommonMainDrawable1Resources(map: MutableMap<String, DrawableResource>) {
  map.put("shape_value_marker_unfocused", Res.drawable.shape_value_marker_unfocused)
}

public val Res.drawable.shape_value_marker_unfocused: DrawableResource by lazy {
      DrawableResource("drawable:shape_value_marker_unfocused", setOf(
        ResourceItem(setOf(), "${MD}drawable/shape_value_marker_unfocused.xml", -1, -1),
      ))
    }
