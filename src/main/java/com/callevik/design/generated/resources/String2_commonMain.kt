/*
 * Declares 100 string resources as lazily built extension properties on Res.string, then registers
 * each one by key in a map supplied by the caller. Every property wraps a StringResource. Its id
 * is the key with a "string:" prefix, and its items point at byte ranges inside .cvr files. There
 * is one item under values-ru with a "ru" LanguageQualifier and one unqualified item under values
 * that acts as the fallback; six keys have only the fallback item. When text is requested, the
 * library picks the item that matches the current environment and reads that item's offset and
 * size from the named file. The file-level opt-in lets all these declarations use the internal
 * resource API types without annotating each one.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.design.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds the directory prefix that every path string in this file starts with; each path then
 * continues with values/ or values-ru/ followed by strings.commonMain.cvr.
 */
private const val MD: String = "composeResources/com.callevik.design.generated.resources/"

/**
 * A top-level extension property cannot keep state per receiver, so this lazy delegate lives in
 * one file-level field. Every access through Res.string therefore returns the same instance, built
 * once on first read under Kotlin's default synchronized lazy mode. Each ResourceItem takes
 * qualifiers, a path, then a byte offset and a size. Here the ru text spans bytes 20461 to 20521
 * (20461 + 61 − 1) of the values-ru file, and the fallback spans 13554 to 13594 of the values
 * file. Building the object reads no file bytes.
 */
val Res.string.debug_learn_cases: StringResource by lazy { StringResource("string:debug_learn_cases", "debug_learn_cases", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 20461, 61), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13554, 41))) }

/**
 * This key is declared after debug_learn_cases but is stored before it in both files. The ru range
 * 20354 to 20459 ends just short of 20461, and the default range 13491 to 13552 ends just short of
 * 13554. Lookup goes purely by offset, so the declaration order here need not follow file order.
 */
val Res.string.debug_learn_cases_desc: StringResource by lazy { StringResource("string:debug_learn_cases_desc", "debug_learn_cases_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 20354, 106), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13491, 62))) }

/**
 * The ru record is 30 bytes (20603 to 20632) and the default is 26 bytes (13648 to 13673). Each
 * item carries its own size, so the two locales are read independently of each other.
 */
val Res.string.debug_logs: StringResource by lazy { StringResource("string:debug_logs", "debug_logs", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 20603, 30), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13648, 26))) }

/**
 * Like the other _desc keys in this group, it sits ahead of its base key in both files. Its ru
 * range 20523 to 20601 precedes debug_logs at 20603, and its default range 13596 to 13646 precedes
 * 13648.
 */
val Res.string.debug_logs_desc: StringResource by lazy { StringResource("string:debug_logs_desc", "debug_logs_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 20523, 79), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13596, 51))) }

/**
 * The ru text is at 20634 to 20668 and the default at 13675 to 13701. Any environment whose
 * language does not match ru falls through to the unqualified item.
 */
val Res.string.debug_model: StringResource by lazy { StringResource("string:debug_model", "debug_model", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 20634, 35), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13675, 27))) }

/**
 * The ru record spans 20833 to 20905 (73 bytes) and the default spans 13798 to 13846 (49 bytes).
 * In both files these come right after the _desc entry declared next.
 */
val Res.string.debug_request_metrics: StringResource by lazy { StringResource("string:debug_request_metrics", "debug_request_metrics", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 20833, 73), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13798, 49))) }

/**
 * The ru range 20670 to 20831 is 162 bytes, against a 94-byte default at 13703 to 13796. Only the
 * recorded offset and size bound each read, so the .cvr files and these numbers must be
 * regenerated together. Changing one text in a file without updating the numbers here would
 * misplace every later range in that file.
 */
val Res.string.debug_request_metrics_desc: StringResource by lazy { StringResource("string:debug_request_metrics_desc", "debug_request_metrics_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 20670, 162), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13703, 94))) }

/**
 * The ru text spans 21084 to 21130 and the default spans 13961 to 13995. The _desc entry declared
 * next fills the bytes just before each of these ranges.
 */
val Res.string.debug_server_ip: StringResource by lazy { StringResource("string:debug_server_ip", "debug_server_ip", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21084, 47), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13961, 35))) }

/**
 * The ru record is 176 bytes at 20907 to 21082, and the default is 112 bytes at 13848 to 13959.
 * The default ends at 13959 and debug_server_ip starts at 13961, which is the one-byte step seen
 * between neighbouring records across both files.
 */
val Res.string.debug_server_ip_desc: StringResource by lazy { StringResource("string:debug_server_ip_desc", "debug_server_ip_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 20907, 176), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13848, 112))) }

/**
 * The ru text is 72 bytes at 21132 to 21203, and the default is 56 bytes at 13997 to 14052. As in
 * every declaration here, the id and the key differ only by the "string:" prefix.
 */
val Res.string.debug_show_fpjs_json: StringResource by lazy { StringResource("string:debug_show_fpjs_json", "debug_show_fpjs_json", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21132, 72), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 13997, 56))) }

/**
 * The ru text spans 21384 to 21476 and the default spans 14157 to 14221. It is stored after its
 * _desc entry, whose ru range ends at 21382.
 */
