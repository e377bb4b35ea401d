/*
 * Declares 100 string resources, each with a Russian variant and an unqualified default. It
 * exposes them as extension properties on Res.string and offers a function that adds them all to a
 * name-keyed map. Each private Lazy builds its StringResource on first read, and the public
 * property of the same name delegates to it, so later reads return that same instance. Every
 * resource points at byte ranges in two .cvr files under the MD prefix: one item is tagged
 * LanguageQualifier("ru") and one has no qualifiers. The file-wide opt-in permits the internal
 * library constructors used throughout.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.design.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.LanguageQualifier

/**
 * Shared path prefix for all 200 ResourceItem paths below. Each path appends values-ru/ or values/
 * and then strings.commonMain.cvr, so every resource reads from exactly two files. Changing this
 * constant moves every item at once, while the offsets stay tied to the layout of those two files.
 */
private const val MD: String = "composeResources/com.callevik.design.generated.resources/"

/**
 * The arguments are an id carrying the string: prefix, the bare key, and a set of two items. The
 * ru item reads 37 bytes from offset 10998 of the values-ru file, and the unqualified item reads
 * 29 bytes from offset 7267 of the values file. The empty qualifier set makes the second item the
 * one that can match when the environment's language is not ru.
 */
private val common_cancel: Lazy<StringResource> = lazy { StringResource("string:common_cancel", "common_cancel", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10998, 37), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7267, 29))) }

/**
 * Ranges sit end to end with one byte between them. In the ru file 10998 + 37 = 11035, and this
 * entry starts at 11036; in the default file 7267 + 29 = 7296, and this one starts at 7297. A
 * change to any entry's length therefore shifts every later offset in that file.
 */
private val common_close: Lazy<StringResource> = lazy { StringResource("string:common_close", "common_close", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11036, 40), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7297, 28))) }

/**
 * Because construction sits inside lazy, the set and both ResourceItem objects are allocated only
 * on the first read of the property, not when the file's top-level values initialise. Lazy's
 * default synchronized mode means concurrent first reads still produce a single instance.
 */
private val common_continue: Lazy<StringResource> = lazy { StringResource("string:common_continue", "common_continue", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11077, 51), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7326, 35))) }

/**
 * Sizes are counted per file and need not agree: this key has 47 bytes in the ru file against 27
 * in the default one, so each item carries its own size.
 */
private val common_copy: Lazy<StringResource> = lazy { StringResource("string:common_copy", "common_copy", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11129, 47), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7362, 27))) }

/**
 * Starts one byte after common_copy ends in each file: 11129 + 47 = 11176 before 11177, and 7362 +
 * 27 = 7389 before 7390. Its 42-byte ru range therefore ends at byte 11218.
 */
private val common_cut: Lazy<StringResource> = lazy { StringResource("string:common_cut", "common_cut", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11177, 42), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7390, 22))) }

/**
 * Covers bytes 11220 to 11254 of the ru file and 7413 to 7439 of the default file, both inclusive.
 * The bytes at 11255 and 7440 are the single-byte gaps before common_finish.
 */
private val common_done: Lazy<StringResource> = lazy { StringResource("string:common_done", "common_done", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11220, 35), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7413, 27))) }

/**
 * 11256 + 45 = 11301, one short of common_get_started at 11302; in the default file 7441 + 29 =
 * 7470, one short of 7471.
 */
private val common_finish: Lazy<StringResource> = lazy { StringResource("string:common_finish", "common_finish", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11256, 45), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7441, 29))) }

/**
 * Both sizes here are 42 bytes. Equal sizes are not required, as the neighbouring entries show.
 */
private val common_get_started: Lazy<StringResource> = lazy { StringResource("string:common_get_started", "common_get_started", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11302, 42), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7471, 42))) }

/**
 * 11345 + 47 = 11392 and 7514 + 35 = 7549, each one byte before common_loading begins.
 */
private val common_inactive: Lazy<StringResource> = lazy { StringResource("string:common_inactive", "common_inactive", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11345, 47), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7514, 35))) }

/**
 * Ends at 11393 + 50 = 11443 in the ru file. The next range there, at 11444, belongs to
 * common_nav_back rather than to common_na, which is declared next. The default file shows the
 * same pattern, with 7550 + 38 = 7588 followed by 7589.
 */
private val common_loading: Lazy<StringResource> = lazy { StringResource("string:common_loading", "common_loading", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11393, 50), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7550, 38))) }

/**
 * Declared between common_loading and common_nav_back, yet its bytes lie after common_nav_next:
 * 11536 + 47 = 11583 then 11584 here, and 7661 + 35 = 7696 then 7697. Throughout this file, a name
 * that is the start of longer names is stored after those longer names in both .cvr files, so
 * offsets do not follow declaration order.
 */
private val common_na: Lazy<StringResource> = lazy { StringResource("string:common_na", "common_na", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11584, 25), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7697, 21))) }

/**
 * common_nav_back, common_nav_done and common_nav_next are contiguous: 11444 + 43 = 11487 before
 * 11488, and 11488 + 47 = 11535 before 11536.
 */
private val common_nav_back: Lazy<StringResource> = lazy { StringResource("string:common_nav_back", "common_nav_back", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11444, 43), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7589, 35))) }

/**
 * In the default file 7625 + 35 = 7660, just before common_nav_next at 7661. All three nav entries
 * have a 35-byte default size, but their ru sizes are 43, 47 and 47.
 */
