/*
 * Declares this module's string resources and registers each under its bare name for the string
 * lookup table. Each StringResource pairs a "string:"-prefixed id and its key with ResourceItems
 * that point into a shared .cvr file. Only guidebook_sections has a Russian variant. Each entry is
 * built lazily, either on first access or when the collector runs.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.course.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Base path of this module's packaged compose resources.
private const val MD: String = "composeResources/com.callevik.course.impl.generated.resources/"

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each put reads its property, which forces the lazy initializer. A repeated key would replace
  // the earlier entry.
  map.put("guidebook_sections", Res.string.guidebook_sections)
  map.put("indicator_1_text", Res.string.indicator_1_text)
  map.put("indicator_bottom_text", Res.string.indicator_bottom_text)
  map.put("indicator_other_text", Res.string.indicator_other_text)
  map.put("learn_onboarding_1_subtitle", Res.string.learn_onboarding_1_subtitle)
  map.put("learn_onboarding_1_title", Res.string.learn_onboarding_1_title)
  map.put("learn_onboarding_2_title", Res.string.learn_onboarding_2_title)
  map.put("learn_onboarding_3_title", Res.string.learn_onboarding_3_title)
}

/**
 * The "ru"-qualified item is picked for Russian locales, and the unqualified item is picked
 * otherwise. Both start at offset 10 in their own files, with sizes 46 and 38.
 */
internal val Res.string.guidebook_sections: StringResource by lazy {
      StringResource(
  		"string:guidebook_sections",
  		"guidebook_sections",
  		setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10, 46), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 38)
  		)
  	)
    }

/**
 * The numbers are ResourceItem's offset and size within the default file. Here 49 + 40 ends at 89,
 * and indicator_bottom_text starts at 90. Each entry starts one byte after the previous one ends,
 * so editing one entry shifts all later offsets.
 */
internal val Res.string.indicator_1_text: StringResource by lazy {
      StringResource(
  		"string:indicator_1_text",
  		"indicator_1_text",
  		setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 49, 40)
  		)
  	)
    }

internal val Res.string.indicator_bottom_text: StringResource by lazy {
      StringResource(
  		"string:indicator_bottom_text",
  		"indicator_bottom_text",
  		setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 90, 53)
  		)
  	)
    }

internal val Res.string.indicator_other_text: StringResource by lazy {
      StringResource(
  		"string:indicator_other_text",
  		"indicator_other_text",
  		setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 144, 48)
  		)
  	)
    }

internal val Res.string.learn_onboarding_1_subtitle: StringResource by lazy {
      StringResource(
  		"string:learn_onboarding_1_subtitle",
  		"learn_onboarding_1_subtitle",
  		setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 193, 71)
  		)
  	)
    }

internal val Res.string.learn_onboarding_1_title: StringResource by lazy {
      StringResource(
  		"string:learn_onboarding_1_title",
  		"learn_onboarding_1_title",
  		setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 265, 60)
  		)
  	)
    }

internal val Res.string.learn_onboarding_2_title: StringResource by lazy {
      StringResource(
  		"string:learn_onboarding_2_title",
  		"learn_onboarding_2_title",
  		setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 326, 48)
  		)
  	)
    }

/**
 * This is the last entry in the default file. It spans 375 + 56, ending at 431.
 */
internal val Res.string.learn_onboarding_3_title: StringResource by lazy {
      StringResource(
  		"string:learn_onboarding_3_title",
  		"learn_onboarding_3_title",
  		setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 375, 56)
  		)
  	)
    }
