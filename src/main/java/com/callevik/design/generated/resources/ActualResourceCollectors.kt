/*
 * Builds read-only, name-keyed maps of every drawable, font and string resource that the collector
 * functions put into a fresh map, one map per resource kind. Each map is built on the first read
 * of its Res extension property and then cached in a private Kotlin lazy. That lazy uses the
 * default synchronized mode, so a first read from several threads still builds the map once. The
 * plural string and string array maps are always empty.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.design.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesLazy = lazy { createDrawableResourceMap() }

/** All drawable resources, keyed by name. */
val Res.allDrawableResources: Map<String, DrawableResource> get() = allDrawableResourcesLazy.value

private val allFontResourcesLazy = lazy { createFontResourceMap() }

/** All font resources, keyed by name. */
val Res.allFontResources: Map<String, FontResource> get() = allFontResourcesLazy.value

private val allPluralStringResourcesLazy = lazy { createPluralStringResourceMap() }

/** All plural string resources, keyed by name. */
val Res.allPluralStringResources: Map<String, PluralStringResource> get() = allPluralStringResourcesLazy.value

private val allStringArrayResourcesLazy = lazy { createStringArrayResourceMap() }

/** All string array resources, keyed by name. */
val Res.allStringArrayResources: Map<String, StringArrayResource> get() = allStringArrayResourcesLazy.value

private val allStringResourcesLazy = lazy { createStringResourceMap() }

/** All string resources, keyed by name. */
val Res.allStringResources: Map<String, StringResource> get() = allStringResourcesLazy.value

/**
 * Returns a new empty map without calling any collector, so allStringArrayResources has no
 * entries.
 */
private fun createStringArrayResourceMap(): MutableMap<String, StringArrayResource> = mutableMapOf()

private fun createFontResourceMap(): MutableMap<String, FontResource> {
    val map = mutableMapOf<String, FontResource>()
    _collectCommonMainFont0Resources(map)
    return map
}

private fun createDrawableResourceMap(): MutableMap<String, DrawableResource> {
    val map = mutableMapOf<String, DrawableResource>()
    _collectCommonMainDrawable0Resources(map)
    return map
}

/**
 * The four string collectors run in this order into one map. Because put overwrites, if two of
 * them add the same key, the value from the later call is the one kept.
 */
private fun createStringResourceMap(): MutableMap<String, StringResource> {
    val map = mutableMapOf<String, StringResource>()
    _collectCommonMainString0Resources(map)
    _collectCommonMainString1Resources(map)
    _collectCommonMainString2Resources(map)
    _collectCommonMainString3Resources(map)
    return map
}

private fun createPluralStringResourceMap(): MutableMap<String, PluralStringResource> = mutableMapOf()
