/*
 * Registers a batch of localized string resources and exposes each as a typed property on
 * Res.string. Each key passes through three layers: a public extension getter on Res.string reads
 * a lazily built property of the private CommonMainString3 object, and that property calls a
 * private init_ function. The init_ function builds a StringResource that says where the text sits
 * in a Russian and a default strings.commonMain.cvr file. _collectCommonMainString3Resources fills
 * a caller-supplied map from key to those same objects, and in doing so forces every lazy property
 * to be built. The file-level opt-in lets all of this code use the library's internal resource
 * constructors.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.callevik.design.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Annotating the function with the opt-in marker passes the requirement on, so any caller must
 * itself opt in to InternalResourceApi. It returns nothing and works only by adding 85 entries to
 * map, one per resource in this file. Because put replaces an existing value, a key already in the
 * map is overwritten with this file's object. A second call changes nothing, because the lazy
 * properties hand back the same instances each time.
 */
@InternalResourceApi
internal fun _collectCommonMainString3Resources(map: MutableMap<String, StringResource>) {
  // Reading Res.string.profile_menu_policy_title goes through its getter into CommonMainString3,
  // so this first put also triggers that object's initialization and the first lazy build.
  map.put("profile_menu_policy_title", Res.string.profile_menu_policy_title)
  map.put("profile_menu_pp_subtitle", Res.string.profile_menu_pp_subtitle)
  map.put("profile_menu_pp_title", Res.string.profile_menu_pp_title)
  map.put("profile_menu_social_subtitle", Res.string.profile_menu_social_subtitle)
  map.put("profile_menu_social_title", Res.string.profile_menu_social_title)
  map.put("profile_menu_subscription_subtitle", Res.string.profile_menu_subscription_subtitle)
  map.put("profile_menu_subscription_title", Res.string.profile_menu_subscription_title)
  map.put("profile_menu_tos_subtitle", Res.string.profile_menu_tos_subtitle)
  map.put("profile_menu_tos_title", Res.string.profile_menu_tos_title)
  map.put("profile_menu_username_subtitle", Res.string.profile_menu_username_subtitle)
  map.put("profile_menu_username_title", Res.string.profile_menu_username_title)
  map.put("profile_menu_version_subtitle", Res.string.profile_menu_version_subtitle)
  // Each map key is written out by hand and matches the name of the Res.string property on its own
  // line; if the two disagreed, the map would file the resource under a key that differs from its
  // own key field.
  map.put("profile_plan_free", Res.string.profile_plan_free)
  map.put("profile_plan_free_desc", Res.string.profile_plan_free_desc)
  map.put("profile_plan_full_access_ends", Res.string.profile_plan_full_access_ends)
  map.put("profile_plan_manage", Res.string.profile_plan_manage)
  map.put("profile_plan_visit", Res.string.profile_plan_visit)
  map.put("profile_tab_about", Res.string.profile_tab_about)
  map.put("profile_tab_profile", Res.string.profile_tab_profile)
  map.put("profile_tab_settings", Res.string.profile_tab_settings)
  map.put("subscription_access_changes_today", Res.string.subscription_access_changes_today)
  map.put("subscription_alerts", Res.string.subscription_alerts)
  map.put("subscription_come_back", Res.string.subscription_come_back)
  map.put("subscription_custom_tools", Res.string.subscription_custom_tools)
  map.put("subscription_custom_tools_short", Res.string.subscription_custom_tools_short)
  map.put("subscription_custom_tools_trial_desc", Res.string.subscription_custom_tools_trial_desc)
  map.put("subscription_data_live", Res.string.subscription_data_live)
  // subscription_day_left and subscription_days_left at the next lines but one are separate keys
  // with separate StringResource objects, so each must be registered on its own.
  map.put("subscription_day_left", Res.string.subscription_day_left)
  map.put("subscription_day_of", Res.string.subscription_day_of)
  map.put("subscription_days_left", Res.string.subscription_days_left)
  map.put("subscription_delayed", Res.string.subscription_delayed)
  map.put("subscription_ends_on", Res.string.subscription_ends_on)
  map.put("subscription_expired_desc", Res.string.subscription_expired_desc)
  map.put("subscription_expiring_desc", Res.string.subscription_expiring_desc)
  map.put("subscription_explore", Res.string.subscription_explore)
  map.put("subscription_feature", Res.string.subscription_feature)
  // subscription_free and profile_plan_free are distinct keys pointing at distinct byte ranges, so
  // neither put replaces the other.
  map.put("subscription_free", Res.string.subscription_free)
  map.put("subscription_get_pro_price", Res.string.subscription_get_pro_price)
  map.put("subscription_interactive_case", Res.string.subscription_interactive_case)
  map.put("subscription_interactive_case_desc", Res.string.subscription_interactive_case_desc)
  map.put("subscription_intro", Res.string.subscription_intro)
  map.put("subscription_intro_only", Res.string.subscription_intro_only)
  map.put("subscription_learn_more", Res.string.subscription_learn_more)
  map.put("subscription_lessons", Res.string.subscription_lessons)
  map.put("subscription_lessons_desc", Res.string.subscription_lessons_desc)
  map.put("subscription_lessons_short", Res.string.subscription_lessons_short)
  map.put("subscription_live_data", Res.string.subscription_live_data)
  map.put("subscription_live_paused", Res.string.subscription_live_paused)
  map.put("subscription_logo_desc", Res.string.subscription_logo_desc)
  map.put("subscription_manage", Res.string.subscription_manage)
  map.put("subscription_markets_data", Res.string.subscription_markets_data)
  map.put("subscription_markets_data_short", Res.string.subscription_markets_data_short)
  map.put("subscription_markets_data_trial_desc", Res.string.subscription_markets_data_trial_desc)
  map.put("subscription_more_control", Res.string.subscription_more_control)
  map.put("subscription_next_billing", Res.string.subscription_next_billing)
  map.put("subscription_no_auto_renew", Res.string.subscription_no_auto_renew)
  map.put("subscription_plan_pro", Res.string.subscription_plan_pro)
  // subscription_pro goes into the map like every other key even though its resource has no
  // Russian item; the map does not depend on which locales an entry covers.
  map.put("subscription_pro", Res.string.subscription_pro)
  map.put("subscription_pro_expiring_button_ok", Res.string.subscription_pro_expiring_button_ok)
  map.put("subscription_pro_expiring_caption", Res.string.subscription_pro_expiring_caption)
  map.put("subscription_renew_desc", Res.string.subscription_renew_desc)
  map.put("subscription_start_trial_now", Res.string.subscription_start_trial_now)
  map.put("subscription_start_trial_title", Res.string.subscription_start_trial_title)
  map.put("subscription_stay_pro", Res.string.subscription_stay_pro)
  map.put("subscription_trial", Res.string.subscription_trial)
  map.put("subscription_trial_access_changed", Res.string.subscription_trial_access_changed)
  map.put("subscription_trial_access_changes_today", Res.string.subscription_trial_access_changes_today)
  map.put("subscription_trial_days", Res.string.subscription_trial_days)
  map.put("subscription_trial_ended", Res.string.subscription_trial_ended)
  map.put("subscription_trial_ended_desc", Res.string.subscription_trial_ended_desc)
  map.put("subscription_trial_ended_subscribe", Res.string.subscription_trial_ended_subscribe)
  map.put("subscription_trial_ending_desc", Res.string.subscription_trial_ending_desc)
  map.put("subscription_trial_ends_soon", Res.string.subscription_trial_ends_soon)
  map.put("subscription_trial_expiring", Res.string.subscription_trial_expiring)
  map.put("subscription_trial_info", Res.string.subscription_trial_info)
  map.put("subscription_trial_started", Res.string.subscription_trial_started)
  map.put("subscription_trial_then_pro", Res.string.subscription_trial_then_pro)
  map.put("subscription_upgrade_to_pro", Res.string.subscription_upgrade_to_pro)
  // Keys outside the profile_ and subscription_ prefixes are registered the same way; the
  // collector does not group or filter keys by prefix.
  map.put("trial_already_activated_subtitle", Res.string.trial_already_activated_subtitle)
  map.put("trial_already_activated_title", Res.string.trial_already_activated_title)
  map.put("trial_identifier_unavailable_subtitle", Res.string.trial_identifier_unavailable_subtitle)
  map.put("username_error_already_taken", Res.string.username_error_already_taken)
  map.put("username_error_invalid_chars", Res.string.username_error_invalid_chars)
  map.put("username_label", Res.string.username_label)
  // After this last put the map holds every key from this file, and every one of the 85 lazy
  // properties in CommonMainString3 has been built.
  map.put("username_updated", Res.string.username_updated)
}