private val common_nav_done: Lazy<StringResource> = lazy { StringResource("string:common_nav_done", "common_nav_done", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11488, 47), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7625, 35))) }

/**
 * Ends at 11583 in the ru file and 7696 in the default file. The next range in both files is
 * common_na, not common_next, which starts later at 11610 and 7719.
 */
private val common_nav_next: Lazy<StringResource> = lazy { StringResource("string:common_nav_next", "common_nav_next", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11536, 47), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7661, 35))) }

/**
 * Follows common_na, since 11584 + 25 = 11609 and 7697 + 21 = 7718, so file order matches
 * declaration order again from this key on.
 */
private val common_next: Lazy<StringResource> = lazy { StringResource("string:common_next", "common_next", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11610, 35), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7719, 27))) }

/**
 * 25 and 21 bytes are the smallest sizes in either file here, shared by common_na, common_no and
 * common_or.
 */
private val common_no: Lazy<StringResource> = lazy { StringResource("string:common_no", "common_no", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11646, 25), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7747, 21))) }

/**
 * 11672 + 25 = 11697 and 7769 + 21 = 7790, one byte before common_paste in each file.
 */
private val common_or: Lazy<StringResource> = lazy { StringResource("string:common_or", "common_or", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11672, 25), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7769, 21))) }

private val common_paste: Lazy<StringResource> = lazy { StringResource("string:common_paste", "common_paste", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11698, 44), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7791, 28))) }

/**
 * Covers bytes 11743 to 11784 of the ru file and 7820 to 7853 of the default file.
 */
private val common_profile: Lazy<StringResource> = lazy { StringResource("string:common_profile", "common_profile", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11743, 42), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7820, 34))) }

/**
 * 11786 + 43 = 11829 and 7855 + 27 = 7882, so common_send_code begins at 11830 and 7883.
 */
private val common_save: Lazy<StringResource> = lazy { StringResource("string:common_save", "common_save", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11786, 43), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7855, 27))) }

/**
 * Its 60-byte ru range, from 11830 to 11889, is the widest among the common_ keys; the default
 * range is 36 bytes.
 */
private val common_send_code: Lazy<StringResource> = lazy { StringResource("string:common_send_code", "common_send_code", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11830, 60), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7883, 36))) }

private val common_skip: Lazy<StringResource> = lazy { StringResource("string:common_skip", "common_skip", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11891, 47), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7920, 27))) }

/**
 * Last common_ entry: 11939 + 26 = 11965 and 7948 + 22 = 7970. course_add_element follows at 11966
 * and 7971, so the spacing does not change between name groups.
 */
private val common_yes: Lazy<StringResource> = lazy { StringResource("string:common_yes", "common_yes", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11939, 26), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7948, 22))) }

/**
 * 70 bytes in the ru file from 11966 and 42 in the default file from 7971. No ru range here is
 * shorter than its default counterpart, but nothing in this code depends on that.
 */
private val course_add_element: Lazy<StringResource> = lazy { StringResource("string:course_add_element", "course_add_element", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 11966, 70), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7971, 42))) }

/**
 * 12037 + 79 = 12116 and 8014 + 63 = 8077, one byte before course_assessment_not_passed at 12117
 * and 8078.
 */
private val course_assessment_completed: Lazy<StringResource> = lazy { StringResource("string:course_assessment_completed", "course_assessment_completed", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12037, 79), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8014, 63))) }

private val course_assessment_not_passed: Lazy<StringResource> = lazy { StringResource("string:course_assessment_not_passed", "course_assessment_not_passed", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12117, 84), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8078, 64))) }

/**
 * 59 bytes from 12202 and 55 bytes from 8143; course_case_trial follows at 12262 and 8199.
 */
private val course_back_to_learning: Lazy<StringResource> = lazy { StringResource("string:course_back_to_learning", "course_back_to_learning", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12202, 59), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8143, 55))) }

/**
 * 33 bytes in both files, covering 12262 to 12294 and 8199 to 8231.
 */
private val course_case_trial: Lazy<StringResource> = lazy { StringResource("string:course_case_trial", "course_case_trial", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12262, 33), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8199, 33))) }

/**
 * 159 ru bytes from 12296, ending at 12454, and 107 default bytes from 8233, ending at 8339.
 */
private val course_certificate_info: Lazy<StringResource> = lazy { StringResource("string:course_certificate_info", "course_certificate_info", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12296, 159), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8233, 107))) }

/**
 * 12456 + 117 = 12573. The next ru range, at 12574, is course_certificate_saved_button, not
 * course_certificate_saved, which is declared next.
 */
private val course_certificate_save_error: Lazy<StringResource> = lazy { StringResource("string:course_certificate_save_error", "course_certificate_save_error", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12456, 117), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8341, 73))) }

/**
 * Starts at 12638, after course_certificate_saved_button's 12574 + 63 = 12637. In the default file
 * it starts at 8463, after 8415 + 47 = 8462. The shorter name follows the longer one that begins
 * with it.
 */
private val course_certificate_saved: Lazy<StringResource> = lazy { StringResource("string:course_certificate_saved", "course_certificate_saved", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12638, 68), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8463, 52))) }

/**
 * Declared after course_certificate_saved but stored before it, at 12574 and 8415. Those positions
 * are where course_certificate_save_error ends plus one; for example, 8341 + 73 = 8414.
 */
private val course_certificate_saved_button: Lazy<StringResource> = lazy { StringResource("string:course_certificate_saved_button", "course_certificate_saved_button", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12574, 63), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8415, 47))) }

