/*
 * Declares the module's one font resource and registers it under its bare name for the font lookup
 * table.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.course.impl.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Base path of this module's packaged compose resources.
private const val MD: String = "composeResources/com.callevik.course.impl.generated.resources/"

@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Reading the property forces its lazy initializer, so collecting also builds the FontResource.
  map.put("roboto_condensed_regular", Res.font.roboto_condensed_regular)
}

internal val Res.font.roboto_condensed_regular: FontResource by lazy {
      // The item has no qualifiers, so this single .ttf serves every locale.
      FontResource("font:roboto_condensed_regular", setOf(
        ResourceItem(setOf(), "${MD}font/roboto_condensed_regular.ttf", -1, -1),
      ))
    }
