/*
 * Builds a key-to-resource lookup map for each Compose resource kind, each created lazily on first
 * access. The font, plural and string-array maps are always empty. The drawable map is filled by
 * two collector functions and the string map by one. Each collector adds its entries into the same
 * mutable map before that map is returned.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.chart.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

val Res.allFontResources: Map<String, FontResource> by lazy {
      mutableMapOf<String, FontResource>() }

val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
      mutableMapOf<String, PluralStringResource>() }

val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
      mutableMapOf<String, StringArrayResource>() }

/**
 * Both collectors write into one map, so a key added by both would keep the value from the second
 * call.
 */
val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
  val map = mutableMapOf<String, DrawableResource>()
  _collectCommonMainDrawable0Resources(map)
  _collectCommonMainDrawable1Resources(map)
  map
}

val Res.allStringResources: Map<String, StringResource> by lazy {
  val map = mutableMapOf<String, StringResource>()
  _collectCommonMainString0Resources(map)
  map
}