/**
 * Each getter runs again on every read, but all it does is return the cached lazy value, so
 * repeated reads are cheap and return the identical StringResource.
 */
public val Res.string.profile_menu_policy_title: StringResource
  get() = CommonMainString3.profile_menu_policy_title

public val Res.string.profile_menu_pp_subtitle: StringResource
  get() = CommonMainString3.profile_menu_pp_subtitle

public val Res.string.profile_menu_pp_title: StringResource
  get() = CommonMainString3.profile_menu_pp_title

public val Res.string.profile_menu_social_subtitle: StringResource
  get() = CommonMainString3.profile_menu_social_subtitle

public val Res.string.profile_menu_social_title: StringResource
  get() = CommonMainString3.profile_menu_social_title

public val Res.string.profile_menu_subscription_subtitle: StringResource
  get() = CommonMainString3.profile_menu_subscription_subtitle

public val Res.string.profile_menu_subscription_title: StringResource
  get() = CommonMainString3.profile_menu_subscription_title

public val Res.string.profile_menu_tos_subtitle: StringResource
  get() = CommonMainString3.profile_menu_tos_subtitle

public val Res.string.profile_menu_tos_title: StringResource
  get() = CommonMainString3.profile_menu_tos_title

public val Res.string.profile_menu_username_subtitle: StringResource
  get() = CommonMainString3.profile_menu_username_subtitle

public val Res.string.profile_menu_username_title: StringResource
  get() = CommonMainString3.profile_menu_username_title

public val Res.string.profile_menu_version_subtitle: StringResource
  get() = CommonMainString3.profile_menu_version_subtitle

/**
 * Getters are public while CommonMainString3 is private, so code outside this file can reach these
 * resources only through these extension properties or through the collector's map.
 */
public val Res.string.profile_plan_free: StringResource
  get() = CommonMainString3.profile_plan_free

public val Res.string.profile_plan_free_desc: StringResource
  get() = CommonMainString3.profile_plan_free_desc

public val Res.string.profile_plan_full_access_ends: StringResource
  get() = CommonMainString3.profile_plan_full_access_ends

public val Res.string.profile_plan_manage: StringResource
  get() = CommonMainString3.profile_plan_manage

public val Res.string.profile_plan_visit: StringResource
  get() = CommonMainString3.profile_plan_visit

public val Res.string.profile_tab_about: StringResource
  get() = CommonMainString3.profile_tab_about

public val Res.string.profile_tab_profile: StringResource
  get() = CommonMainString3.profile_tab_profile

public val Res.string.profile_tab_settings: StringResource
  get() = CommonMainString3.profile_tab_settings

public val Res.string.subscription_access_changes_today: StringResource
  get() = CommonMainString3.subscription_access_changes_today

public val Res.string.subscription_alerts: StringResource
  get() = CommonMainString3.subscription_alerts

public val Res.string.subscription_come_back: StringResource
  get() = CommonMainString3.subscription_come_back

public val Res.string.subscription_custom_tools: StringResource
  get() = CommonMainString3.subscription_custom_tools

public val Res.string.subscription_custom_tools_short: StringResource
  get() = CommonMainString3.subscription_custom_tools_short

public val Res.string.subscription_custom_tools_trial_desc: StringResource
  get() = CommonMainString3.subscription_custom_tools_trial_desc

public val Res.string.subscription_data_live: StringResource
  get() = CommonMainString3.subscription_data_live

/**
 * Both the singular and plural day-count keys are exposed as plain StringResource values; any
 * choice between them is made by the caller, not here.
 */
public val Res.string.subscription_day_left: StringResource
  get() = CommonMainString3.subscription_day_left

public val Res.string.subscription_day_of: StringResource
  get() = CommonMainString3.subscription_day_of

public val Res.string.subscription_days_left: StringResource
  get() = CommonMainString3.subscription_days_left

public val Res.string.subscription_delayed: StringResource
  get() = CommonMainString3.subscription_delayed

public val Res.string.subscription_ends_on: StringResource
  get() = CommonMainString3.subscription_ends_on

public val Res.string.subscription_expired_desc: StringResource
  get() = CommonMainString3.subscription_expired_desc

public val Res.string.subscription_expiring_desc: StringResource
  get() = CommonMainString3.subscription_expiring_desc

public val Res.string.subscription_explore: StringResource
  get() = CommonMainString3.subscription_explore

public val Res.string.subscription_feature: StringResource
  get() = CommonMainString3.subscription_feature

/**
 * This getter and profile_plan_free forward to different object properties, so changing one string
 * leaves the other untouched.
 */
public val Res.string.subscription_free: StringResource
  get() = CommonMainString3.subscription_free

public val Res.string.subscription_get_pro_price: StringResource
  get() = CommonMainString3.subscription_get_pro_price

public val Res.string.subscription_interactive_case: StringResource
  get() = CommonMainString3.subscription_interactive_case

public val Res.string.subscription_interactive_case_desc: StringResource
  get() = CommonMainString3.subscription_interactive_case_desc

public val Res.string.subscription_intro: StringResource
  get() = CommonMainString3.subscription_intro

public val Res.string.subscription_intro_only: StringResource
  get() = CommonMainString3.subscription_intro_only

public val Res.string.subscription_learn_more: StringResource
  get() = CommonMainString3.subscription_learn_more

public val Res.string.subscription_lessons: StringResource
  get() = CommonMainString3.subscription_lessons

public val Res.string.subscription_lessons_desc: StringResource
  get() = CommonMainString3.subscription_lessons_desc

public val Res.string.subscription_lessons_short: StringResource
  get() = CommonMainString3.subscription_lessons_short

public val Res.string.subscription_live_data: StringResource
  get() = CommonMainString3.subscription_live_data

public val Res.string.subscription_live_paused: StringResource
  get() = CommonMainString3.subscription_live_paused

public val Res.string.subscription_logo_desc: StringResource
  get() = CommonMainString3.subscription_logo_desc

public val Res.string.subscription_manage: StringResource
  get() = CommonMainString3.subscription_manage

public val Res.string.subscription_markets_data: StringResource
  get() = CommonMainString3.subscription_markets_data

public val Res.string.subscription_markets_data_short: StringResource
  get() = CommonMainString3.subscription_markets_data_short

public val Res.string.subscription_markets_data_trial_desc: StringResource
  get() = CommonMainString3.subscription_markets_data_trial_desc

public val Res.string.subscription_more_control: StringResource
  get() = CommonMainString3.subscription_more_control