val Res.string.debug_subscription_expire: StringResource by lazy { StringResource("string:debug_subscription_expire", "debug_subscription_expire", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21384, 93), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14157, 65))) }

/**
 * The ru record is 178 bytes (21205 to 21382) and the default is 102 bytes (14054 to 14155). It is
 * the longest ru record among the debug_ keys.
 */
val Res.string.debug_subscription_expire_desc: StringResource by lazy { StringResource("string:debug_subscription_expire_desc", "debug_subscription_expire_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21205, 178), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14054, 102))) }

/**
 * The ru text spans 21478 to 21540 and the default spans 14223 to 14261. Reading
 * Res.string.debug_title through any receiver yields this one cached instance.
 */
val Res.string.debug_title: StringResource by lazy { StringResource("string:debug_title", "debug_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21478, 63), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14223, 39))) }

/**
 * The ru text is 62 bytes at 21542 to 21603, and the default is 42 bytes at 14263 to 14304.
 */
val Res.string.debug_value_copied: StringResource by lazy { StringResource("string:debug_value_copied", "debug_value_copied", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21542, 62), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14263, 42))) }

/**
 * Both items are 41 bytes: the ru text at 21605 to 21645 and the default at 14306 to 14346. Even
 * with equal sizes they need separate offsets, because each file has its own layout.
 */
val Res.string.debug_widevine_id: StringResource by lazy { StringResource("string:debug_widevine_id", "debug_widevine_id", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21605, 41), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14306, 41))) }

/**
 * The ru text spans 21647 to 21778 and the default spans 14348 to 14431. This is the first
 * error_card_ record in both files.
 */
val Res.string.error_card_case_subtitle: StringResource by lazy { StringResource("string:error_card_case_subtitle", "error_card_case_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21647, 132), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14348, 84))) }

/**
 * The ru record is 191 bytes at 21780 to 21970, and the default is 119 bytes at 14433 to 14551.
 */
val Res.string.error_card_chart_tools_subtitle: StringResource by lazy { StringResource("string:error_card_chart_tools_subtitle", "error_card_chart_tools_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21780, 191), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14433, 119))) }

/**
 * The ru text spans 21972 to 22059 and the default spans 14553 to 14608. Here the _title entry
 * follows its _subtitle in both files, the same order as the declarations.
 */
val Res.string.error_card_chart_tools_title: StringResource by lazy { StringResource("string:error_card_chart_tools_title", "error_card_chart_tools_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 21972, 88), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14553, 56))) }

/**
 * The ru text is 130 bytes (22061 to 22190) and the default is 98 bytes (14610 to 14707).
 */
val Res.string.error_card_course_subtitle: StringResource by lazy { StringResource("string:error_card_course_subtitle", "error_card_course_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22061, 130), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14610, 98))) }

/**
 * The ru text spans 22192 to 22246 and the default spans 14709 to 14751.
 */
val Res.string.error_card_course_title: StringResource by lazy { StringResource("string:error_card_course_title", "error_card_course_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22192, 55), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14709, 43))) }

/**
 * The ru record is 167 bytes at 22248 to 22414, and the default is 103 bytes at 14753 to 14855.
 */
val Res.string.error_card_data_stream_subtitle: StringResource by lazy { StringResource("string:error_card_data_stream_subtitle", "error_card_data_stream_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22248, 167), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14753, 103))) }

/**
 * Both items are 52 bytes, at 22416 to 22467 in values-ru and at 14857 to 14908 in values.
 */
val Res.string.error_card_data_stream_title: StringResource by lazy { StringResource("string:error_card_data_stream_title", "error_card_data_stream_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22416, 52), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14857, 52))) }

/**
 * The ru text spans 22469 to 22514 and the default spans 14910 to 14943.
 */
val Res.string.error_card_dismiss: StringResource by lazy { StringResource("string:error_card_dismiss", "error_card_dismiss", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22469, 46), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14910, 34))) }

/**
 * The ru text is 46 bytes (22516 to 22561) and the default is 38 bytes (14945 to 14982).
 */
val Res.string.error_card_error_title: StringResource by lazy { StringResource("string:error_card_error_title", "error_card_error_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22516, 46), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14945, 38))) }

/**
 * The ru text spans 22563 to 22617 and the default spans 14984 to 15030. This is the last
 * error_card_ record in both files.
 */
val Res.string.error_card_view_details: StringResource by lazy { StringResource("string:error_card_view_details", "error_card_view_details", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22563, 55), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 14984, 47))) }

/**
 * The ru text spans 22619 to 22681 and the default spans 15032 to 15074. This opens the feedback_
 * block, which in both files directly follows the error_card_ block.
 */
val Res.string.feedback_attach_screenshots: StringResource by lazy { StringResource("string:feedback_attach_screenshots", "feedback_attach_screenshots", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22619, 63), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15032, 43))) }

/**
 * The ru record is 158 bytes at 22683 to 22840, nearly twice the 86-byte default at 15076 to
 * 15161.
 */
val Res.string.feedback_error_generic: StringResource by lazy { StringResource("string:feedback_error_generic", "feedback_error_generic", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22683, 158), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15076, 86))) }

/**
 * The ru text spans 22842 to 22977 and the default spans 15163 to 15254.
 */
val Res.string.feedback_message_placeholder: StringResource by lazy { StringResource("string:feedback_message_placeholder", "feedback_message_placeholder", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22842, 136), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15163, 92))) }

/**
 * The ru text is 78 bytes (22979 to 23056) and the default is 58 bytes (15256 to 15313).
 */
val Res.string.feedback_remove_screenshot: StringResource by lazy { StringResource("string:feedback_remove_screenshot", "feedback_remove_screenshot", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 22979, 78), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15256, 58))) }