/**
 * 101 ru bytes ending at 12807 and 69 default bytes ending at 8584.
 */
private val course_charts_loading: Lazy<StringResource> = lazy { StringResource("string:course_charts_loading", "course_charts_loading", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12707, 101), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8516, 69))) }

private val course_download_pdf: Lazy<StringResource> = lazy { StringResource("string:course_download_pdf", "course_download_pdf", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12809, 51), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8586, 43))) }

/**
 * The 76-to-36 split between files is one of the wider ratios here; the ru range ends at 12936 and
 * the default at 8665.
 */
private val course_edit_mode: Lazy<StringResource> = lazy { StringResource("string:course_edit_mode", "course_edit_mode", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12861, 76), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8630, 36))) }

/**
 * The four course_element_ entries are contiguous in both files: 12938 + 44 = 12982 then 12983,
 * 12983 + 52 = 13035 then 13036, and 13036 + 52 = 13088 then 13089.
 */
private val course_element_chart: Lazy<StringResource> = lazy { StringResource("string:course_element_chart", "course_element_chart", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12938, 44), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8667, 36))) }

private val course_element_image: Lazy<StringResource> = lazy { StringResource("string:course_element_image", "course_element_image", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 12983, 52), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8704, 36))) }

private val course_element_pages: Lazy<StringResource> = lazy { StringResource("string:course_element_pages", "course_element_pages", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 13036, 52), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8741, 36))) }

/**
 * 13089 + 43 = 13132 and 8778 + 35 = 8813. course_factors_close follows at 13133 and 8814.
 */
private val course_element_text: Lazy<StringResource> = lazy { StringResource("string:course_element_text", "course_element_text", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 13089, 43), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8778, 35))) }

/**
 * Declared before course_factors and stored before it as well: 13133 + 72 = 13205 then 13206 for
 * course_factors, and 8814 + 48 = 8862 then 8863.
 */
private val course_factors_close: Lazy<StringResource> = lazy { StringResource("string:course_factors_close", "course_factors_close", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 13133, 72), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8814, 48))) }

/**
 * Followed by course_finish at 13249, since 13206 + 42 = 13248, and at 8898, since 8863 + 34 =
 * 8897.
 */
private val course_factors: Lazy<StringResource> = lazy { StringResource("string:course_factors", "course_factors", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 13206, 42), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8863, 34))) }

private val course_finish: Lazy<StringResource> = lazy { StringResource("string:course_finish", "course_finish", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 13249, 45), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8898, 29))) }

/**
 * 121 and 77 bytes, ending at 13415 and 9004; the intro entry starts one byte later in each file.
 */
private val course_images_loading: Lazy<StringResource> = lazy { StringResource("string:course_images_loading", "course_images_loading", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 13295, 121), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8928, 77))) }

/**
 * The intro and the three paragraph keys that follow hold the largest ranges in this file. This
 * one spans 13417 to 13787 in the ru file and 9006 to 9232 in the default file.
 */
private val course_important_info_intro: Lazy<StringResource> = lazy { StringResource("string:course_important_info_intro", "course_important_info_intro", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 13417, 371), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9006, 227))) }

/**
 * 13789 + 224 = 14013, and p2 starts at 14014; 9234 + 168 = 9402, and p2 starts at 9403.
 */
private val course_important_info_p1: Lazy<StringResource> = lazy { StringResource("string:course_important_info_p1", "course_important_info_p1", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 13789, 224), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9234, 168))) }

/**
 * The widest range in either file: 780 bytes from 14014, ending at 14793, and 420 bytes from 9403,
 * ending at 9822.
 */
private val course_important_info_p2: Lazy<StringResource> = lazy { StringResource("string:course_important_info_p2", "course_important_info_p2", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 14014, 780), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9403, 420))) }

/**
 * 752 bytes from 14795 and 396 bytes from 9824; course_important_info_title follows at 15548 and
 * 10221.
 */
private val course_important_info_p3: Lazy<StringResource> = lazy { StringResource("string:course_important_info_p3", "course_important_info_p3", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 14795, 752), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9824, 396))) }

/**
 * 15548 + 79 = 15627 and 10221 + 63 = 10284, so course_last_step_title starts at 15628 and 10285.
 */
private val course_important_info_title: Lazy<StringResource> = lazy { StringResource("string:course_important_info_title", "course_important_info_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 15548, 79), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10221, 63))) }

/**
 * Ends at 15765 and 10366. The next range in each file belongs to course_lessons_progress, not
 * course_lessons.
 */
private val course_last_step_title: Lazy<StringResource> = lazy { StringResource("string:course_last_step_title", "course_last_step_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 15628, 138), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10285, 82))) }

/**
 * Stored after course_lessons_progress: 15767 + 91 = 15858 then 15859, and 10368 + 71 = 10439 then
 * 10440.
 */
private val course_lessons: Lazy<StringResource> = lazy { StringResource("string:course_lessons", "course_lessons", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 15859, 42), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10440, 34))) }

/**
 * Declared after course_lessons but stored first in both files, at 15767 and 10368.
 */
private val course_lessons_progress: Lazy<StringResource> = lazy { StringResource("string:course_lessons_progress", "course_lessons_progress", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 15767, 91), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10368, 71))) }

private val course_long: Lazy<StringResource> = lazy { StringResource("string:course_long", "course_long", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 15902, 31), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10475, 27))) }

