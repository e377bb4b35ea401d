/*
 * Gathers this module's Compose resources into name-keyed maps exposed as Res extension
 * properties. Each map is built once, on first read, by its lazy delegate and then shared by every
 * later read. Only the string and drawable maps are filled, by the _collect helpers; the plural,
 * font and string-array maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.auth.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * No plural resources are collected, so callers get an empty map rather than null.
 */
private fun pluralStringResources(): Map<String, PluralStringResource> =
    mutableMapOf<String, PluralStringResource>()

/**
 * The helper adds entries to this map in place, so apply returns the filled map.
 */
private fun stringResources(): Map<String, StringResource> = mutableMapOf<String, StringResource>().apply {
    _collectCommonMainString0Resources(this)
}

private fun drawableResources(): Map<String, DrawableResource> = mutableMapOf<String, DrawableResource>().apply {
    _collectCommonMainDrawable0Resources(this)
}

private fun fontResources(): Map<String, FontResource> =
    mutableMapOf<String, FontResource>()

private fun stringArrayResources(): Map<String, StringArrayResource> =
    mutableMapOf<String, StringArrayResource>()

/**
 * lazy is synchronized by default, so concurrent first reads still run drawableResources only
 * once.
 */
private val allDrawableResourcesDelegate = lazy { drawableResources() }
public val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

private val allStringResourcesDelegate = lazy { stringResources() }
public val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate

private val allFontResourcesDelegate = lazy { fontResources() }
public val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate

private val allPluralStringResourcesDelegate = lazy { pluralStringResources() }
public val Res.allPluralStringResources: Map<String, PluralStringResource> by
        allPluralStringResourcesDelegate

private val allStringArrayResourcesDelegate = lazy { stringArrayResources() }
public val Res.allStringArrayResources: Map<String, StringArrayResource> by
        allStringArrayResourcesDelegate