/**
 * The ru text spans 23058 to 23109 and the default spans 15315 to 15354.
 */
val Res.string.feedback_sending: StringResource by lazy { StringResource("string:feedback_sending", "feedback_sending", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23058, 52), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15315, 40))) }

/**
 * The ru text is 47 bytes at 23111 to 23157, and the default is 31 bytes at 15356 to 15386.
 */
val Res.string.feedback_submit: StringResource by lazy { StringResource("string:feedback_submit", "feedback_submit", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23111, 47), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15356, 31))) }

/**
 * The ru record is 209 bytes at 23159 to 23367, against a 133-byte default at 15388 to 15520.
 */
val Res.string.feedback_subtitle: StringResource by lazy { StringResource("string:feedback_subtitle", "feedback_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23159, 209), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15388, 133))) }

/**
 * The ru text spans 23369 to 23480 and the default spans 15522 to 15597.
 */
val Res.string.feedback_success: StringResource by lazy { StringResource("string:feedback_success", "feedback_success", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23369, 112), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15522, 76))) }

/**
 * The ru text spans 23482 to 23539 and the default spans 15599 to 15632. The next default record,
 * indicator_1_text, begins at 15634.
 */
val Res.string.feedback_title: StringResource by lazy { StringResource("string:feedback_title", "feedback_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23482, 58), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15599, 34))) }

/**
 * Only the unqualified item is listed, so every locale, ru included, resolves to the same
 * 3180-byte range: 15634 to 18813 of the values file.
 */
val Res.string.indicator_1_text: StringResource by lazy { StringResource("string:indicator_1_text", "indicator_1_text", setOf(ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 15634, 3180))) }

/**
 * This is the largest record referenced in this file, 4525 bytes at 18815 to 23339, with a default
 * item only. Resolving it reads the whole range.
 */
val Res.string.indicator_bottom_text: StringResource by lazy { StringResource("string:indicator_bottom_text", "indicator_bottom_text", setOf(ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 18815, 4525))) }

/**
 * This key has a default item only, 2724 bytes at 23341 to 26064. In the values file the three
 * indicator_ records sit between feedback_title and learn_cases_popup_paragraph_1. The values-ru
 * file steps straight from 23539 to 23541 with nothing in between.
 */
val Res.string.indicator_other_text: StringResource by lazy { StringResource("string:indicator_other_text", "indicator_other_text", setOf(ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 23341, 2724))) }

/**
 * The ru text spans 23541 to 23697 and the default spans 26066 to 26154. From here on, each
 * default offset is higher than its ru counterpart, the reverse of the entries above.
 */
val Res.string.learn_cases_popup_paragraph_1: StringResource by lazy { StringResource("string:learn_cases_popup_paragraph_1", "learn_cases_popup_paragraph_1", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23541, 157), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26066, 89))) }

/**
 * The ru text is 113 bytes (23699 to 23811) and the default is 77 bytes (26156 to 26232).
 */
val Res.string.learn_cases_popup_paragraph_2: StringResource by lazy { StringResource("string:learn_cases_popup_paragraph_2", "learn_cases_popup_paragraph_2", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23699, 113), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26156, 77))) }

/**
 * The ru text spans 23813 to 23859 and the default spans 26234 to 26272.
 */
val Res.string.learn_cases_popup_title: StringResource by lazy { StringResource("string:learn_cases_popup_title", "learn_cases_popup_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23813, 47), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26234, 39))) }

/**
 * The ru text is 79 bytes at 23861 to 23939, and the default is 47 bytes at 26274 to 26320.
 */
val Res.string.maintenance_chart_title: StringResource by lazy { StringResource("string:maintenance_chart_title", "maintenance_chart_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23861, 79), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26274, 47))) }

/**
 * The ru record is 163 bytes (23941 to 24103) and the default is 115 bytes (26322 to 26436).
 */
val Res.string.maintenance_default_message: StringResource by lazy { StringResource("string:maintenance_default_message", "maintenance_default_message", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 23941, 163), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26322, 115))) }

/**
 * The ru text spans 24105 to 24177 and the default spans 26438 to 26478.
 */
val Res.string.maintenance_title: StringResource by lazy { StringResource("string:maintenance_title", "maintenance_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24105, 73), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26438, 41))) }

/**
 * This key has a default item only, 43 bytes at 26480 to 26522, so a ru environment shows this
 * same text.
 */
val Res.string.markets_data_stream: StringResource by lazy { StringResource("string:markets_data_stream", "markets_data_stream", setOf(ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26480, 43))) }

/**
 * This key has a default item only, 30 bytes at 26524 to 26553. The values-ru file goes directly
 * from maintenance_title, ending at 24177, to nav_calendar at 24179, so neither markets_ key has a
 * ru record there.
 */
val Res.string.markets_majors: StringResource by lazy { StringResource("string:markets_majors", "markets_majors", setOf(ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26524, 30))) }

/**
 * The ru text spans 24179 to 24222 and the default spans 26555 to 26586.
 */
val Res.string.nav_calendar: StringResource by lazy { StringResource("string:nav_calendar", "nav_calendar", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24179, 44), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26555, 32))) }