/**
 * Close sizes in the two files, 68 and 64 bytes, covering 15934 to 16001 and 10503 to 10566.
 */
private val course_markets_wont_wait: Lazy<StringResource> = lazy { StringResource("string:course_markets_wont_wait", "course_markets_wont_wait", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 15934, 68), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10503, 64))) }

private val course_part: Lazy<StringResource> = lazy { StringResource("string:course_part", "course_part", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 16003, 39), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10568, 31))) }

/**
 * 16043 + 43 = 16086 and 10600 + 27 = 10627, one byte before course_ratio.
 */
private val course_pips: Lazy<StringResource> = lazy { StringResource("string:course_pips", "course_pips", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 16043, 43), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10600, 27))) }

private val course_ratio: Lazy<StringResource> = lazy { StringResource("string:course_ratio", "course_ratio", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 16087, 48), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10628, 28))) }

/**
 * Declared before the other course_result keys but stored after them. It starts at 16955 and
 * 11164, after course_result_grade_c's 16789 + 165 = 16954 and 11058 + 105 = 11163.
 */
private val course_result: Lazy<StringResource> = lazy { StringResource("string:course_result", "course_result", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 16955, 49), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11164, 33))) }

/**
 * First of four ranges laid out as failed, grade_a, grade_b, grade_c: 16136 + 232 = 16368, then
 * grade_a at 16369.
 */
private val course_result_failed: Lazy<StringResource> = lazy { StringResource("string:course_result_failed", "course_result_failed", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 16136, 232), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10657, 148))) }

/**
 * 16369 + 217 = 16586 then 16587, and 10806 + 125 = 10931 then 10932.
 */
private val course_result_grade_a: Lazy<StringResource> = lazy { StringResource("string:course_result_grade_a", "course_result_grade_a", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 16369, 217), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10806, 125))) }

/**
 * grade_a and grade_b share a 125-byte default size but differ in the ru file, 217 against 201
 * bytes.
 */
private val course_result_grade_b: Lazy<StringResource> = lazy { StringResource("string:course_result_grade_b", "course_result_grade_b", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 16587, 201), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10932, 125))) }

private val course_result_grade_c: Lazy<StringResource> = lazy { StringResource("string:course_result_grade_c", "course_result_grade_c", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 16789, 165), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11058, 105))) }

/**
 * 17005 + 87 = 17092 and 11198 + 63 = 11261; course_save_changes follows at 17093 and 11262.
 */
private val course_retake_available: Lazy<StringResource> = lazy { StringResource("string:course_retake_available", "course_retake_available", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17005, 87), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11198, 63))) }

private val course_save_changes: Lazy<StringResource> = lazy { StringResource("string:course_save_changes", "course_save_changes", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17093, 79), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11262, 47))) }

/**
 * 17173 + 79 = 17252 and 11310 + 63 = 11373, one byte before course_section_num in each file.
 */
private val course_score_format: Lazy<StringResource> = lazy { StringResource("string:course_score_format", "course_score_format", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17173, 79), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11310, 63))) }

private val course_section_num: Lazy<StringResource> = lazy { StringResource("string:course_section_num", "course_section_num", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17253, 50), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11374, 42))) }

private val course_select_only_one: Lazy<StringResource> = lazy { StringResource("string:course_select_only_one", "course_select_only_one", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17304, 74), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11417, 50))) }

/**
 * 131 bytes from 17379 and 83 bytes from 11468, ending at 17509 and 11550.
 */
private val course_sharpen_edge: Lazy<StringResource> = lazy { StringResource("string:course_sharpen_edge", "course_sharpen_edge", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17379, 131), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11468, 83))) }

private val course_short: Lazy<StringResource> = lazy { StringResource("string:course_short", "course_short", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17511, 32), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11552, 28))) }

/**
 * Sits between course_short, which ends at 17511 + 32 = 17543, and course_start_again at 17591,
 * since 17544 + 46 = 17590.
 */
private val course_sl_size: Lazy<StringResource> = lazy { StringResource("string:course_sl_size", "course_sl_size", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17544, 46), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11581, 34))) }

private val course_start_again: Lazy<StringResource> = lazy { StringResource("string:course_start_again", "course_start_again", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17591, 62), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11616, 42))) }

private val course_start_assessment: Lazy<StringResource> = lazy { StringResource("string:course_start_assessment", "course_start_assessment", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17654, 67), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11659, 47))) }

private val course_tap_indicator: Lazy<StringResource> = lazy { StringResource("string:course_tap_indicator", "course_tap_indicator", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17722, 96), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11707, 56))) }

/**
 * 331 ru bytes from 17819 to 18149 and 191 default bytes from 11764 to 11954.
 */
private val course_test_description: Lazy<StringResource> = lazy { StringResource("string:course_test_description", "course_test_description", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 17819, 331), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11764, 191))) }

private val course_toggle_sections: Lazy<StringResource> = lazy { StringResource("string:course_toggle_sections", "course_toggle_sections", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18151, 82), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11956, 50))) }

private val course_trade_info: Lazy<StringResource> = lazy { StringResource("string:course_trade_info", "course_trade_info", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18234, 73), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12007, 41))) }

private val course_trial_cases: Lazy<StringResource> = lazy { StringResource("string:course_trial_cases", "course_trial_cases", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18308, 50), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12049, 42))) }

/**
 * Last course_ entry: 18359 + 87 = 18446 and 12092 + 55 = 12147, with debug_android_id next at
 * 18447 and 12148.
 */