public val Res.string.subscription_next_billing: StringResource
  get() = CommonMainString3.subscription_next_billing

public val Res.string.subscription_no_auto_renew: StringResource
  get() = CommonMainString3.subscription_no_auto_renew

public val Res.string.subscription_plan_pro: StringResource
  get() = CommonMainString3.subscription_plan_pro

/**
 * Returns a resource that holds only a default item, so every locale resolves to the same text.
 */
public val Res.string.subscription_pro: StringResource
  get() = CommonMainString3.subscription_pro

public val Res.string.subscription_pro_expiring_button_ok: StringResource
  get() = CommonMainString3.subscription_pro_expiring_button_ok

public val Res.string.subscription_pro_expiring_caption: StringResource
  get() = CommonMainString3.subscription_pro_expiring_caption

public val Res.string.subscription_renew_desc: StringResource
  get() = CommonMainString3.subscription_renew_desc

public val Res.string.subscription_start_trial_now: StringResource
  get() = CommonMainString3.subscription_start_trial_now

public val Res.string.subscription_start_trial_title: StringResource
  get() = CommonMainString3.subscription_start_trial_title

public val Res.string.subscription_stay_pro: StringResource
  get() = CommonMainString3.subscription_stay_pro

/**
 * Returns the resource for subscription_trial, whose entries sit after subscription_trial_then_pro
 * in both cvr files rather than before the other subscription_trial_ keys.
 */
public val Res.string.subscription_trial: StringResource
  get() = CommonMainString3.subscription_trial

public val Res.string.subscription_trial_access_changed: StringResource
  get() = CommonMainString3.subscription_trial_access_changed

public val Res.string.subscription_trial_access_changes_today: StringResource
  get() = CommonMainString3.subscription_trial_access_changes_today

public val Res.string.subscription_trial_days: StringResource
  get() = CommonMainString3.subscription_trial_days

public val Res.string.subscription_trial_ended: StringResource
  get() = CommonMainString3.subscription_trial_ended

public val Res.string.subscription_trial_ended_desc: StringResource
  get() = CommonMainString3.subscription_trial_ended_desc

public val Res.string.subscription_trial_ended_subscribe: StringResource
  get() = CommonMainString3.subscription_trial_ended_subscribe

public val Res.string.subscription_trial_ending_desc: StringResource
  get() = CommonMainString3.subscription_trial_ending_desc

public val Res.string.subscription_trial_ends_soon: StringResource
  get() = CommonMainString3.subscription_trial_ends_soon

public val Res.string.subscription_trial_expiring: StringResource
  get() = CommonMainString3.subscription_trial_expiring

public val Res.string.subscription_trial_info: StringResource
  get() = CommonMainString3.subscription_trial_info

public val Res.string.subscription_trial_started: StringResource
  get() = CommonMainString3.subscription_trial_started

public val Res.string.subscription_trial_then_pro: StringResource
  get() = CommonMainString3.subscription_trial_then_pro

public val Res.string.subscription_upgrade_to_pro: StringResource
  get() = CommonMainString3.subscription_upgrade_to_pro

public val Res.string.trial_already_activated_subtitle: StringResource
  get() = CommonMainString3.trial_already_activated_subtitle

public val Res.string.trial_already_activated_title: StringResource
  get() = CommonMainString3.trial_already_activated_title

public val Res.string.trial_identifier_unavailable_subtitle: StringResource
  get() = CommonMainString3.trial_identifier_unavailable_subtitle

public val Res.string.username_error_already_taken: StringResource
  get() = CommonMainString3.username_error_already_taken

public val Res.string.username_error_invalid_chars: StringResource
  get() = CommonMainString3.username_error_invalid_chars

public val Res.string.username_label: StringResource
  get() = CommonMainString3.username_label

/**
 * To add a string, four places must change together: a collector put, a getter like this, an
 * object property and an init_ function with correct offsets; leaving any one out breaks either
 * compilation or the map.
 */
public val Res.string.username_updated: StringResource
  get() = CommonMainString3.username_updated

/**
 * Every path below is this prefix plus a locale folder and file name. For example, the Russian
 * items read
 * "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr".
 * Changing the prefix changes where every item in this file is looked up.
 */
private const val RESOURCE_BASE_PATH: String = "composeResources/com.callevik.design.generated.resources/"

/**
 * Holds one lazily initialized StringResource per key. Each delegate uses Kotlin's default lazy
 * mode, which is synchronized: concurrent first reads build the resource only once, and every
 * reader gets that single instance. Nothing is built until its property is first read, so code
 * that touches only a few keys constructs only those, unless the collector function runs and reads
 * them all.
 */
private object CommonMainString3 {
  /**
   * The lambda only forwards to init_profile_menu_policy_title, so the StringResource construction
   * stays in a plain function and the object body holds nothing but delegates.
   */
  public val profile_menu_policy_title: StringResource by 
      lazy { init_profile_menu_policy_title() }

  public val profile_menu_pp_subtitle: StringResource by 
      lazy { init_profile_menu_pp_subtitle() }

  public val profile_menu_pp_title: StringResource by 
      lazy { init_profile_menu_pp_title() }

  public val profile_menu_social_subtitle: StringResource by 
      lazy { init_profile_menu_social_subtitle() }

  public val profile_menu_social_title: StringResource by 
      lazy { init_profile_menu_social_title() }

  public val profile_menu_subscription_subtitle: StringResource by 
      lazy { init_profile_menu_subscription_subtitle() }

  public val profile_menu_subscription_title: StringResource by 
      lazy { init_profile_menu_subscription_title() }

  public val profile_menu_tos_subtitle: StringResource by 
      lazy { init_profile_menu_tos_subtitle() }

  public val profile_menu_tos_title: StringResource by 
      lazy { init_profile_menu_tos_title() }

  public val profile_menu_username_subtitle: StringResource by 
      lazy { init_profile_menu_username_subtitle() }

  public val profile_menu_username_title: StringResource by 
      lazy { init_profile_menu_username_title() }

  public val profile_menu_version_subtitle: StringResource by 
      lazy { init_profile_menu_version_subtitle() }

  /**
   * profile_plan_free and profile_plan_free_desc are separate lazies, so building one does not
   * build the other.
   */
  public val profile_plan_free: StringResource by 
      lazy { init_profile_plan_free() }

  public val profile_plan_free_desc: StringResource by 
      lazy { init_profile_plan_free_desc() }

  public val profile_plan_full_access_ends: StringResource by 
      lazy { init_profile_plan_full_access_ends() }

  public val profile_plan_manage: StringResource by 
      lazy { init_profile_plan_manage() }

  public val profile_plan_visit: StringResource by 
      lazy { init_profile_plan_visit() }

  public val profile_tab_about: StringResource by 
      lazy { init_profile_tab_about() }

  public val profile_tab_profile: StringResource by 
      lazy { init_profile_tab_profile() }

  public val profile_tab_settings: StringResource by 
      lazy { init_profile_tab_settings() }

  public val subscription_access_changes_today: StringResource by 
      lazy { init_subscription_access_changes_today() }

  public val subscription_alerts: StringResource by 
      lazy { init_subscription_alerts() }

  public val subscription_come_back: StringResource by 
      lazy { init_subscription_come_back() }

  public val subscription_custom_tools: StringResource by 
      lazy { init_subscription_custom_tools() }

  public val subscription_custom_tools_short: StringResource by 
      lazy { init_subscription_custom_tools_short() }

  public val subscription_custom_tools_trial_desc: StringResource by 
      lazy { init_subscription_custom_tools_trial_desc() }

  public val subscription_data_live: StringResource by 
      lazy { init_subscription_data_live() }

