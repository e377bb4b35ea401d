/*
 * Builds name-keyed lookup maps of the module's resources and exposes them as read-only extension
 * properties on Res. Each backing map is a lazy delegate, so its factory runs once, on the first
 * read of the matching Res.all… property, and later reads return the same instance. Only the
 * drawable map is filled, through _collectCommonMainDrawable0Resources. The font, plural,
 * string-array and string factories return empty maps. The factories return MutableMap, but the
 * backing vals are typed as Map, so readers through Res get a read-only view.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.profile.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Building this map reads every Res.drawable property, so the first access also creates all
 * drawable resources; keys are bare names such as ic_profile_user.
 */
private val drawableResourcesMap: Map<String, DrawableResource> by lazy {
    createDrawableResourceMap()
}

private val fontResourcesMap: Map<String, FontResource> by lazy {
    newFontResourceMap()
}

private val pluralStringResourcesMap: Map<String, PluralStringResource> by lazy {
    newPluralStringResourceMap()
}

private val stringArrayResourcesMap: Map<String, StringArrayResource> by lazy {
    newStringArrayResourceMap()
}

private val stringResourcesMap: Map<String, StringResource> by lazy {
    newStringResourceMap()
}

/**
 * These factories return new empty maps, so lookups through the matching Res properties return
 * null for any key.
 */
internal fun newStringArrayResourceMap(): MutableMap<String, StringArrayResource> = mutableMapOf()
internal fun newFontResourceMap(): MutableMap<String, FontResource> = mutableMapOf()
/**
 * The mutable map is filled in place by the collector, and apply hands that same map back as the
 * result.
 */
@OptIn(InternalResourceApi::class)
internal fun createDrawableResourceMap(): MutableMap<String, DrawableResource> = mutableMapOf<String, DrawableResource>().apply {
    _collectCommonMainDrawable0Resources(this)
}
internal fun newPluralStringResourceMap(): MutableMap<String, PluralStringResource> = mutableMapOf()
internal fun newStringResourceMap(): MutableMap<String, StringResource> = mutableMapOf()
@OptIn(InternalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource>
    get() = drawableResourcesMap

@OptIn(InternalResourceApi::class)
internal val Res.allFontResources: Map<String, FontResource>
    get() = fontResourcesMap

@OptIn(InternalResourceApi::class)
internal val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = pluralStringResourcesMap

@OptIn(InternalResourceApi::class)
internal val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = stringArrayResourcesMap

@OptIn(InternalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource>
    get() = stringResourcesMap