private val course_view_certificate: Lazy<StringResource> = lazy { StringResource("string:course_view_certificate", "course_view_certificate", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18359, 87), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12092, 55))) }

/**
 * 40 bytes in both files. debug_fpjs_event, debug_fpjs_id, debug_gsf_id and debug_hash also have
 * equal sizes in both files.
 */
private val debug_android_id: Lazy<StringResource> = lazy { StringResource("string:debug_android_id", "debug_android_id", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18447, 40), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12148, 40))) }

/**
 * Declared before its _desc entry but stored after it: 18631 in the ru file follows 18488 + 142 =
 * 18630, and 12288 follows 12189 + 98 = 12287.
 */
private val debug_api_compression: Lazy<StringResource> = lazy { StringResource("string:debug_api_compression", "debug_api_compression", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18631, 69), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12288, 61))) }

/**
 * Stored first of its pair, directly after debug_android_id: 18447 + 40 = 18487 then 18488.
 */
private val debug_api_compression_desc: Lazy<StringResource> = lazy { StringResource("string:debug_api_compression_desc", "debug_api_compression_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18488, 142), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12189, 98))) }

/**
 * Same pairing: the _desc entry at 18701 comes before this one at 18880, since 18701 + 178 =
 * 18879. In the default file, 12350 + 102 = 12452 comes before 12453.
 */
private val debug_atr_half_period: Lazy<StringResource> = lazy { StringResource("string:debug_atr_half_period", "debug_atr_half_period", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18880, 61), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12453, 49))) }

/**
 * Starts right after debug_api_compression, since 18631 + 69 = 18700.
 */
private val debug_atr_half_period_desc: Lazy<StringResource> = lazy { StringResource("string:debug_atr_half_period_desc", "debug_atr_half_period_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18701, 178), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12350, 102))) }

/**
 * Stored after debug_chart_fps_desc: 18942 + 152 = 19094 then 19095, and 12503 + 104 = 12607 then
 * 12608.
 */
private val debug_chart_fps: Lazy<StringResource> = lazy { StringResource("string:debug_chart_fps", "debug_chart_fps", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19095, 47), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12608, 35))) }

private val debug_chart_fps_desc: Lazy<StringResource> = lazy { StringResource("string:debug_chart_fps_desc", "debug_chart_fps_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 18942, 152), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12503, 104))) }

/**
 * 19143 + 133 = 19276 puts this entry at 19277, after its _desc entry.
 */
private val debug_chart_snapshot: Lazy<StringResource> = lazy { StringResource("string:debug_chart_snapshot", "debug_chart_snapshot", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19277, 64), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12726, 48))) }

private val debug_chart_snapshot_desc: Lazy<StringResource> = lazy { StringResource("string:debug_chart_snapshot_desc", "debug_chart_snapshot_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19143, 133), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12644, 81))) }

/**
 * The pair is stored _desc first: 19342 + 102 = 19444 then 19445 here, and 12775 + 58 = 12833 then
 * 12834.
 */
private val debug_clear_cache: Lazy<StringResource> = lazy { StringResource("string:debug_clear_cache", "debug_clear_cache", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19445, 57), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12834, 41))) }

private val debug_clear_cache_desc: Lazy<StringResource> = lazy { StringResource("string:debug_clear_cache_desc", "debug_clear_cache_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19342, 102), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12775, 58))) }

/**
 * 19503 + 54 = 19557 and 12876 + 46 = 12922; debug_device_fingerprint follows at 19558 and 12923.
 */
private val debug_current_date: Lazy<StringResource> = lazy { StringResource("string:debug_current_date", "debug_current_date", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19503, 54), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12876, 46))) }

private val debug_device_fingerprint: Lazy<StringResource> = lazy { StringResource("string:debug_device_fingerprint", "debug_device_fingerprint", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19558, 84), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12923, 56))) }

/**
 * Follows debug_extended_atr_desc: 19643 + 135 = 19778 then 19779, and 12980 + 87 = 13067 then
 * 13068.
 */
private val debug_extended_atr: Lazy<StringResource> = lazy { StringResource("string:debug_extended_atr", "debug_extended_atr", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19779, 62), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13068, 42))) }

private val debug_extended_atr_desc: Lazy<StringResource> = lazy { StringResource("string:debug_extended_atr_desc", "debug_extended_atr_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19643, 135), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12980, 87))) }

/**
 * 63 and 47 bytes, ending at 19904 and 13157.
 */
private val debug_factory_reset: Lazy<StringResource> = lazy { StringResource("string:debug_factory_reset", "debug_factory_reset", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19842, 63), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13111, 47))) }

private val debug_fpjs_event: Lazy<StringResource> = lazy { StringResource("string:debug_fpjs_event", "debug_fpjs_event", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19906, 40), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13159, 40))) }

/**
 * debug_fpjs_event, debug_fpjs_id and debug_gsf_id are contiguous: 19906 + 40 = 19946 then 19947,
 * and 19947 + 33 = 19980 then 19981.
 */
private val debug_fpjs_id: Lazy<StringResource> = lazy { StringResource("string:debug_fpjs_id", "debug_fpjs_id", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19947, 33), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13200, 33))) }

private val debug_gsf_id: Lazy<StringResource> = lazy { StringResource("string:debug_gsf_id", "debug_gsf_id", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 19981, 28), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13234, 28))) }

/**
 * Stored after debug_guidebook_edit_desc: 20010 + 173 = 20183 then 20184, and 13263 + 101 = 13364
 * then 13365.
 */