  /**
   * Properties are declared in key order, but this has no effect on which bytes are read; only the
   * offsets inside each init_ function decide that.
   */
  public val subscription_day_left: StringResource by 
      lazy { init_subscription_day_left() }

  public val subscription_day_of: StringResource by 
      lazy { init_subscription_day_of() }

  public val subscription_days_left: StringResource by 
      lazy { init_subscription_days_left() }

  public val subscription_delayed: StringResource by 
      lazy { init_subscription_delayed() }

  public val subscription_ends_on: StringResource by 
      lazy { init_subscription_ends_on() }

  public val subscription_expired_desc: StringResource by 
      lazy { init_subscription_expired_desc() }

  public val subscription_expiring_desc: StringResource by 
      lazy { init_subscription_expiring_desc() }

  public val subscription_explore: StringResource by 
      lazy { init_subscription_explore() }

  public val subscription_feature: StringResource by 
      lazy { init_subscription_feature() }

  public val subscription_free: StringResource by 
      lazy { init_subscription_free() }

  public val subscription_get_pro_price: StringResource by 
      lazy { init_subscription_get_pro_price() }

  public val subscription_interactive_case: StringResource by 
      lazy { init_subscription_interactive_case() }

  public val subscription_interactive_case_desc: StringResource by 
      lazy { init_subscription_interactive_case_desc() }

  public val subscription_intro: StringResource by 
      lazy { init_subscription_intro() }

  public val subscription_intro_only: StringResource by 
      lazy { init_subscription_intro_only() }

  public val subscription_learn_more: StringResource by 
      lazy { init_subscription_learn_more() }

  public val subscription_lessons: StringResource by 
      lazy { init_subscription_lessons() }

  public val subscription_lessons_desc: StringResource by 
      lazy { init_subscription_lessons_desc() }

  public val subscription_lessons_short: StringResource by 
      lazy { init_subscription_lessons_short() }

  public val subscription_live_data: StringResource by 
      lazy { init_subscription_live_data() }

  public val subscription_live_paused: StringResource by 
      lazy { init_subscription_live_paused() }

  public val subscription_logo_desc: StringResource by 
      lazy { init_subscription_logo_desc() }

  public val subscription_manage: StringResource by 
      lazy { init_subscription_manage() }

  public val subscription_markets_data: StringResource by 
      lazy { init_subscription_markets_data() }

  public val subscription_markets_data_short: StringResource by 
      lazy { init_subscription_markets_data_short() }

  public val subscription_markets_data_trial_desc: StringResource by 
      lazy { init_subscription_markets_data_trial_desc() }

  public val subscription_more_control: StringResource by 
      lazy { init_subscription_more_control() }

  public val subscription_next_billing: StringResource by 
      lazy { init_subscription_next_billing() }

  public val subscription_no_auto_renew: StringResource by 
      lazy { init_subscription_no_auto_renew() }

  public val subscription_plan_pro: StringResource by 
      lazy { init_subscription_plan_pro() }

  /**
   * This delegate wraps a resource with one item instead of two; the lazy mechanics are the same
   * for both shapes.
   */
  public val subscription_pro: StringResource by 
      lazy { init_subscription_pro() }

  public val subscription_pro_expiring_button_ok: StringResource by 
      lazy { init_subscription_pro_expiring_button_ok() }

  public val subscription_pro_expiring_caption: StringResource by 
      lazy { init_subscription_pro_expiring_caption() }

  public val subscription_renew_desc: StringResource by 
      lazy { init_subscription_renew_desc() }

  public val subscription_start_trial_now: StringResource by 
      lazy { init_subscription_start_trial_now() }

  public val subscription_start_trial_title: StringResource by 
      lazy { init_subscription_start_trial_title() }

  public val subscription_stay_pro: StringResource by 
      lazy { init_subscription_stay_pro() }

  /**
   * The value is created on first access and kept for the lifetime of the object, so later edits
   * to the cvr file do not reach an instance that has already been built.
   */
  public val subscription_trial: StringResource by 
      lazy { init_subscription_trial() }

  public val subscription_trial_access_changed: StringResource by 
      lazy { init_subscription_trial_access_changed() }

  public val subscription_trial_access_changes_today: StringResource by 
      lazy { init_subscription_trial_access_changes_today() }

  public val subscription_trial_days: StringResource by 
      lazy { init_subscription_trial_days() }

  public val subscription_trial_ended: StringResource by 
      lazy { init_subscription_trial_ended() }

  public val subscription_trial_ended_desc: StringResource by 
      lazy { init_subscription_trial_ended_desc() }

  public val subscription_trial_ended_subscribe: StringResource by 
      lazy { init_subscription_trial_ended_subscribe() }

  public val subscription_trial_ending_desc: StringResource by 
      lazy { init_subscription_trial_ending_desc() }

  public val subscription_trial_ends_soon: StringResource by 
      lazy { init_subscription_trial_ends_soon() }

  public val subscription_trial_expiring: StringResource by 
      lazy { init_subscription_trial_expiring() }

  public val subscription_trial_info: StringResource by 
      lazy { init_subscription_trial_info() }

  public val subscription_trial_started: StringResource by 
      lazy { init_subscription_trial_started() }

  public val subscription_trial_then_pro: StringResource by 
      lazy { init_subscription_trial_then_pro() }

  public val subscription_upgrade_to_pro: StringResource by 
      lazy { init_subscription_upgrade_to_pro() }

  public val trial_already_activated_subtitle: StringResource by 
      lazy { init_trial_already_activated_subtitle() }

  public val trial_already_activated_title: StringResource by 
      lazy { init_trial_already_activated_title() }

  public val trial_identifier_unavailable_subtitle: StringResource by 
      lazy { init_trial_identifier_unavailable_subtitle() }

  public val username_error_already_taken: StringResource by 
      lazy { init_username_error_already_taken() }

  public val username_error_invalid_chars: StringResource by 
      lazy { init_username_error_invalid_chars() }

  public val username_label: StringResource by 
      lazy { init_username_label() }

  /**
   * Last delegate in the object; all 85 properties follow the same by lazy pattern, so no property
   * here is built eagerly.
   */
  public val username_updated: StringResource by 
      lazy { init_username_updated() }
}

/**
 * The two numbers after each path are the library's offset and size within that file. The Russian
 * item spans 29733 up to 29838 (29733 + 105), and the default item spans 30375 up to 30424 (30375
 * + 49). These are the lowest offsets used in either file here.
 */
private fun init_profile_menu_policy_title(): StringResource = StringResource(
  id = "string:profile_menu_policy_title",
  key = "profile_menu_policy_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 29733, 105),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30375, 49),
  )
)

/**
 * The Russian item starts at 29839, one byte past the previous Russian range end of 29838, and the
 * default item starts at 30425, one past 30424. If either cvr file changes, the offsets after that
 * change shift, and they must be updated together.
 */
private fun init_profile_menu_pp_subtitle(): StringResource = StringResource(
  id = "string:profile_menu_pp_subtitle",
  key = "profile_menu_pp_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 29839, 144),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30425, 64),
  )
)

/**
 * Russian 29984 + 101 = 30085 and default 30490 + 49 = 30539. If these numbers no longer matched
 * the file contents, the library would read a different byte range than intended.
 */
private fun init_profile_menu_pp_title(): StringResource = StringResource(
  id = "string:profile_menu_pp_title",
  key = "profile_menu_pp_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 29984, 101),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30490, 49),
  )
)

/**
 * At 132 bytes the Russian entry is 56 bytes longer than the default's 76, so the sizes cannot be
 * shared between locales and each ResourceItem carries its own.
 */