/**
 * The ru text is 33 bytes (24224 to 24256) and the default is 25 bytes (26588 to 26612), the
 * smallest default record among the nav_ keys.
 */
val Res.string.nav_chart: StringResource by lazy { StringResource("string:nav_chart", "nav_chart", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24224, 33), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26588, 25))) }

/**
 * The ru text spans 24258 to 24299 and the default spans 26614 to 26639.
 */
val Res.string.nav_course: StringResource by lazy { StringResource("string:nav_course", "nav_course", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24258, 42), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26614, 26))) }

/**
 * The ru text spans 24301 to 24335 and the default spans 26641 to 26671.
 */
val Res.string.nav_markets: StringResource by lazy { StringResource("string:nav_markets", "nav_markets", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24301, 35), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26641, 31))) }

/**
 * The ru text spans 24337 to 24375 and the default spans 26673 to 26703.
 */
val Res.string.nav_profile: StringResource by lazy { StringResource("string:nav_profile", "nav_profile", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24337, 39), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26673, 31))) }

/**
 * The ru record is 125 bytes at 24377 to 24501, and the default is 81 bytes at 26705 to 26785.
 */
val Res.string.network_error_generic: StringResource by lazy { StringResource("string:network_error_generic", "network_error_generic", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24377, 125), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26705, 81))) }

/**
 * The default here is also 81 bytes, at 26787 to 26867, so a size never identifies a record on its
 * own; the offset does. The ru text spans 24503 to 24643.
 */
val Res.string.network_error_timeout: StringResource by lazy { StringResource("string:network_error_timeout", "network_error_timeout", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24503, 141), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26787, 81))) }

/**
 * The ru text spans 24645 to 24742 and the default spans 26869 to 26930.
 */
val Res.string.no_internet_connection: StringResource by lazy { StringResource("string:no_internet_connection", "no_internet_connection", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24645, 98), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26869, 62))) }

/**
 * The ru record is 227 bytes (24744 to 24970) and the default is 143 bytes (26932 to 27074).
 */
val Res.string.onboarding_analyze_subtitle: StringResource by lazy { StringResource("string:onboarding_analyze_subtitle", "onboarding_analyze_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24744, 227), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 26932, 143))) }

/**
 * The ru text spans 24972 to 25095 and the default spans 27076 to 27155.
 */
val Res.string.onboarding_analyze_title: StringResource by lazy { StringResource("string:onboarding_analyze_title", "onboarding_analyze_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 24972, 124), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27076, 80))) }

/**
 * The ru record is 240 bytes at 25097 to 25336, the largest ru record among the onboarding_ keys.
 * The default spans 27157 to 27292.
 */
val Res.string.onboarding_examples_subtitle: StringResource by lazy { StringResource("string:onboarding_examples_subtitle", "onboarding_examples_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25097, 240), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27157, 136))) }

/**
 * The ru text spans 25338 to 25470 and the default spans 27294 to 27374.
 */
val Res.string.onboarding_examples_title: StringResource by lazy { StringResource("string:onboarding_examples_title", "onboarding_examples_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25338, 133), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27294, 81))) }

/**
 * The ru text spans 25472 to 25520 and the default spans 27376 to 27416. Both files store the
 * three skills_ keys as end, start, trading, the same order as these declarations.
 */
val Res.string.onboarding_skills_end: StringResource by lazy { StringResource("string:onboarding_skills_end", "onboarding_skills_end", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25472, 49), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27376, 41))) }

/**
 * The ru text is 91 bytes (25522 to 25612) and the default is 59 bytes (27418 to 27476).
 */
val Res.string.onboarding_skills_start: StringResource by lazy { StringResource("string:onboarding_skills_start", "onboarding_skills_start", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25522, 91), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27418, 59))) }

/**
 * The ru text spans 25614 to 25670 and the default spans 27478 to 27522.
 */
val Res.string.onboarding_skills_trading: StringResource by lazy { StringResource("string:onboarding_skills_trading", "onboarding_skills_trading", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25614, 57), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27478, 45))) }

/**
 * The ru record is 155 bytes at 25672 to 25826, and the default is 99 bytes at 27524 to 27622.
 */
val Res.string.onboarding_subtitle: StringResource by lazy { StringResource("string:onboarding_subtitle", "onboarding_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25672, 155), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27524, 99))) }

/**
 * The ru text spans 25828 to 25913 and the default spans 27624 to 27677.
 */
val Res.string.onboarding_welcome: StringResource by lazy { StringResource("string:onboarding_welcome", "onboarding_welcome", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25828, 86), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27624, 54))) }

/**
 * The ru text spans 25915 to 25978 and the default spans 27679 to 27726.
 */