private val debug_guidebook_edit: Lazy<StringResource> = lazy { StringResource("string:debug_guidebook_edit", "debug_guidebook_edit", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 20184, 80), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13365, 56))) }

private val debug_guidebook_edit_desc: Lazy<StringResource> = lazy { StringResource("string:debug_guidebook_edit_desc", "debug_guidebook_edit_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 20010, 173), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13263, 101))) }

/**
 * 26 bytes in each file, at 20265 and 13422.
 */
private val debug_hash: Lazy<StringResource> = lazy { StringResource("string:debug_hash", "debug_hash", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 20265, 26), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13422, 26))) }

/**
 * Last range in both files: ru bytes 20292 to 20352 and default bytes 13449 to 13489. Taken
 * together, the ru items span 10998 to 20352 and the default items span 7267 to 13489.
 */
private val debug_json_copied: Lazy<StringResource> = lazy { StringResource("string:debug_json_copied", "debug_json_copied", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 20292, 61), ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13449, 41))) }

/**
 * Reading this property calls getValue on the private Lazy, which builds the resource on first
 * access and returns the cached one afterwards. In the delegate expression, the bare name resolves
 * to the private top-level val, because the extension of the same name needs a Res.string
 * receiver.
 */
public val Res.string.common_cancel: StringResource by common_cancel

/**
 * An extension property has no backing field, so the single Lazy it delegates to is the one
 * instance that all reads share.
 */
public val Res.string.common_close: StringResource by common_close

public val Res.string.common_continue: StringResource by common_continue

public val Res.string.common_copy: StringResource by common_copy

public val Res.string.common_cut: StringResource by common_cut

public val Res.string.common_done: StringResource by common_done

public val Res.string.common_finish: StringResource by common_finish

public val Res.string.common_get_started: StringResource by common_get_started

public val Res.string.common_inactive: StringResource by common_inactive

public val Res.string.common_loading: StringResource by common_loading

/**
 * Public order follows names, so common_na appears here even though its bytes are stored after the
 * nav entries.
 */
public val Res.string.common_na: StringResource by common_na

public val Res.string.common_nav_back: StringResource by common_nav_back

public val Res.string.common_nav_done: StringResource by common_nav_done

public val Res.string.common_nav_next: StringResource by common_nav_next

public val Res.string.common_next: StringResource by common_next

public val Res.string.common_no: StringResource by common_no

public val Res.string.common_or: StringResource by common_or

public val Res.string.common_paste: StringResource by common_paste

public val Res.string.common_profile: StringResource by common_profile

public val Res.string.common_save: StringResource by common_save

public val Res.string.common_send_code: StringResource by common_send_code

public val Res.string.common_skip: StringResource by common_skip

public val Res.string.common_yes: StringResource by common_yes

public val Res.string.course_add_element: StringResource by course_add_element

public val Res.string.course_assessment_completed: StringResource by course_assessment_completed

public val Res.string.course_assessment_not_passed: StringResource by course_assessment_not_passed

public val Res.string.course_back_to_learning: StringResource by course_back_to_learning

public val Res.string.course_case_trial: StringResource by course_case_trial

public val Res.string.course_certificate_info: StringResource by course_certificate_info

public val Res.string.course_certificate_save_error: StringResource by course_certificate_save_error

public val Res.string.course_certificate_saved: StringResource by course_certificate_saved

public val Res.string.course_certificate_saved_button: StringResource by course_certificate_saved_button

public val Res.string.course_charts_loading: StringResource by course_charts_loading

public val Res.string.course_download_pdf: StringResource by course_download_pdf

public val Res.string.course_edit_mode: StringResource by course_edit_mode

public val Res.string.course_element_chart: StringResource by course_element_chart

public val Res.string.course_element_image: StringResource by course_element_image

public val Res.string.course_element_pages: StringResource by course_element_pages

public val Res.string.course_element_text: StringResource by course_element_text

/**
 * course_factors is listed here before course_factors_close, the reverse of the private
 * declarations. The order of these properties has no effect, because each delegate is tied to its
 * Lazy by name.
 */
public val Res.string.course_factors: StringResource by course_factors

public val Res.string.course_factors_close: StringResource by course_factors_close

public val Res.string.course_finish: StringResource by course_finish

public val Res.string.course_images_loading: StringResource by course_images_loading

public val Res.string.course_important_info_intro: StringResource by course_important_info_intro

public val Res.string.course_important_info_p1: StringResource by course_important_info_p1

public val Res.string.course_important_info_p2: StringResource by course_important_info_p2

public val Res.string.course_important_info_p3: StringResource by course_important_info_p3

public val Res.string.course_important_info_title: StringResource by course_important_info_title

public val Res.string.course_last_step_title: StringResource by course_last_step_title

public val Res.string.course_lessons: StringResource by course_lessons

/**
 * Delegates to the course_lessons_progress Lazy, whose ru range begins at 15767.
 */
public val Res.string.course_lessons_progress: StringResource by course_lessons_progress

public val Res.string.course_long: StringResource by course_long

public val Res.string.course_markets_wont_wait: StringResource by course_markets_wont_wait

public val Res.string.course_part: StringResource by course_part

public val Res.string.course_pips: StringResource by course_pips

public val Res.string.course_ratio: StringResource by course_ratio

/**
 * The value this property returns selects its ranges at 16955 and 11164, not those of the
 * course_result_* keys that share the prefix.
 */