private fun init_profile_menu_social_subtitle(): StringResource = StringResource(
  id = "string:profile_menu_social_subtitle",
  key = "profile_menu_social_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30086, 132),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30540, 76),
  )
)

/**
 * Each id here is "string:" followed by the key, giving "string:profile_menu_social_title" in this
 * case. Russian bytes run from 30219 to 30292 and default bytes from 30617 to 30666, with the end
 * exclusive.
 */
private fun init_profile_menu_social_title(): StringResource = StringResource(
  id = "string:profile_menu_social_title",
  key = "profile_menu_social_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30219, 73),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30617, 49),
  )
)

/**
 * Russian 30293 + 114 = 30407 and default 30667 + 98 = 30765. The key text must stay identical to
 * the one the collector registers, so that the map entry and the object agree.
 */
private fun init_profile_menu_subscription_subtitle(): StringResource = StringResource(
  id = "string:profile_menu_subscription_subtitle",
  key = "profile_menu_subscription_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30293, 114),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30667, 98),
  )
)

/**
 * The Russian range 30408 to 30471 begins right after the subscription subtitle's end of 30407
 * plus one byte. The default range is 30766 to 30821.
 */
private fun init_profile_menu_subscription_title(): StringResource = StringResource(
  id = "string:profile_menu_subscription_title",
  key = "profile_menu_subscription_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30408, 63),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30766, 55),
  )
)

/**
 * Russian 30472 + 133 = 30605 and default 30822 + 73 = 30895. The item with the empty qualifier
 * set is the one chosen when no locale-specific item matches.
 */
private fun init_profile_menu_tos_subtitle(): StringResource = StringResource(
  id = "string:profile_menu_tos_subtitle",
  key = "profile_menu_tos_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30472, 133),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30822, 73),
  )
)

/**
 * Russian 30606 + 86 = 30692 and default 30896 + 54 = 30950. Both items point into files under the
 * same RESOURCE_BASE_PATH and differ only in their folder name.
 */
private fun init_profile_menu_tos_title(): StringResource = StringResource(
  id = "string:profile_menu_tos_title",
  key = "profile_menu_tos_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30606, 86),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30896, 54),
  )
)

/**
 * The Russian range is 30693 to 30795 (size 102) and the default range is 30951 to 31037 (size
 * 86). The sizes are closer here than for most keys.
 */
private fun init_profile_menu_username_subtitle(): StringResource = StringResource(
  id = "string:profile_menu_username_subtitle",
  key = "profile_menu_username_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30693, 102),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 30951, 86),
  )
)

/**
 * Russian 30796 + 79 = 30875 and default 31038 + 47 = 31085. Each following menu entry starts one
 * byte after these ends.
 */
private fun init_profile_menu_username_title(): StringResource = StringResource(
  id = "string:profile_menu_username_title",
  key = "profile_menu_username_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30796, 79),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31038, 47),
  )
)

/**
 * Russian 30876 + 61 = 30937 and default 31086 + 53 = 31139. The next entry in both files is
 * profile_plan_free_desc at 30938 and 31140, not profile_plan_free, so the byte order in the files
 * differs from the order of functions here.
 */
private fun init_profile_menu_version_subtitle(): StringResource = StringResource(
  id = "string:profile_menu_version_subtitle",
  key = "profile_menu_version_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30876, 61),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31086, 53),
  )
)

/**
 * The Russian item at 31197 follows profile_plan_free_desc's end at 31196, and the default item at
 * 31315 follows 31314. The _desc entry therefore precedes this one in both files, and reordering
 * these functions would not change any read.
 */
private fun init_profile_plan_free(): StringResource = StringResource(
  id = "string:profile_plan_free",
  key = "profile_plan_free",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31197, 61),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31315, 41),
  )
)

/**
 * The 258-byte Russian and 174-byte default entries are the largest sizes referenced in this file.
 * They cover 30938 to 31196 and 31140 to 31314.
 */
private fun init_profile_plan_free_desc(): StringResource = StringResource(
  id = "string:profile_plan_free_desc",
  key = "profile_plan_free_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 30938, 258),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31140, 174),
  )
)

/**
 * Russian 31259 + 217 = 31476 and default 31357 + 145 = 31502. Both ranges sit right after
 * profile_plan_free.
 */
private fun init_profile_plan_full_access_ends(): StringResource = StringResource(
  id = "string:profile_plan_full_access_ends",
  key = "profile_plan_full_access_ends",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31259, 217),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31357, 145),
  )
)

/**
 * Russian 31477 + 55 = 31532 and default 31503 + 43 = 31546. This key is distinct from
 * subscription_manage and has its own byte ranges.
 */
private fun init_profile_plan_manage(): StringResource = StringResource(
  id = "string:profile_plan_manage",
  key = "profile_plan_manage",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31477, 55),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31503, 43),
  )
)

/**
 * Russian 31533 + 50 = 31583 and default 31547 + 42 = 31589. With a gap of only 8 bytes, this pair
 * has the smallest size difference in the profile_plan_ group.
 */
private fun init_profile_plan_visit(): StringResource = StringResource(
  id = "string:profile_plan_visit",
  key = "profile_plan_visit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31533, 50),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31547, 42),
  )
)

/**
 * The 33-byte default entry (31590 to 31623) is among the smallest here, and the Russian entry
 * covers 31584 to 31621. The Russian offset is still below the default offset at this point.
 */
private fun init_profile_tab_about(): StringResource = StringResource(
  id = "string:profile_tab_about",
  key = "profile_tab_about",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31584, 37),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31590, 33),
  )
)

/**
 * Russian 31622 + 47 = 31669 and default 31624 + 39 = 31663. The two offsets are close by chance;
 * the files are read independently, so equal or near numbers mean nothing.
 */
private fun init_profile_tab_profile(): StringResource = StringResource(
  id = "string:profile_tab_profile",
  key = "profile_tab_profile",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31622, 47),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31624, 39),
  )
)

/**
 * The Russian offset 31670 is above the default 31664, the first time here that this happens, and
 * from this key onward Russian offsets stay higher. The ranges end at 31722 and 31704.
 */
private fun init_profile_tab_settings(): StringResource = StringResource(
  id = "string:profile_tab_settings",
  key = "profile_tab_settings",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31670, 52),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31664, 40),
  )
)

/**
 * Russian 31723 + 125 = 31848 and default 31705 + 69 = 31774. This key differs from
 * subscription_trial_access_changes_today further down and points at separate bytes.
 */
private fun init_subscription_access_changes_today(): StringResource = StringResource(
  id = "string:subscription_access_changes_today",
  key = "subscription_access_changes_today",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31723, 125),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31705, 69),
  )
)

/**
 * Russian 31849 + 55 = 31904 and default 31775 + 35 = 31810. Both start exactly one byte past the
 * previous key's range.
 */
private fun init_subscription_alerts(): StringResource = StringResource(
  id = "string:subscription_alerts",
  key = "subscription_alerts",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31849, 55),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31775, 35),
  )
)

/**
 * Russian 31905 + 66 = 31971 and default 31811 + 54 = 31865. The next entry in both files is
 * subscription_custom_tools_short, not subscription_custom_tools.
 */
private fun init_subscription_come_back(): StringResource = StringResource(
  id = "string:subscription_come_back",
  key = "subscription_come_back",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31905, 66),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31811, 54),
  )
)

/**
 * The Russian item at 32233 follows the trial_desc end of 32232, and the default item at 32031
 * follows 32030. The plain key therefore comes after its _short and _trial_desc variants in both
 * files, with ranges ending at 32318 and 32088.
 */
