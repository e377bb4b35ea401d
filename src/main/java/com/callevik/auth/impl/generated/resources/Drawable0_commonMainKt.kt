/*
 * Declares this module's drawable resources as extension properties on Res.drawable and registers
 * them by name. Each property wraps one XML file under MD's drawable folder in a DrawableResource.
 * The resource's id is "drawable:" followed by the property name.
 * _collectCommonMainDrawable0Resources reads every property, which builds any that have not been
 * created yet, and stores each in a caller-supplied map keyed by the bare name.
 */
@file:JvmName("Drawable0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package com.callevik.auth.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

// Base path of this module's packaged compose resources
private const val MD: String = "composeResources/com.callevik.auth.impl.generated.resources/"

/**
 * Built on first read and cached afterwards; lazy's default synchronized mode means concurrent
 * first reads share one instance. The empty qualifier set makes this file the single variant for
 * every configuration. An offset and size of -1 make the whole file the item rather than a slice
 * of it.
 */
public val Res.drawable.`ic_auth_close`: DrawableResource by lazy {
    DrawableResource("drawable:ic_auth_close", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_auth_close.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_auth_search`: DrawableResource by lazy {
    DrawableResource("drawable:ic_auth_search", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_auth_search.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_auth_share`: DrawableResource by lazy {
    DrawableResource("drawable:ic_auth_share", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_auth_share.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_back_arrow_new`: DrawableResource by lazy {
    DrawableResource("drawable:ic_back_arrow_new", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_back_arrow_new.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_backspace`: DrawableResource by lazy {
    DrawableResource("drawable:ic_backspace", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_backspace.xml", -1, -1),
      ))
}

/**
 * Each property here follows the same shape as ic_auth_close, so adding an icon means adding a
 * property and a matching put below.
 */
public val Res.drawable.`ic_done`: DrawableResource by lazy {
    DrawableResource("drawable:ic_done", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_done.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_eye_close`: DrawableResource by lazy {
    DrawableResource("drawable:ic_eye_close", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_eye_close.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_eye_open`: DrawableResource by lazy {
    DrawableResource("drawable:ic_eye_open", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_eye_open.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_logo_black`: DrawableResource by lazy {
    DrawableResource("drawable:ic_logo_black", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_logo_black.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_logo_intro`: DrawableResource by lazy {
    DrawableResource("drawable:ic_logo_intro", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_logo_intro.xml", -1, -1),
      ))
}

public val Res.drawable.`ic_popup_logo`: DrawableResource by lazy {
    DrawableResource("drawable:ic_popup_logo", setOf(
        ResourceItem(setOf(), "${MD}drawable/ic_popup_logo.xml", -1, -1),
      ))
}

/**
 * Fills the caller's map, replacing any existing entry under the same key. Keys omit the
 * "drawable:" prefix, so they match property names rather than resource ids.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(
  map: MutableMap<String, DrawableResource>,
) {
  // Reading the property here forces its lazy construction if nothing has touched it yet.
  map.put("ic_auth_close", Res.drawable.ic_auth_close)
  map.put("ic_auth_search", Res.drawable.ic_auth_search)
  map.put("ic_auth_share", Res.drawable.ic_auth_share)
  map.put("ic_back_arrow_new", Res.drawable.ic_back_arrow_new)
  map.put("ic_backspace", Res.drawable.ic_backspace)
  map.put("ic_done", Res.drawable.ic_done)
  map.put("ic_eye_close", Res.drawable.ic_eye_close)
  map.put("ic_eye_open", Res.drawable.ic_eye_open)
  map.put("ic_logo_black", Res.drawable.ic_logo_black)
  map.put("ic_logo_intro", Res.drawable.ic_logo_intro)
  map.put("ic_popup_logo", Res.drawable.ic_popup_logo)
}