val Res.string.password_updated: StringResource by lazy { StringResource("string:password_updated", "password_updated", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25915, 64), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27679, 48))) }

/**
 * The ru text is 57 bytes (25980 to 26036) and the default is 49 bytes (27728 to 27776).
 */
val Res.string.profile_cache_cleared: StringResource by lazy { StringResource("string:profile_cache_cleared", "profile_cache_cleared", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 25980, 57), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27728, 49))) }

/**
 * The ru text spans 26038 to 26115 and the default spans 27778 to 27823. This opens the
 * profile_debug_ block in both files.
 */
val Res.string.profile_debug_password_confirm: StringResource by lazy { StringResource("string:profile_debug_password_confirm", "profile_debug_password_confirm", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26038, 78), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27778, 46))) }

/**
 * The ru text is 58 bytes at 26117 to 26174, and the default is 54 bytes at 27825 to 27878, the
 * closest pair in size within this block.
 */
val Res.string.profile_debug_password_placeholder: StringResource by lazy { StringResource("string:profile_debug_password_placeholder", "profile_debug_password_placeholder", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26117, 58), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27825, 54))) }

/**
 * The ru record is 123 bytes (26176 to 26298) and the default is 71 bytes (27880 to 27950).
 */
val Res.string.profile_debug_password_subtitle: StringResource by lazy { StringResource("string:profile_debug_password_subtitle", "profile_debug_password_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26176, 123), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27880, 71))) }

/**
 * The ru text spans 26300 to 26379 and the default spans 27952 to 28007.
 */
val Res.string.profile_debug_password_title: StringResource by lazy { StringResource("string:profile_debug_password_title", "profile_debug_password_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26300, 80), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 27952, 56))) }

/**
 * The ru text spans 26381 to 26456 and the default spans 28009 to 28064. Its 56-byte default
 * matches the size of the title entry above but sits at a different offset.
 */
val Res.string.profile_debug_password_wrong: StringResource by lazy { StringResource("string:profile_debug_password_wrong", "profile_debug_password_wrong", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26381, 76), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28009, 56))) }

/**
 * The ru record is 114 bytes at 26458 to 26571, and the default is 62 bytes at 28066 to 28127.
 */
val Res.string.profile_debug_unlocked: StringResource by lazy { StringResource("string:profile_debug_unlocked", "profile_debug_unlocked", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26458, 114), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28066, 62))) }

/**
 * The ru text spans 26573 to 26636 and the default spans 28129 to 28172.
 */
val Res.string.profile_default_username: StringResource by lazy { StringResource("string:profile_default_username", "profile_default_username", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26573, 64), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28129, 44))) }

/**
 * This key is declared before _timer, yet both files store _timer first. Its ru range 26739 to
 * 26820 follows the timer's 26638 to 26737, and its default 28247 to 28300 follows 28174 to 28245.
 */
val Res.string.profile_delete_code_resend: StringResource by lazy { StringResource("string:profile_delete_code_resend", "profile_delete_code_resend", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26739, 82), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28247, 54))) }

/**
 * The ru record is 100 bytes (26638 to 26737) and the default is 72 bytes (28174 to 28245).
 */
val Res.string.profile_delete_code_resend_timer: StringResource by lazy { StringResource("string:profile_delete_code_resend_timer", "profile_delete_code_resend_timer", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26638, 100), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28174, 72))) }

/**
 * The ru record is 232 bytes at 26822 to 27053, and the default is 152 bytes at 28302 to 28453.
 */
val Res.string.profile_delete_code_sent: StringResource by lazy { StringResource("string:profile_delete_code_sent", "profile_delete_code_sent", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 26822, 232), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28302, 152))) }

/**
 * The ru text spans 27055 to 27115 and the default spans 28455 to 28507.
 */
val Res.string.profile_delete_code_title: StringResource by lazy { StringResource("string:profile_delete_code_title", "profile_delete_code_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 27055, 61), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28455, 53))) }

/**
 * The ru text spans 27117 to 27181 and the default spans 28509 to 28557.
 */
val Res.string.profile_delete_code_wrong: StringResource by lazy { StringResource("string:profile_delete_code_wrong", "profile_delete_code_wrong", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 27117, 65), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28509, 49))) }

/**
 * The ru record is 243 bytes (27183 to 27425) and the default is 171 bytes (28559 to 28729).
 */
val Res.string.profile_delete_confirmation: StringResource by lazy { StringResource("string:profile_delete_confirmation", "profile_delete_confirmation", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 27183, 243), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28559, 171))) }

/**
 * The ru text spans 27427 to 27498 and the default spans 28731 to 28778.
 */
val Res.string.profile_delete_title: StringResource by lazy { StringResource("string:profile_delete_title", "profile_delete_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 27427, 72), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28731, 48))) }

/**
 * This is the largest pair that has both locales: a 394-byte ru record at 27500 to 27893 and a
 * 278-byte default at 28780 to 29057.
 */
val Res.string.profile_delete_warning: StringResource by lazy { StringResource("string:profile_delete_warning", "profile_delete_warning", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 27500, 394), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 28780, 278))) }