private fun init_subscription_custom_tools(): StringResource = StringResource(
  id = "string:subscription_custom_tools",
  key = "subscription_custom_tools",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32233, 85),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32031, 57),
  )
)

/**
 * The Russian 31972 and default 31866 offsets each sit one byte past subscription_come_back's
 * ends. The sizes are 91 and 63.
 */
private fun init_subscription_custom_tools_short(): StringResource = StringResource(
  id = "string:subscription_custom_tools_short",
  key = "subscription_custom_tools_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 31972, 91),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31866, 63),
  )
)

/**
 * Russian 32064 + 168 = 32232 and default 31930 + 100 = 32030. This variant is the longest of the
 * three custom_tools keys in both locales.
 */
private fun init_subscription_custom_tools_trial_desc(): StringResource = StringResource(
  id = "string:subscription_custom_tools_trial_desc",
  key = "subscription_custom_tools_trial_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32064, 168),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 31930, 100),
  )
)

/**
 * Russian 32319 + 50 = 32369 and default 32089 + 46 = 32135. subscription_live_data further down
 * is a different key with its own ranges.
 */
private fun init_subscription_data_live(): StringResource = StringResource(
  id = "string:subscription_data_live",
  key = "subscription_data_live",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32319, 50),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32089, 46),
  )
)

/**
 * Russian 32370 + 65 = 32435 and default 32136 + 45 = 32181. The singular and plural day keys are
 * separate plain strings, not one quantity-based resource.
 */
private fun init_subscription_day_left(): StringResource = StringResource(
  id = "string:subscription_day_left",
  key = "subscription_day_left",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32370, 65),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32136, 45),
  )
)

/**
 * Russian 32436 + 143 = 32579 and default 32182 + 103 = 32285. subscription_days_left starts at
 * the next byte after each of these ends.
 */
private fun init_subscription_day_of(): StringResource = StringResource(
  id = "string:subscription_day_of",
  key = "subscription_day_of",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32436, 143),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32182, 103),
  )
)

/**
 * Russian 32580 + 66 = 32646 and default 32286 + 50 = 32336, each just one byte longer than the
 * matching subscription_day_left size of 65 and 45... more precisely 1 and 5 bytes longer.
 */
private fun init_subscription_days_left(): StringResource = StringResource(
  id = "string:subscription_days_left",
  key = "subscription_days_left",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32580, 66),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32286, 50),
  )
)

/**
 * Russian 32647 + 56 = 32703 and default 32337 + 40 = 32377. The two locales are addressed from
 * their own files, so their offsets are not tied to each other.
 */
private fun init_subscription_delayed(): StringResource = StringResource(
  id = "string:subscription_delayed",
  key = "subscription_delayed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32647, 56),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32337, 40),
  )
)

/**
 * With 36 bytes against the default's 40, the Russian entry is one of the few here that is shorter
 * than its default. The ranges are 32704 to 32740 and 32378 to 32418.
 */
private fun init_subscription_ends_on(): StringResource = StringResource(
  id = "string:subscription_ends_on",
  key = "subscription_ends_on",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32704, 36),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32378, 40),
  )
)

/**
 * Russian 32741 + 217 = 32958 and default 32419 + 137 = 32556. subscription_expiring_desc follows
 * immediately in both files.
 */
private fun init_subscription_expired_desc(): StringResource = StringResource(
  id = "string:subscription_expired_desc",
  key = "subscription_expired_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32741, 217),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32419, 137),
  )
)

/**
 * The sizes 218 and 138 are each one byte more than subscription_expired_desc's 217 and 137. The
 * ranges end at 33177 and 32695.
 */
private fun init_subscription_expiring_desc(): StringResource = StringResource(
  id = "string:subscription_expiring_desc",
  key = "subscription_expiring_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 32959, 218),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32557, 138),
  )
)

/**
 * Russian 33178 + 76 = 33254 and default 32696 + 52 = 32748. Each ResourceItem path keeps the same
 * file name and changes only the values folder.
 */
private fun init_subscription_explore(): StringResource = StringResource(
  id = "string:subscription_explore",
  key = "subscription_explore",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33178, 76),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32696, 52),
  )
)

/**
 * Russian 33255 + 48 = 33303 and default 32749 + 40 = 32789. The id "string:subscription_feature"
 * repeats the key with the "string:" prefix, as every id in this file does.
 */
private fun init_subscription_feature(): StringResource = StringResource(
  id = "string:subscription_feature",
  key = "subscription_feature",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33255, 48),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32749, 40),
  )
)

/**
 * The 33-byte default (32790 to 32823) ties with profile_tab_about among the smaller entries. The
 * Russian item covers 33304 to 33353.
 */
private fun init_subscription_free(): StringResource = StringResource(
  id = "string:subscription_free",
  key = "subscription_free",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33304, 49),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32790, 33),
  )
)

/**
 * Russian 33354 + 86 = 33440 and default 32824 + 62 = 32886. The next range in both files belongs
 * to subscription_interactive_case_desc.
 */
private fun init_subscription_get_pro_price(): StringResource = StringResource(
  id = "string:subscription_get_pro_price",
  key = "subscription_get_pro_price",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33354, 86),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32824, 62),
  )
)

/**
 * The Russian item at 33600 follows the _desc end of 33599, and the default item at 32986 follows
 * 32985. So the _desc entry comes first in both files, and these ranges end at 33685 and 33047.
 */
private fun init_subscription_interactive_case(): StringResource = StringResource(
  id = "string:subscription_interactive_case",
  key = "subscription_interactive_case",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33600, 85),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32986, 61),
  )
)

/**
 * Russian 33441 + 158 = 33599 and default 32887 + 98 = 32985. These ranges sit between
 * subscription_get_pro_price and subscription_interactive_case.
 */
private fun init_subscription_interactive_case_desc(): StringResource = StringResource(
  id = "string:subscription_interactive_case_desc",
  key = "subscription_interactive_case_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33441, 158),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 32887, 98),
  )
)

/**
 * The Russian item at 33734 and the default at 33088 start right after subscription_intro_only's
 * ends of 33733 and 33087. The short intro key therefore lies after its _only variant in both
 * files.
 */
private fun init_subscription_intro(): StringResource = StringResource(
  id = "string:subscription_intro",
  key = "subscription_intro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33734, 50),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33088, 34),
  )
)

/**
 * Russian 33686 + 47 = 33733 and default 33048 + 39 = 33087. Both items list the default last, but
 * the set's order is not what picks the locale; the qualifiers do.
 */
private fun init_subscription_intro_only(): StringResource = StringResource(
  id = "string:subscription_intro_only",
  key = "subscription_intro_only",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33686, 47),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33048, 39),
  )
)

/**
 * Russian 33785 + 83 = 33868 and default 33123 + 67 = 33190. The lessons keys that follow are
 * stored in the order _desc, _short, plain.
 */
private fun init_subscription_learn_more(): StringResource = StringResource(
  id = "string:subscription_learn_more",
  key = "subscription_learn_more",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33785, 83),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33123, 67),
  )
)

/**
 * The Russian item at 34114 follows lessons_short's end of 34113, and the default at 33344 follows
 * 33343. These ranges end at 34182 and 33392.
 */
private fun init_subscription_lessons(): StringResource = StringResource(
  id = "string:subscription_lessons",
  key = "subscription_lessons",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34114, 68),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33344, 48),
  )
)

/**
 * Russian 33869 + 169 = 34038 and default 33191 + 97 = 33288. This is the first of the three
 * lessons entries in both files.
 */
