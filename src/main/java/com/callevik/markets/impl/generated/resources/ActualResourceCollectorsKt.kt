/*
 * Exposes name-keyed maps of this module's resources as extensions on Res. Each map is built
 * lazily on first access and then cached. Only the drawable map is filled, by the registration
 * function; the font, plural, string-array and string maps stay empty.
 */
@file:JvmName("ActualResourceCollectorsKt")
@file:OptIn(InternalResourceApi::class)

package com.callevik.markets.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The registration call runs inside lazy, so it runs once; every later access reuses the filled
 * map, which callers see as a read-only Map.
 */
private val allDrawableResourcesDelegate = lazy {
  mutableMapOf<String, DrawableResource>().also { map ->
    _collectCommonMainDrawable0Resources(map)
  }
}
private val allFontResourcesDelegate = lazy { mutableMapOf<String, FontResource>() }
private val allPluralStringResourcesDelegate = lazy { mutableMapOf<String, PluralStringResource>() }
private val allStringArrayResourcesDelegate = lazy { mutableMapOf<String, StringArrayResource>() }
private val allStringResourcesDelegate = lazy { mutableMapOf<String, StringResource>() }

/**
 * Each read returns the same cached instance, not a fresh copy.
 */
val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesDelegate.value
val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesDelegate.value
val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesDelegate.value
val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesDelegate.value
val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesDelegate.value