/**
 * The ru text spans 27895 to 27933 and the default spans 29059 to 29093.
 */
val Res.string.profile_log_out: StringResource by lazy { StringResource("string:profile_log_out", "profile_log_out", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 27895, 39), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29059, 35))) }

/**
 * This key has a default item only, 41 bytes at 29095 to 29135. The values-ru file steps from
 * profile_log_out, ending at 27933, to 27935 with no record between.
 */
val Res.string.profile_menu_app_name: StringResource by lazy { StringResource("string:profile_menu_app_name", "profile_menu_app_name", setOf(ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29095, 41))) }

/**
 * The ru record is 115 bytes at 27935 to 28049, and the default is 67 bytes at 29137 to 29203.
 */
val Res.string.profile_menu_debug_subtitle: StringResource by lazy { StringResource("string:profile_menu_debug_subtitle", "profile_menu_debug_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 27935, 115), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29137, 67))) }

/**
 * Both items are 52 bytes, at 28051 to 28102 in values-ru and at 29205 to 29256 in values.
 */
val Res.string.profile_menu_debug_title: StringResource by lazy { StringResource("string:profile_menu_debug_title", "profile_menu_debug_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28051, 52), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29205, 52))) }

/**
 * The ru text spans 28104 to 28223 and the default spans 29258 to 29337.
 */
val Res.string.profile_menu_delete_subtitle: StringResource by lazy { StringResource("string:profile_menu_delete_subtitle", "profile_menu_delete_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28104, 120), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29258, 80))) }

/**
 * The ru text is 73 bytes (28225 to 28297) and the default is 53 bytes (29339 to 29391).
 */
val Res.string.profile_menu_delete_title: StringResource by lazy { StringResource("string:profile_menu_delete_title", "profile_menu_delete_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28225, 73), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29339, 53))) }

/**
 * The ru text spans 28299 to 28421 and the default spans 29393 to 29479.
 */
val Res.string.profile_menu_email_subtitle: StringResource by lazy { StringResource("string:profile_menu_email_subtitle", "profile_menu_email_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28299, 123), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29393, 87))) }

/**
 * Both items are 40 bytes: the ru text at 28423 to 28462 and the default at 29481 to 29520.
 */
val Res.string.profile_menu_email_title: StringResource by lazy { StringResource("string:profile_menu_email_title", "profile_menu_email_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28423, 40), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29481, 40))) }

/**
 * The ru record is 133 bytes at 28464 to 28596, and the default is 77 bytes at 29522 to 29598.
 */
val Res.string.profile_menu_faq_subtitle: StringResource by lazy { StringResource("string:profile_menu_faq_subtitle", "profile_menu_faq_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28464, 133), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29522, 77))) }

/**
 * The ru text spans 28598 to 28655 and the default spans 29600 to 29645.
 */
val Res.string.profile_menu_faq_title: StringResource by lazy { StringResource("string:profile_menu_faq_title", "profile_menu_faq_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28598, 58), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29600, 46))) }

/**
 * The ru text spans 28657 to 28794 and the default spans 29647 to 29736.
 */
val Res.string.profile_menu_feedback_subtitle: StringResource by lazy { StringResource("string:profile_menu_feedback_subtitle", "profile_menu_feedback_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28657, 138), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29647, 90))) }

/**
 * The ru text is 71 bytes (28796 to 28866) and the default is 47 bytes (29738 to 29784).
 */
val Res.string.profile_menu_feedback_title: StringResource by lazy { StringResource("string:profile_menu_feedback_title", "profile_menu_feedback_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28796, 71), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29738, 47))) }

/**
 * The ru text spans 28868 to 28965 and the default spans 29786 to 29855.
 */
val Res.string.profile_menu_language_subtitle: StringResource by lazy { StringResource("string:profile_menu_language_subtitle", "profile_menu_language_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28868, 98), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29786, 70))) }

/**
 * Both items are 47 bytes: the ru text at 28967 to 29013 and the default at 29857 to 29903.
 */
val Res.string.profile_menu_language_title: StringResource by lazy { StringResource("string:profile_menu_language_title", "profile_menu_language_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 28967, 47), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29857, 47))) }

/**
 * The ru record is 115 bytes (29015 to 29129) and the default is 79 bytes (29905 to 29983).
 */
val Res.string.profile_menu_notifications_subtitle: StringResource by lazy { StringResource("string:profile_menu_notifications_subtitle", "profile_menu_notifications_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 29015, 115), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29905, 79))) }

/**
 * The ru text spans 29131 to 29202 and the default spans 29985 to 30044.
 */
val Res.string.profile_menu_notifications_title: StringResource by lazy { StringResource("string:profile_menu_notifications_title", "profile_menu_notifications_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 29131, 72), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 29985, 60))) }

/**
 * The ru record is 137 bytes at 29204 to 29340, and the default is 77 bytes at 30046 to 30122.
 */
val Res.string.profile_menu_partner_subtitle: StringResource by lazy { StringResource("string:profile_menu_partner_subtitle", "profile_menu_partner_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 29204, 137), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 30046, 77))) }

/**
 * The ru text spans 29342 to 29431 and the default spans 30124 to 30177.
 */
val Res.string.profile_menu_partner_title: StringResource by lazy { StringResource("string:profile_menu_partner_title", "profile_menu_partner_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 29342, 90), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 30124, 54))) }

/**
 * The ru text spans 29433 to 29510 and the default spans 30179 to 30244.
 */
val Res.string.profile_menu_password_subtitle: StringResource by lazy { StringResource("string:profile_menu_password_subtitle", "profile_menu_password_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 29433, 78), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 30179, 66))) }

/**
 * The ru text is 51 bytes (29512 to 29562) and the default is 47 bytes (30246 to 30292).
 */
val Res.string.profile_menu_password_title: StringResource by lazy { StringResource("string:profile_menu_password_title", "profile_menu_password_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 29512, 51), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 30246, 47))) }

/**
 * This is the last declaration. Its ru text spans 29564 to 29731 and its default spans 30294 to
 * 30373, the highest bytes referenced here in each file.
 */
val Res.string.profile_menu_policy_subtitle: StringResource by lazy { StringResource("string:profile_menu_policy_subtitle", "profile_menu_policy_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr", 29564, 168), ResourceItem(setOf(), "composeResources/com.callevik.design.generated.resources/values/strings.commonMain.cvr", 30294, 80))) }

/**
 * Adds exactly one entry for each of the 100 properties above, keyed by the same string the
 * resource was given as its key argument. Reading each Res.string property forces its lazy block,
 * so the first call builds every StringResource here and later calls reuse the cached objects.
 * MutableMap.put replaces any entry already under the same key, and its returned previous value is
 * ignored. Calling this twice on one map therefore leaves the same content. The
 * InternalResourceApi marker means any caller must opt in as well.
 */
@InternalResourceApi
fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
    // If debug_learn_cases was read before this call, the map receives that cached instance rather
    // than a new one.
    map.put("debug_learn_cases", Res.string.debug_learn_cases)
    map.put("debug_learn_cases_desc", Res.string.debug_learn_cases_desc)
    map.put("debug_logs", Res.string.debug_logs)
    map.put("debug_logs_desc", Res.string.debug_logs_desc)
    map.put("debug_model", Res.string.debug_model)
    // The base key goes in before its _desc entry even though the files store _desc first. Map
    // lookups use neither order.
    map.put("debug_request_metrics", Res.string.debug_request_metrics)
    map.put("debug_request_metrics_desc", Res.string.debug_request_metrics_desc)
    map.put("debug_server_ip", Res.string.debug_server_ip)
    map.put("debug_server_ip_desc", Res.string.debug_server_ip_desc)
    map.put("debug_show_fpjs_json", Res.string.debug_show_fpjs_json)
    map.put("debug_subscription_expire", Res.string.debug_subscription_expire)
    map.put("debug_subscription_expire_desc", Res.string.debug_subscription_expire_desc)
    map.put("debug_title", Res.string.debug_title)
    map.put("debug_value_copied", Res.string.debug_value_copied)
    map.put("debug_widevine_id", Res.string.debug_widevine_id)
    // The error_card_ entries need no grouping in the map; each is found only by its exact key
    // string.
    map.put("error_card_case_subtitle", Res.string.error_card_case_subtitle)
    map.put("error_card_chart_tools_subtitle", Res.string.error_card_chart_tools_subtitle)
    map.put("error_card_chart_tools_title", Res.string.error_card_chart_tools_title)
    map.put("error_card_course_subtitle", Res.string.error_card_course_subtitle)
    map.put("error_card_course_title", Res.string.error_card_course_title)
    map.put("error_card_data_stream_subtitle", Res.string.error_card_data_stream_subtitle)
    map.put("error_card_data_stream_title", Res.string.error_card_data_stream_title)
    map.put("error_card_dismiss", Res.string.error_card_dismiss)
    map.put("error_card_error_title", Res.string.error_card_error_title)
    map.put("error_card_view_details", Res.string.error_card_view_details)
    map.put("feedback_attach_screenshots", Res.string.feedback_attach_screenshots)
    map.put("feedback_error_generic", Res.string.feedback_error_generic)
    map.put("feedback_message_placeholder", Res.string.feedback_message_placeholder)
    map.put("feedback_remove_screenshot", Res.string.feedback_remove_screenshot)
    map.put("feedback_sending", Res.string.feedback_sending)
    map.put("feedback_submit", Res.string.feedback_submit)
    map.put("feedback_subtitle", Res.string.feedback_subtitle)
    map.put("feedback_success", Res.string.feedback_success)
    map.put("feedback_title", Res.string.feedback_title)
    // This resource has a single item, so the map holds one object for all locales. The fallback
    // choice happens only when its text is resolved.
    map.put("indicator_1_text", Res.string.indicator_1_text)
    map.put("indicator_bottom_text", Res.string.indicator_bottom_text)
    map.put("indicator_other_text", Res.string.indicator_other_text)
    map.put("learn_cases_popup_paragraph_1", Res.string.learn_cases_popup_paragraph_1)
    map.put("learn_cases_popup_paragraph_2", Res.string.learn_cases_popup_paragraph_2)
    map.put("learn_cases_popup_title", Res.string.learn_cases_popup_title)
    map.put("maintenance_chart_title", Res.string.maintenance_chart_title)
    map.put("maintenance_default_message", Res.string.maintenance_default_message)
    map.put("maintenance_title", Res.string.maintenance_title)
    // This and the next key map to resources with only unqualified items, just like the indicator_
    // keys.
    map.put("markets_data_stream", Res.string.markets_data_stream)
    map.put("markets_majors", Res.string.markets_majors)
    map.put("nav_calendar", Res.string.nav_calendar)
    map.put("nav_chart", Res.string.nav_chart)
    map.put("nav_course", Res.string.nav_course)
    map.put("nav_markets", Res.string.nav_markets)
    map.put("nav_profile", Res.string.nav_profile)
    map.put("network_error_generic", Res.string.network_error_generic)
    map.put("network_error_timeout", Res.string.network_error_timeout)
    map.put("no_internet_connection", Res.string.no_internet_connection)
    map.put("onboarding_analyze_subtitle", Res.string.onboarding_analyze_subtitle)
    map.put("onboarding_analyze_title", Res.string.onboarding_analyze_title)
    map.put("onboarding_examples_subtitle", Res.string.onboarding_examples_subtitle)
    map.put("onboarding_examples_title", Res.string.onboarding_examples_title)
    map.put("onboarding_skills_end", Res.string.onboarding_skills_end)
    map.put("onboarding_skills_start", Res.string.onboarding_skills_start)
    map.put("onboarding_skills_trading", Res.string.onboarding_skills_trading)
    map.put("onboarding_subtitle", Res.string.onboarding_subtitle)
    map.put("onboarding_welcome", Res.string.onboarding_welcome)
    map.put("password_updated", Res.string.password_updated)
    map.put("profile_cache_cleared", Res.string.profile_cache_cleared)
    map.put("profile_debug_password_confirm", Res.string.profile_debug_password_confirm)
    map.put("profile_debug_password_placeholder", Res.string.profile_debug_password_placeholder)
    map.put("profile_debug_password_subtitle", Res.string.profile_debug_password_subtitle)
    map.put("profile_debug_password_title", Res.string.profile_debug_password_title)
    map.put("profile_debug_password_wrong", Res.string.profile_debug_password_wrong)
    map.put("profile_debug_unlocked", Res.string.profile_debug_unlocked)
    map.put("profile_default_username", Res.string.profile_default_username)
    // As in the declarations, resend is inserted before resend_timer, which is the reverse of the
    // file order. This has no effect on lookups.
    map.put("profile_delete_code_resend", Res.string.profile_delete_code_resend)
    map.put("profile_delete_code_resend_timer", Res.string.profile_delete_code_resend_timer)
    map.put("profile_delete_code_sent", Res.string.profile_delete_code_sent)
    map.put("profile_delete_code_title", Res.string.profile_delete_code_title)
    map.put("profile_delete_code_wrong", Res.string.profile_delete_code_wrong)
    map.put("profile_delete_confirmation", Res.string.profile_delete_confirmation)
    map.put("profile_delete_title", Res.string.profile_delete_title)
    map.put("profile_delete_warning", Res.string.profile_delete_warning)
    map.put("profile_log_out", Res.string.profile_log_out)
    // This key maps to the third kind of single-item resource in this file, besides the indicator_
    // and markets_ keys, so every locale reads the same bytes.
    map.put("profile_menu_app_name", Res.string.profile_menu_app_name)
    map.put("profile_menu_debug_subtitle", Res.string.profile_menu_debug_subtitle)
    map.put("profile_menu_debug_title", Res.string.profile_menu_debug_title)
    map.put("profile_menu_delete_subtitle", Res.string.profile_menu_delete_subtitle)
    map.put("profile_menu_delete_title", Res.string.profile_menu_delete_title)
    map.put("profile_menu_email_subtitle", Res.string.profile_menu_email_subtitle)
    map.put("profile_menu_email_title", Res.string.profile_menu_email_title)
    map.put("profile_menu_faq_subtitle", Res.string.profile_menu_faq_subtitle)
    map.put("profile_menu_faq_title", Res.string.profile_menu_faq_title)
    map.put("profile_menu_feedback_subtitle", Res.string.profile_menu_feedback_subtitle)
    map.put("profile_menu_feedback_title", Res.string.profile_menu_feedback_title)
    map.put("profile_menu_language_subtitle", Res.string.profile_menu_language_subtitle)
    map.put("profile_menu_language_title", Res.string.profile_menu_language_title)
    map.put("profile_menu_notifications_subtitle", Res.string.profile_menu_notifications_subtitle)
    map.put("profile_menu_notifications_title", Res.string.profile_menu_notifications_title)
    map.put("profile_menu_partner_subtitle", Res.string.profile_menu_partner_subtitle)
    map.put("profile_menu_partner_title", Res.string.profile_menu_partner_title)
    map.put("profile_menu_password_subtitle", Res.string.profile_menu_password_subtitle)
    map.put("profile_menu_password_title", Res.string.profile_menu_password_title)
    // After this final put, the map holds all 100 keys from this file plus whatever it held before
    // the call.
    map.put("profile_menu_policy_subtitle", Res.string.profile_menu_policy_subtitle)
}