public val Res.string.course_result: StringResource by course_result

public val Res.string.course_result_failed: StringResource by course_result_failed

public val Res.string.course_result_grade_a: StringResource by course_result_grade_a

public val Res.string.course_result_grade_b: StringResource by course_result_grade_b

public val Res.string.course_result_grade_c: StringResource by course_result_grade_c

public val Res.string.course_retake_available: StringResource by course_retake_available

public val Res.string.course_save_changes: StringResource by course_save_changes

public val Res.string.course_score_format: StringResource by course_score_format

public val Res.string.course_section_num: StringResource by course_section_num

public val Res.string.course_select_only_one: StringResource by course_select_only_one

public val Res.string.course_sharpen_edge: StringResource by course_sharpen_edge

public val Res.string.course_short: StringResource by course_short

public val Res.string.course_sl_size: StringResource by course_sl_size

public val Res.string.course_start_again: StringResource by course_start_again

public val Res.string.course_start_assessment: StringResource by course_start_assessment

public val Res.string.course_tap_indicator: StringResource by course_tap_indicator

public val Res.string.course_test_description: StringResource by course_test_description

public val Res.string.course_toggle_sections: StringResource by course_toggle_sections

public val Res.string.course_trade_info: StringResource by course_trade_info

public val Res.string.course_trial_cases: StringResource by course_trial_cases

public val Res.string.course_view_certificate: StringResource by course_view_certificate

public val Res.string.debug_android_id: StringResource by debug_android_id

public val Res.string.debug_api_compression: StringResource by debug_api_compression

public val Res.string.debug_api_compression_desc: StringResource by debug_api_compression_desc

public val Res.string.debug_atr_half_period: StringResource by debug_atr_half_period

public val Res.string.debug_atr_half_period_desc: StringResource by debug_atr_half_period_desc

public val Res.string.debug_chart_fps: StringResource by debug_chart_fps

public val Res.string.debug_chart_fps_desc: StringResource by debug_chart_fps_desc

public val Res.string.debug_chart_snapshot: StringResource by debug_chart_snapshot

public val Res.string.debug_chart_snapshot_desc: StringResource by debug_chart_snapshot_desc

public val Res.string.debug_clear_cache: StringResource by debug_clear_cache

public val Res.string.debug_clear_cache_desc: StringResource by debug_clear_cache_desc

public val Res.string.debug_current_date: StringResource by debug_current_date

public val Res.string.debug_device_fingerprint: StringResource by debug_device_fingerprint

public val Res.string.debug_extended_atr: StringResource by debug_extended_atr

public val Res.string.debug_extended_atr_desc: StringResource by debug_extended_atr_desc

public val Res.string.debug_factory_reset: StringResource by debug_factory_reset

public val Res.string.debug_fpjs_event: StringResource by debug_fpjs_event

public val Res.string.debug_fpjs_id: StringResource by debug_fpjs_id

public val Res.string.debug_gsf_id: StringResource by debug_gsf_id

public val Res.string.debug_guidebook_edit: StringResource by debug_guidebook_edit

public val Res.string.debug_guidebook_edit_desc: StringResource by debug_guidebook_edit_desc

public val Res.string.debug_hash: StringResource by debug_hash

/**
 * Last public property; its Lazy reads 61 ru bytes and 41 default bytes.
 */
public val Res.string.debug_json_copied: StringResource by debug_json_copied