private fun init_subscription_lessons_desc(): StringResource = StringResource(
  id = "string:subscription_lessons_desc",
  key = "subscription_lessons_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 33869, 169),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33191, 97),
  )
)

/**
 * Russian 34039 + 74 = 34113 and default 33289 + 54 = 33343. These ranges sit between lessons_desc
 * and the plain lessons key.
 */
private fun init_subscription_lessons_short(): StringResource = StringResource(
  id = "string:subscription_lessons_short",
  key = "subscription_lessons_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34039, 74),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33289, 54),
  )
)

/**
 * The Russian 94 bytes are more than double the default's 42, so a shared size would be wrong for
 * one of them. The ranges are 34183 to 34277 and 33393 to 33435.
 */
private fun init_subscription_live_data(): StringResource = StringResource(
  id = "string:subscription_live_data",
  key = "subscription_live_data",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34183, 94),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33393, 42),
  )
)

/**
 * Russian 34278 + 144 = 34422 and default 33436 + 64 = 33500. This key is independent of
 * subscription_live_data even though both are read from neighbouring bytes.
 */
private fun init_subscription_live_paused(): StringResource = StringResource(
  id = "string:subscription_live_paused",
  key = "subscription_live_paused",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34278, 144),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33436, 64),
  )
)

/**
 * Russian 34423 + 62 = 34485 and default 33501 + 50 = 33551. Each range begins one byte after
 * subscription_live_paused's.
 */
private fun init_subscription_logo_desc(): StringResource = StringResource(
  id = "string:subscription_logo_desc",
  key = "subscription_logo_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34423, 62),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33501, 50),
  )
)

/**
 * Russian 34486 + 79 = 34565 and default 33552 + 55 = 33607. The markets_data group that follows
 * is stored as _short, _trial_desc, plain.
 */
private fun init_subscription_manage(): StringResource = StringResource(
  id = "string:subscription_manage",
  key = "subscription_manage",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34486, 79),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33552, 55),
  )
)

/**
 * The Russian item at 34823 follows trial_desc's end of 34822, and the default at 33801 follows
 * 33800. This puts the plain key last of its group, with ranges ending at 34896 and 33850.
 */
private fun init_subscription_markets_data(): StringResource = StringResource(
  id = "string:subscription_markets_data",
  key = "subscription_markets_data",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34823, 73),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33801, 49),
  )
)

/**
 * Russian 34566 + 79 = 34645 and default 33608 + 55 = 33663. These match subscription_manage's
 * sizes of 79 and 55 exactly, but the offsets differ, so the two resources never share bytes.
 */
private fun init_subscription_markets_data_short(): StringResource = StringResource(
  id = "string:subscription_markets_data_short",
  key = "subscription_markets_data_short",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34566, 79),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33608, 55),
  )
)

/**
 * Russian 34646 + 176 = 34822 and default 33664 + 136 = 33800. This is the longest of the three
 * markets_data entries.
 */
private fun init_subscription_markets_data_trial_desc(): StringResource = StringResource(
  id = "string:subscription_markets_data_trial_desc",
  key = "subscription_markets_data_trial_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34646, 176),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33664, 136),
  )
)

/**
 * Russian 34897 + 81 = 34978 and default 33851 + 61 = 33912. From here the Russian and default
 * entries again follow the order of the functions.
 */
private fun init_subscription_more_control(): StringResource = StringResource(
  id = "string:subscription_more_control",
  key = "subscription_more_control",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34897, 81),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33851, 61),
  )
)

/**
 * Russian 34979 + 77 = 35056 and default 33913 + 53 = 33966. The next entry in both files is
 * subscription_no_auto_renew.
 */
private fun init_subscription_next_billing(): StringResource = StringResource(
  id = "string:subscription_next_billing",
  key = "subscription_next_billing",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 34979, 77),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33913, 53),
  )
)

/**
 * Russian 35057 + 78 = 35135 and default 33967 + 54 = 34021. These ranges are contiguous with
 * subscription_plan_pro's.
 */
private fun init_subscription_no_auto_renew(): StringResource = StringResource(
  id = "string:subscription_no_auto_renew",
  key = "subscription_no_auto_renew",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35057, 78),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 33967, 54),
  )
)

/**
 * Russian 35136 + 49 = 35185 and default 34022 + 41 = 34063. In the default file,
 * subscription_pro's bytes come later, at 34230, after the pro_expiring entries.
 */
private fun init_subscription_plan_pro(): StringResource = StringResource(
  id = "string:subscription_plan_pro",
  key = "subscription_plan_pro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35136, 49),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34022, 41),
  )
)

/**
 * The set has only the unqualified item, bytes 34230 to 34258, so a Russian locale gets this
 * default text. The Russian file has no gap for this key either: pro_expiring_caption ends at
 * 35415, and renew_desc starts at 35416. A translation would need a second ResourceItem with its
 * own offset and size.
 */
private fun init_subscription_pro(): StringResource = StringResource(
  id = "string:subscription_pro",
  key = "subscription_pro",
  items = setOf(
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34230, 28),
  )
)

/**
 * Russian 35186 + 71 = 35257 and default 34064 + 47 = 34111. This entry sits ahead of the caption
 * in both files.
 */
private fun init_subscription_pro_expiring_button_ok(): StringResource = StringResource(
  id = "string:subscription_pro_expiring_button_ok",
  key = "subscription_pro_expiring_button_ok",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35186, 71),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34064, 47),
  )
)

/**
 * Russian 35258 + 157 = 35415 and default 34112 + 117 = 34229. In the default file,
 * subscription_pro follows at 34230, while in the Russian file renew_desc follows at 35416.
 */
private fun init_subscription_pro_expiring_caption(): StringResource = StringResource(
  id = "string:subscription_pro_expiring_caption",
  key = "subscription_pro_expiring_caption",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35258, 157),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34112, 117),
  )
)

/**
 * Russian 35416 + 175 = 35591 and default 34259 + 107 = 34366. The default item starts one byte
 * after subscription_pro's end of 34258.
 */
private fun init_subscription_renew_desc(): StringResource = StringResource(
  id = "string:subscription_renew_desc",
  key = "subscription_renew_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35416, 175),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34259, 107),
  )
)

/**
 * The Russian size of 52 is 16 bytes smaller than the default's 68, unlike most keys here. The
 * ranges are 35592 to 35644 and 34367 to 34435.
 */
private fun init_subscription_start_trial_now(): StringResource = StringResource(
  id = "string:subscription_start_trial_now",
  key = "subscription_start_trial_now",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35592, 52),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34367, 68),
  )
)

/**
 * Russian 35645 + 74 = 35719 and default 34436 + 66 = 34502. These ranges follow start_trial_now
 * directly in both files.
 */
private fun init_subscription_start_trial_title(): StringResource = StringResource(
  id = "string:subscription_start_trial_title",
  key = "subscription_start_trial_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35645, 74),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34436, 66),
  )
)

/**
 * Russian 35720 + 69 = 35789 and default 34503 + 53 = 34556. The next range belongs to
 * subscription_trial_access_changed, not to subscription_trial.
 */
private fun init_subscription_stay_pro(): StringResource = StringResource(
  id = "string:subscription_stay_pro",
  key = "subscription_stay_pro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35720, 69),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34503, 53),
  )
)

/**
 * Both sizes are 34 bytes, but the Russian item sits at 37449, after trial_then_pro's end of
 * 37448, and the default at 35540, after 35539. The plain trial key therefore lies after all the
 * trial_ entries in both files.
 */
private fun init_subscription_trial(): StringResource = StringResource(
  id = "string:subscription_trial",
  key = "subscription_trial",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37449, 34),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35540, 34),
  )
)

