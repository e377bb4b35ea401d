/*
 * Describes each drawable of the module as a DrawableResource and registers all fifteen by name.
 * Each Res.drawable property is a lazy delegate that calls its factory once. The factory builds a
 * resource whose id is "drawable:" plus the name, with a single ResourceItem pointing at one XML
 * file under the MD prefix. _collectCommonMainDrawable0Resources reads every property, so one call
 * creates all fifteen resources and fills the caller's map. The map is keyed by the bare name,
 * without the "drawable:" prefix.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.profile.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Uses put, so an existing key is overwritten; calling it twice on one map still leaves fifteen
 * entries, each holding the same lazily created instance.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_arrow_circle_up_right", Res.drawable.ic_arrow_circle_up_right)
  map.put("ic_popup_all_done", Res.drawable.ic_popup_all_done)
  map.put("ic_profile_delete", Res.drawable.ic_profile_delete)
  map.put("ic_profile_email", Res.drawable.ic_profile_email)
  map.put("ic_profile_gift", Res.drawable.ic_profile_gift)
  map.put("ic_profile_globe", Res.drawable.ic_profile_globe)
  map.put("ic_profile_help", Res.drawable.ic_profile_help)
  map.put("ic_profile_info", Res.drawable.ic_profile_info)
  map.put("ic_profile_manage", Res.drawable.ic_profile_manage)
  map.put("ic_profile_notification", Res.drawable.ic_profile_notification)
  map.put("ic_profile_password", Res.drawable.ic_profile_password)
  map.put("ic_profile_policy", Res.drawable.ic_profile_policy)
  map.put("ic_profile_social", Res.drawable.ic_profile_social)
  map.put("ic_profile_subscription", Res.drawable.ic_profile_subscription)
  map.put("ic_profile_user", Res.drawable.ic_profile_user)
}

/**
 * Must stay the same as the prefix in Res.getUri and Res.readBytes. For example, MD +
 * "drawable/ic_profile_user.xml" gives
 * "composeResources/com.callevik.profile.impl.generated.resources/drawable/ic_profile_user.xml".
 */
private const val MD: String = "composeResources/com.callevik.profile.impl.generated.resources/"

/**
 * The ResourceItem has an empty qualifier set, so this one file serves every locale, theme and
 * density; the -1 offset and size give no byte range inside the file. Example: the path becomes
 * "composeResources/com.callevik.profile.impl.generated.resources/drawable/ic_profile_subscription.xml".
 */
internal fun profileSubscriptionResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_subscription", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_subscription.xml", -1, -1),
  ))
}

/**
 * Same shape as every factory here: only the name in the id and the file name change.
 */
internal fun profileManageResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_manage", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_manage.xml", -1, -1),
  ))
}

internal fun profileSocialResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_social", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_social.xml", -1, -1),
  ))
}

internal fun profileGlobeResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_globe", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_globe.xml", -1, -1),
  ))
}

internal fun profileInfoResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_info", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_info.xml", -1, -1),
  ))
}

/**
 * The id, the map key and the file name all use ic_arrow_circle_up_right; the factory's own name
 * differs and is not used for lookup.
 */
internal fun arrowCircleUpRightResource(): DrawableResource {
  return DrawableResource("drawable:ic_arrow_circle_up_right", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_arrow_circle_up_right.xml", -1, -1),
  ))
}

internal fun profileUserResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_user", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_user.xml", -1, -1),
  ))
}

/**
 * The lazy delegate runs the factory on first read, and every later read returns that instance,
 * including the read made by the collector.
 */
internal val Res.drawable.ic_arrow_circle_up_right: DrawableResource by lazy {
  arrowCircleUpRightResource()
}

/**
 * The factory it calls is declared further down; order does not matter for top-level declarations.
 */
internal val Res.drawable.ic_popup_all_done: DrawableResource by lazy {
  popupAllDoneResource()
}

internal val Res.drawable.ic_profile_delete: DrawableResource by lazy {
  profileDeleteResource()
}

internal val Res.drawable.ic_profile_email: DrawableResource by lazy {
  profileEmailResource()
}

internal val Res.drawable.ic_profile_gift: DrawableResource by lazy {
  profileGiftResource()
}

internal val Res.drawable.ic_profile_globe: DrawableResource by lazy {
  profileGlobeResource()
}

internal val Res.drawable.ic_profile_help: DrawableResource by lazy {
  profileHelpResource()
}

internal val Res.drawable.ic_profile_info: DrawableResource by lazy {
  profileInfoResource()
}

internal val Res.drawable.ic_profile_manage: DrawableResource by lazy {
  profileManageResource()
}

internal val Res.drawable.ic_profile_notification: DrawableResource by lazy {
  profileNotificationResource()
}

internal val Res.drawable.ic_profile_password: DrawableResource by lazy {
  profilePasswordResource()
}

internal val Res.drawable.ic_profile_policy: DrawableResource by lazy {
  profilePolicyResource()
}

internal val Res.drawable.ic_profile_social: DrawableResource by lazy {
  profileSocialResource()
}

internal val Res.drawable.ic_profile_subscription: DrawableResource by lazy {
  profileSubscriptionResource()
}

/**
 * Last property; every property from here up is also registered in the collector under the same
 * name.
 */
internal val Res.drawable.ic_profile_user: DrawableResource by lazy {
  profileUserResource()
}

/**
 * The built resource is held only through the matching Res.drawable property; calling the factory
 * directly creates a separate, equal-looking instance.
 */
internal fun profilePasswordResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_password", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_password.xml", -1, -1),
  ))
}

internal fun profileEmailResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_email", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_email.xml", -1, -1),
  ))
}

internal fun popupAllDoneResource(): DrawableResource {
  return DrawableResource("drawable:ic_popup_all_done", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_popup_all_done.xml", -1, -1),
  ))
}

internal fun profileGiftResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_gift", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_gift.xml", -1, -1),
  ))
}

internal fun profileHelpResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_help", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_help.xml", -1, -1),
  ))
}

internal fun profilePolicyResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_policy", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_policy.xml", -1, -1),
  ))
}

internal fun profileNotificationResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_notification", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_notification.xml", -1, -1),
  ))
}

/**
 * The id suffix, the map key and the file stem are all ic_profile_delete.
 */
internal fun profileDeleteResource(): DrawableResource {
  return DrawableResource("drawable:ic_profile_delete", setOf(
    ResourceItem(setOf(), "${MD}drawable/ic_profile_delete.xml", -1, -1),
  ))
}