/**
 * Adds all 100 resources to the caller's map under their bare keys and returns nothing, so the
 * caller owns the map. Each Res.string read forces that resource's Lazy, so one call builds every
 * StringResource declared here; a second call reuses the same objects. put replaces any value
 * already stored under a key. The marker annotation makes calling this function itself require
 * opt-in.
 */
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // The key is the same text as the StringResource's second argument, without the string: prefix
  // that the id carries.
  map.put("common_cancel", Res.string.common_cancel)
  map.put("common_close", Res.string.common_close)
  map.put("common_continue", Res.string.common_continue)
  map.put("common_copy", Res.string.common_copy)
  map.put("common_cut", Res.string.common_cut)
  map.put("common_done", Res.string.common_done)
  map.put("common_finish", Res.string.common_finish)
  map.put("common_get_started", Res.string.common_get_started)
  map.put("common_inactive", Res.string.common_inactive)
  map.put("common_loading", Res.string.common_loading)
  // Inserted in name order, before the nav keys, although common_na's bytes are stored after them;
  // the offsets inside the value decide what is read.
  map.put("common_na", Res.string.common_na)
  map.put("common_nav_back", Res.string.common_nav_back)
  map.put("common_nav_done", Res.string.common_nav_done)
  map.put("common_nav_next", Res.string.common_nav_next)
  map.put("common_next", Res.string.common_next)
  map.put("common_no", Res.string.common_no)
  map.put("common_or", Res.string.common_or)
  map.put("common_paste", Res.string.common_paste)
  map.put("common_profile", Res.string.common_profile)
  map.put("common_save", Res.string.common_save)
  map.put("common_send_code", Res.string.common_send_code)
  map.put("common_skip", Res.string.common_skip)
  map.put("common_yes", Res.string.common_yes)
  map.put("course_add_element", Res.string.course_add_element)
  map.put("course_assessment_completed", Res.string.course_assessment_completed)
  map.put("course_assessment_not_passed", Res.string.course_assessment_not_passed)
  map.put("course_back_to_learning", Res.string.course_back_to_learning)
  map.put("course_case_trial", Res.string.course_case_trial)
  map.put("course_certificate_info", Res.string.course_certificate_info)
  map.put("course_certificate_save_error", Res.string.course_certificate_save_error)
  map.put("course_certificate_saved", Res.string.course_certificate_saved)
  map.put("course_certificate_saved_button", Res.string.course_certificate_saved_button)
  map.put("course_charts_loading", Res.string.course_charts_loading)
  map.put("course_download_pdf", Res.string.course_download_pdf)
  map.put("course_edit_mode", Res.string.course_edit_mode)
  map.put("course_element_chart", Res.string.course_element_chart)
  map.put("course_element_image", Res.string.course_element_image)
  map.put("course_element_pages", Res.string.course_element_pages)
  map.put("course_element_text", Res.string.course_element_text)
  // Inserts course_factors before course_factors_close, which matches the public property order
  // rather than the private one. For a map keyed by name, this order matters only if the map keeps
  // insertion order.
  map.put("course_factors", Res.string.course_factors)
  map.put("course_factors_close", Res.string.course_factors_close)
  map.put("course_finish", Res.string.course_finish)
  map.put("course_images_loading", Res.string.course_images_loading)
  map.put("course_important_info_intro", Res.string.course_important_info_intro)
  map.put("course_important_info_p1", Res.string.course_important_info_p1)
  map.put("course_important_info_p2", Res.string.course_important_info_p2)
  map.put("course_important_info_p3", Res.string.course_important_info_p3)
  map.put("course_important_info_title", Res.string.course_important_info_title)
  map.put("course_last_step_title", Res.string.course_last_step_title)
  // course_lessons goes in before course_lessons_progress, while the ru file stores them the other
  // way round.
  map.put("course_lessons", Res.string.course_lessons)
  map.put("course_lessons_progress", Res.string.course_lessons_progress)
  map.put("course_long", Res.string.course_long)
  map.put("course_markets_wont_wait", Res.string.course_markets_wont_wait)
  map.put("course_part", Res.string.course_part)
  map.put("course_pips", Res.string.course_pips)
  map.put("course_ratio", Res.string.course_ratio)
  map.put("course_result", Res.string.course_result)
  map.put("course_result_failed", Res.string.course_result_failed)
  map.put("course_result_grade_a", Res.string.course_result_grade_a)
  map.put("course_result_grade_b", Res.string.course_result_grade_b)
  map.put("course_result_grade_c", Res.string.course_result_grade_c)
  map.put("course_retake_available", Res.string.course_retake_available)
  map.put("course_save_changes", Res.string.course_save_changes)
  map.put("course_score_format", Res.string.course_score_format)
  map.put("course_section_num", Res.string.course_section_num)
  map.put("course_select_only_one", Res.string.course_select_only_one)
  map.put("course_sharpen_edge", Res.string.course_sharpen_edge)
  map.put("course_short", Res.string.course_short)
  map.put("course_sl_size", Res.string.course_sl_size)
  map.put("course_start_again", Res.string.course_start_again)
  map.put("course_start_assessment", Res.string.course_start_assessment)
  map.put("course_tap_indicator", Res.string.course_tap_indicator)
  map.put("course_test_description", Res.string.course_test_description)
  map.put("course_toggle_sections", Res.string.course_toggle_sections)
  map.put("course_trade_info", Res.string.course_trade_info)
  map.put("course_trial_cases", Res.string.course_trial_cases)
  map.put("course_view_certificate", Res.string.course_view_certificate)
  // First debug_ key, whose ru range starts at 18447, right after course_view_certificate.
  map.put("debug_android_id", Res.string.debug_android_id)
  map.put("debug_api_compression", Res.string.debug_api_compression)
  map.put("debug_api_compression_desc", Res.string.debug_api_compression_desc)
  map.put("debug_atr_half_period", Res.string.debug_atr_half_period)
  map.put("debug_atr_half_period_desc", Res.string.debug_atr_half_period_desc)
  map.put("debug_chart_fps", Res.string.debug_chart_fps)
  map.put("debug_chart_fps_desc", Res.string.debug_chart_fps_desc)
  map.put("debug_chart_snapshot", Res.string.debug_chart_snapshot)
  map.put("debug_chart_snapshot_desc", Res.string.debug_chart_snapshot_desc)
  map.put("debug_clear_cache", Res.string.debug_clear_cache)
  map.put("debug_clear_cache_desc", Res.string.debug_clear_cache_desc)
  map.put("debug_current_date", Res.string.debug_current_date)
  map.put("debug_device_fingerprint", Res.string.debug_device_fingerprint)
  map.put("debug_extended_atr", Res.string.debug_extended_atr)
  map.put("debug_extended_atr_desc", Res.string.debug_extended_atr_desc)
  map.put("debug_factory_reset", Res.string.debug_factory_reset)
  map.put("debug_fpjs_event", Res.string.debug_fpjs_event)
  map.put("debug_fpjs_id", Res.string.debug_fpjs_id)
  map.put("debug_gsf_id", Res.string.debug_gsf_id)
  map.put("debug_guidebook_edit", Res.string.debug_guidebook_edit)
  map.put("debug_guidebook_edit_desc", Res.string.debug_guidebook_edit_desc)
  map.put("debug_hash", Res.string.debug_hash)
  // Last put. After this, the map holds these 100 keys along with whatever entries the caller
  // supplied under other names.
  map.put("debug_json_copied", Res.string.debug_json_copied)
}