/**
 * The Russian item at 35790 and the default at 34557 start one byte past subscription_stay_pro's
 * ends. The ranges run to 35875 and 34618.
 */
private fun init_subscription_trial_access_changed(): StringResource = StringResource(
  id = "string:subscription_trial_access_changed",
  key = "subscription_trial_access_changed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35790, 85),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34557, 61),
  )
)

/**
 * Russian 35876 + 111 = 35987 and default 34619 + 75 = 34694. This key differs from
 * subscription_access_changes_today and does not share its bytes.
 */
private fun init_subscription_trial_access_changes_today(): StringResource = StringResource(
  id = "string:subscription_trial_access_changes_today",
  key = "subscription_trial_access_changes_today",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35876, 111),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34619, 75),
  )
)

/**
 * Both items are 47 bytes long: Russian 35988 to 36035 and default 34695 to 34742. Equal sizes
 * still need separate offsets because the files differ.
 */
private fun init_subscription_trial_days(): StringResource = StringResource(
  id = "string:subscription_trial_days",
  key = "subscription_trial_days",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 35988, 47),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34695, 47),
  )
)

/**
 * The Russian item at 36465 follows trial_ended_subscribe's end of 36464, and the default at 34988
 * follows 34987. The plain trial_ended key is stored after its _desc and _subscribe variants.
 */
private fun init_subscription_trial_ended(): StringResource = StringResource(
  id = "string:subscription_trial_ended",
  key = "subscription_trial_ended",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 36465, 92),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34988, 48),
  )
)

/**
 * Russian 36036 + 233 = 36269 and default 34743 + 117 = 34860. This is the first of the three
 * trial_ended entries in both files.
 */
private fun init_subscription_trial_ended_desc(): StringResource = StringResource(
  id = "string:subscription_trial_ended_desc",
  key = "subscription_trial_ended_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 36036, 233),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34743, 117),
  )
)

/**
 * Russian 36270 + 194 = 36464 and default 34861 + 126 = 34987. These ranges sit between
 * trial_ended_desc and trial_ended.
 */
private fun init_subscription_trial_ended_subscribe(): StringResource = StringResource(
  id = "string:subscription_trial_ended_subscribe",
  key = "subscription_trial_ended_subscribe",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 36270, 194),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 34861, 126),
  )
)

/**
 * At 254 bytes the Russian entry is more than twice the default's 106. The ranges are 36558 to
 * 36812 and 35037 to 35143.
 */
private fun init_subscription_trial_ending_desc(): StringResource = StringResource(
  id = "string:subscription_trial_ending_desc",
  key = "subscription_trial_ending_desc",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 36558, 254),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35037, 106),
  )
)

/**
 * Russian 36813 + 216 = 37029 and default 35144 + 128 = 35272. trial_expiring follows directly in
 * both files.
 */
private fun init_subscription_trial_ends_soon(): StringResource = StringResource(
  id = "string:subscription_trial_ends_soon",
  key = "subscription_trial_ends_soon",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 36813, 216),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35144, 128),
  )
)

/**
 * Russian 37030 + 95 = 37125 and default 35273 + 55 = 35328. Each ResourceItem path still builds
 * on RESOURCE_BASE_PATH, so a change to that constant moves this lookup as well.
 */
private fun init_subscription_trial_expiring(): StringResource = StringResource(
  id = "string:subscription_trial_expiring",
  key = "subscription_trial_expiring",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37030, 95),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35273, 55),
  )
)

/**
 * Russian 37126 + 91 = 37217 and default 35329 + 71 = 35400. These ranges lie between
 * trial_expiring and trial_started.
 */
private fun init_subscription_trial_info(): StringResource = StringResource(
  id = "string:subscription_trial_info",
  key = "subscription_trial_info",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37126, 91),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35329, 71),
  )
)

/**
 * Russian 37218 + 74 = 37292 and default 35401 + 54 = 35455. The next range in both files is
 * trial_then_pro.
 */
private fun init_subscription_trial_started(): StringResource = StringResource(
  id = "string:subscription_trial_started",
  key = "subscription_trial_started",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37218, 74),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35401, 54),
  )
)

/**
 * Russian 37293 + 155 = 37448 and default 35456 + 83 = 35539. The plain subscription_trial entry
 * follows immediately in each file.
 */
private fun init_subscription_trial_then_pro(): StringResource = StringResource(
  id = "string:subscription_trial_then_pro",
  key = "subscription_trial_then_pro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37293, 155),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35456, 83),
  )
)

/**
 * The Russian item at 37484 comes one byte after subscription_trial's end of 37483, and the
 * default at 35575 after 35574. The ranges end at 37551 and 35630.
 */
private fun init_subscription_upgrade_to_pro(): StringResource = StringResource(
  id = "string:subscription_upgrade_to_pro",
  key = "subscription_upgrade_to_pro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37484, 67),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35575, 55),
  )
)

/**
 * Russian 37552 + 144 = 37696 and default 35631 + 104 = 35735. The subtitle is stored before the
 * title in both files.
 */
private fun init_trial_already_activated_subtitle(): StringResource = StringResource(
  id = "string:trial_already_activated_subtitle",
  key = "trial_already_activated_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37552, 144),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35631, 104),
  )
)

/**
 * Russian 37697 + 81 = 37778 and default 35736 + 61 = 35797. Each starts one byte past the
 * subtitle's range.
 */
private fun init_trial_already_activated_title(): StringResource = StringResource(
  id = "string:trial_already_activated_title",
  key = "trial_already_activated_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37697, 81),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35736, 61),
  )
)

/**
 * Russian 37779 + 137 = 37916 and default 35798 + 97 = 35895. The username_ entries follow from
 * here to the end of both referenced regions.
 */
private fun init_trial_identifier_unavailable_subtitle(): StringResource = StringResource(
  id = "string:trial_identifier_unavailable_subtitle",
  key = "trial_identifier_unavailable_subtitle",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37779, 137),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35798, 97),
  )
)

/**
 * Russian 37917 + 116 = 38033 and default 35896 + 80 = 35976. The id and key keep the username_
 * prefix unchanged.
 */
private fun init_username_error_already_taken(): StringResource = StringResource(
  id = "string:username_error_already_taken",
  key = "username_error_already_taken",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 37917, 116),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35896, 80),
  )
)

/**
 * Russian 38034 + 172 = 38206 and default 35977 + 100 = 36077. This ranks among the longer
 * username entries in both locales.
 */
private fun init_username_error_invalid_chars(): StringResource = StringResource(
  id = "string:username_error_invalid_chars",
  key = "username_error_invalid_chars",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 38034, 172),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 35977, 100),
  )
)

/**
 * Russian 38207 + 66 = 38273 and default 36078 + 34 = 36112. The Russian entry is nearly twice the
 * size of the default.
 */
private fun init_username_label(): StringResource = StringResource(
  id = "string:username_label",
  key = "username_label",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 38207, 66),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 36078, 34),
  )
)

/**
 * The ranges are 38274 to 38366 (Russian, 92 bytes) and 36113 to 36161 (default, 48 bytes). These
 * ends are the highest offsets this file reads from either cvr file.
 */
private fun init_username_updated(): StringResource = StringResource(
  id = "string:username_updated",
  key = "username_updated",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")),
    "${RESOURCE_BASE_PATH}values-ru/strings.commonMain.cvr", 38274, 92),
    ResourceItem(setOf(),
    "${RESOURCE_BASE_PATH}values/strings.commonMain.cvr", 36113, 48),
  )
)
