/*
 * Declares the app's localized text as lazily built Compose Multiplatform StringResource values,
 * each pointing at a slice of a compiled strings file. Every property pairs a ru item with an item
 * that has no qualifiers and serves as the fallback for other languages; app_name alone has only
 * the unqualified item. Each item gives a path, built from the shared MD prefix, plus the offset
 * and size of its entry inside that file. The collector function at the end reads every property,
 * which forces each lazy value to be built, and files it into a caller-supplied map under its key.
 * The file-level opt-in lets this code use declarations marked InternalResourceApi, and the
 * JvmName sets the JVM class that holds these top-level properties.
 */
@file:OptIn(InternalResourceApi::class)
@file:JvmName("String0_commonMainKt")

package com.callevik.design.generated.resources

import kotlin.jvm.JvmName

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every item in this file. With the templates below it gives
 * composeResources/com.callevik.design.generated.resources/values-ru/strings.commonMain.cvr for
 * Russian and the same path with values/ for the default. It is private and const, so it is fixed
 * at compile time and cannot be read outside this file. Changing it moves every lookup at once, so
 * it must match where the compiled files are packaged.
 */
private const val MD = "composeResources/com.callevik.design.generated.resources/"
/**
 * Every property here follows one pattern. The id is the key with string: in front, the key is the
 * same text the collector map uses, and the set holds one file slice per qualifier set. The lazy
 * delegate builds the StringResource on first read, synchronized by default, and returns that same
 * instance on every later read. The delegate is stored at top level, so the Res.string receiver
 * does not change the value. No modifier is written here, but Kotlin's default makes this property
 * public like the rest.
 */
val Res.string.auth_wrong_password: StringResource by lazy {
      // Worked slice: the Russian entry starts at offset 6529 with size 67, so it ends before
      // 6596. The default entry starts at 4450 with size 47 and ends before 4497. The ru item is
      // chosen when the environment's language is ru. Any other language matches only the item
      // with an empty qualifier set, so dropping that default item would leave those languages
      // with no entry for this key.
      StringResource("string:auth_wrong_password", "auth_wrong_password", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6529, 67),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4450, 47),
      ))
    }

/**
 * Here the slices sit one position apart. auth_verify_email's default ends at 4368 + 41 = 4409,
 * this default starts at 4410 and runs to 4449, and auth_wrong_password's default starts at 4450.
 * Since entries are packed in sequence, a change in the length of one entry in the compiled file
 * moves every later offset. These numbers must therefore stay in step with the file they point
 * into.
 */
public val Res.string.auth_wrong_code: StringResource by lazy {
      StringResource("string:auth_wrong_code", "auth_wrong_code", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6473, 55),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4410, 39),
      ))
    }

/**
 * The Russian slice runs 6407 + 65 = 6472, one short of auth_wrong_code's Russian start at 6473.
 * The default file shows the same spacing.
 */
public val Res.string.auth_verify_email: StringResource by lazy {
      StringResource("string:auth_verify_email", "auth_verify_email", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6407, 65),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4368, 41),
      ))
    }

/**
 * Sizes are independent per file because each slice holds that language's own entry. Here Russian
 * takes 242 against 162 for the default, so the Russian slice spans 6089 to 6331 and the next
 * Russian entry starts at 6332.
 */
public val Res.string.auth_verification_code_description: StringResource by lazy {
      StringResource("string:auth_verification_code_description", "auth_verification_code_description", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6089, 242),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4150, 162),
      ))
    }

/**
 * This is declared after its longer sibling but sits before auth_verify_email in the Russian file:
 * 6332 + 74 = 6406, and auth_verify_email starts at 6407. Declaration order in this source does
 * not follow offset order, so each item's numbers must be read as given, not inferred from the
 * neighbouring declarations.
 */
public val Res.string.auth_verification_code: StringResource by lazy {
      StringResource("string:auth_verification_code", "auth_verification_code", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6332, 74),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4313, 54),
      ))
    }

/**
 * The default slice ends at 4097 + 52 = 4149, just below auth_verification_code_description at
 * 4150.
 */
public val Res.string.auth_terms_tos_title: StringResource by lazy {
      StringResource("string:auth_terms_tos_title", "auth_terms_tos_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6004, 84),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4097, 52),
      ))
    }

/**
 * The Russian slice is 156 against the default's 76. The two items are read independently, so
 * their sizes never have to agree. Russian 5847 + 156 = 6003 leads straight into
 * auth_terms_tos_title at 6004.
 */
public val Res.string.auth_terms_title: StringResource by lazy {
      StringResource("string:auth_terms_title", "auth_terms_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5847, 156),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4020, 76),
      ))
    }

/**
 * Russian 5747 + 99 = 5846, one short of auth_terms_title at 5847. Default 3972 + 47 = 4019, one
 * short of 4020.
 */
public val Res.string.auth_terms_pp_title: StringResource by lazy {
      StringResource("string:auth_terms_pp_title", "auth_terms_pp_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5747, 99),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3972, 47),
      ))
    }

/**
 * The default slice ends at 3918 + 53 = 3971, one short of auth_terms_pp_title's 3972.
 */
public val Res.string.auth_terms_of_service: StringResource by lazy {
      StringResource("string:auth_terms_of_service", "auth_terms_of_service", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5645, 101),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3918, 53),
      ))
    }

/**
 * Russian 5555 + 89 = 5644 meets auth_terms_of_service at 5645. Default 3864 + 53 = 3917 meets
 * 3918.
 */
public val Res.string.auth_terms_conditions: StringResource by lazy {
      StringResource("string:auth_terms_conditions", "auth_terms_conditions", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5555, 89),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3864, 53),
      ))
    }

/**
 * auth_sign_up_link's Russian slice, 5428 + 73 = 5501, comes before auth_sign_up's at 5502,
 * although auth_sign_up is the shorter name. No name ordering can stand in for the stored offsets;
 * each item's pair of numbers is the only locator.
 */
public val Res.string.auth_sign_up_link: StringResource by lazy {
      StringResource("string:auth_sign_up_link", "auth_sign_up_link", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5428, 73),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3793, 37),
      ))
    }

/**
 * Default 3831 + 32 = 3863, one short of auth_terms_conditions at 3864. Russian 5502 + 52 = 5554,
 * one short of 5555.
 */
public val Res.string.auth_sign_up: StringResource by lazy {
      StringResource("string:auth_sign_up", "auth_sign_up", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5502, 52),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3831, 32),
      ))
    }

/**
 * Both languages use size 41 here, yet the slices start at different offsets, 5349 and 3718,
 * because each file's earlier entries differ in size.
 */
public val Res.string.auth_sign_in_here: StringResource by lazy {
      StringResource("string:auth_sign_in_here", "auth_sign_in_here", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5349, 41),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3718, 41),
      ))
    }

/**
 * auth_sign_in follows auth_sign_in_here in both files. Its Russian slice starts at 5391, right
 * after 5349 + 41 = 5390, and its default slice starts at 3760, right after 3718 + 41 = 3759.
 */
public val Res.string.auth_sign_in: StringResource by lazy {
      StringResource("string:auth_sign_in", "auth_sign_in", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5391, 36),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3760, 32),
      ))
    }

/**
 * Default 3671 + 46 = 3717, one short of auth_sign_in_here at 3718.
 */
public val Res.string.auth_show_password: StringResource by lazy {
      StringResource("string:auth_show_password", "auth_show_password", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5282, 66),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3671, 46),
      ))
    }

/**
 * The timer variant sits before plain auth_send_new_code in both files. Russian 5114 + 92 = 5206
 * is followed by 5207, and default 3559 + 64 = 3623 is followed by 3624. Any placeholder the text
 * carries is part of the stored entry, not of this declaration.
 */
public val Res.string.auth_send_new_code_timer: StringResource by lazy {
      StringResource("string:auth_send_new_code_timer", "auth_send_new_code_timer", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5114, 92),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3559, 64),
      ))
    }

/**
 * Russian 5207 + 74 = 5281, one short of auth_show_password at 5282.
 */
public val Res.string.auth_send_new_code: StringResource by lazy {
      StringResource("string:auth_send_new_code", "auth_send_new_code", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5207, 74),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3624, 46),
      ))
    }

/**
 * Russian 5046 + 67 = 5113 meets auth_send_new_code_timer at 5114. Default 3507 + 51 = 3558 meets
 * 3559.
 */
public val Res.string.auth_select_country: StringResource by lazy {
      StringResource("string:auth_select_country", "auth_select_country", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 5046, 67),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3507, 51),
      ))
    }

public val Res.string.auth_search_country: StringResource by lazy {
      StringResource("string:auth_search_country", "auth_search_country", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4982, 63),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3455, 51),
      ))
    }

/**
 * Russian 4901 + 80 = 4981 and default 3406 + 48 = 3454. Both end one short of
 * auth_search_country's starts at 4982 and 3455.
 */
public val Res.string.auth_risk_disclaimer: StringResource by lazy {
      StringResource("string:auth_risk_disclaimer", "auth_risk_disclaimer", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4901, 80),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3406, 48),
      ))
    }

public val Res.string.auth_reset_password_title: StringResource by lazy {
      StringResource("string:auth_reset_password_title", "auth_reset_password_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4835, 65),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3352, 53),
      ))
    }

/**
 * Russian 4662 + 172 = 4834 and default 3235 + 116 = 3351. Each ends one short of
 * auth_reset_password_title, which starts at 4835 and 3352.
 */
public val Res.string.auth_reset_password_subtitle: StringResource by lazy {
      StringResource("string:auth_reset_password_subtitle", "auth_reset_password_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4662, 172),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3235, 116),
      ))
    }

public val Res.string.auth_remember_me: StringResource by lazy {
      StringResource("string:auth_remember_me", "auth_remember_me", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4601, 60),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3194, 40),
      ))
    }

/**
 * The title entry sits before auth_privacy_policy in both files: Russian 4391 + 105 = 4496 then
 * 4497, and default 3092 + 53 = 3145 then 3146.
 */
public val Res.string.auth_privacy_policy_title: StringResource by lazy {
      StringResource("string:auth_privacy_policy_title", "auth_privacy_policy_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4391, 105),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3092, 53),
      ))
    }

/**
 * Russian 4497 + 103 = 4600, one short of auth_remember_me at 4601. Default 3146 + 47 = 3193, one
 * short of 3194.
 */
public val Res.string.auth_privacy_policy: StringResource by lazy {
      StringResource("string:auth_privacy_policy", "auth_privacy_policy", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4497, 103),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3146, 47),
      ))
    }

public val Res.string.auth_press_back_to_exit: StringResource by lazy {
      StringResource("string:auth_press_back_to_exit", "auth_press_back_to_exit", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4291, 99),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3028, 63),
      ))
    }

/**
 * Default 2961 + 66 = 3027 meets auth_press_back_to_exit at 3028. Russian 4216 + 74 = 4290 meets
 * 4291.
 */
public val Res.string.auth_please_select_country: StringResource by lazy {
      StringResource("string:auth_please_select_country", "auth_please_select_country", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4216, 74),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2961, 66),
      ))
    }

public val Res.string.auth_passwords_dont_match: StringResource by lazy {
      StringResource("string:auth_passwords_dont_match", "auth_passwords_dont_match", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4134, 81),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2891, 69),
      ))
    }

/**
 * Russian 4058 + 75 = 4133 and default 2831 + 59 = 2890. These are one short of
 * auth_passwords_dont_match at 4134 and 2891.
 */
public val Res.string.auth_password_updated_title: StringResource by lazy {
      StringResource("string:auth_password_updated_title", "auth_password_updated_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 4058, 75),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2831, 59),
      ))
    }

public val Res.string.auth_password_updated_subtitle: StringResource by lazy {
      StringResource("string:auth_password_updated_subtitle", "auth_password_updated_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3955, 102),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2764, 66),
      ))
    }

public val Res.string.auth_password_placeholder: StringResource by lazy {
      StringResource("string:auth_password_placeholder", "auth_password_placeholder", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3893, 61),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2714, 49),
      ))
    }

public val Res.string.auth_password_label: StringResource by lazy {
      StringResource("string:auth_password_label", "auth_password_label", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3849, 43),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2674, 39),
      ))
    }

/**
 * Russian 3698 + 150 = 3848 and default 2579 + 94 = 2673. These are one short of
 * auth_password_label at 3849 and 2674.
 */
public val Res.string.auth_password_hint: StringResource by lazy {
      StringResource("string:auth_password_hint", "auth_password_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3698, 150),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2579, 94),
      ))
    }

public val Res.string.auth_new_user: StringResource by lazy {
      StringResource("string:auth_new_user", "auth_new_user", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3620, 77),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2537, 41),
      ))
    }

public val Res.string.auth_login_title: StringResource by lazy {
      StringResource("string:auth_login_title", "auth_login_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3539, 80),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2480, 56),
      ))
    }

/**
 * The shortest auth entries are here, 35 and 27. Russian 3503 + 35 = 3538 meets auth_login_title
 * at 3539.
 */
public val Res.string.auth_log_in: StringResource by lazy {
      StringResource("string:auth_log_in", "auth_log_in", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3503, 35),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2452, 27),
      ))
    }

public val Res.string.auth_legal_disclaimer_signup: StringResource by lazy {
      StringResource("string:auth_legal_disclaimer_signup", "auth_legal_disclaimer_signup", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3334, 168),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2339, 112),
      ))
    }

/**
 * Russian 3162 + 171 = 3333 meets the signup disclaimer at 3334. Default 2227 + 111 = 2338 meets
 * 2339.
 */
public val Res.string.auth_legal_disclaimer_login: StringResource by lazy {
      StringResource("string:auth_legal_disclaimer_login", "auth_legal_disclaimer_login", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3162, 171),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2227, 111),
      ))
    }

/**
 * The Russian slice, 110, is more than double the default's 54. Russian 3051 + 110 = 3161 meets
 * the login disclaimer at 3162.
 */
public val Res.string.auth_invalid_email: StringResource by lazy {
      StringResource("string:auth_invalid_email", "auth_invalid_email", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 3051, 110),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2172, 54),
      ))
    }

public val Res.string.auth_hide_password: StringResource by lazy {
      StringResource("string:auth_hide_password", "auth_hide_password", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2988, 62),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2125, 46),
      ))
    }

/**
 * The description sits before plain auth_get_started in both files: Russian 2738 + 208 = 2946 then
 * 2947, and default 1987 + 96 = 2083 then 2084.
 */
public val Res.string.auth_get_started_description: StringResource by lazy {
      StringResource("string:auth_get_started_description", "auth_get_started_description", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2738, 208),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1987, 96),
      ))
    }

/**
 * Both sizes are 40. Russian 2947 + 40 = 2987 meets auth_hide_password at 2988, and default 2084 +
 * 40 = 2124 meets 2125.
 */
public val Res.string.auth_get_started: StringResource by lazy {
      StringResource("string:auth_get_started", "auth_get_started", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2947, 40),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2084, 40),
      ))
    }

public val Res.string.auth_forgot_password: StringResource by lazy {
      StringResource("string:auth_forgot_password", "auth_forgot_password", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2673, 64),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1934, 52),
      ))
    }

public val Res.string.auth_forget_password_title: StringResource by lazy {
      StringResource("string:auth_forget_password_title", "auth_forget_password_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2582, 90),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1879, 54),
      ))
    }

public val Res.string.auth_email_placeholder: StringResource by lazy {
      StringResource("string:auth_email_placeholder", "auth_email_placeholder", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2515, 66),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1824, 54),
      ))
    }

/**
 * Both sizes are 32. Russian 2482 + 32 = 2514 meets auth_email_placeholder at 2515, and default
 * 1791 + 32 = 1823 meets 1824.
 */
public val Res.string.auth_email_label: StringResource by lazy {
      StringResource("string:auth_email_label", "auth_email_label", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2482, 32),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1791, 32),
      ))
    }

public val Res.string.auth_email_incorrect: StringResource by lazy {
      StringResource("string:auth_email_incorrect", "auth_email_incorrect", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2397, 84),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1722, 68),
      ))
    }

public val Res.string.auth_email_in_use: StringResource by lazy {
      StringResource("string:auth_email_in_use", "auth_email_in_use", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2319, 77),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1668, 53),
      ))
    }

/**
 * Russian 2274 + 44 = 2318 meets auth_email_in_use at 2319. Default 1635 + 32 = 1667 meets 1668.
 */
public val Res.string.auth_decline: StringResource by lazy {
      StringResource("string:auth_decline", "auth_decline", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2274, 44),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1635, 32),
      ))
    }

public val Res.string.auth_create_password: StringResource by lazy {
      StringResource("string:auth_create_password", "auth_create_password", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2209, 64),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1586, 48),
      ))
    }

public val Res.string.auth_create_new_password: StringResource by lazy {
      StringResource("string:auth_create_new_password", "auth_create_new_password", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2124, 84),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1525, 60),
      ))
    }

/**
 * The title entry sits before plain auth_create_account in both files: Russian 1982 + 73 = 2055
 * then 2056, and default 1423 + 53 = 1476 then 1477.
 */
public val Res.string.auth_create_account_title: StringResource by lazy {
      StringResource("string:auth_create_account_title", "auth_create_account_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1982, 73),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1423, 53),
      ))
    }

public val Res.string.auth_create_account: StringResource by lazy {
      StringResource("string:auth_create_account", "auth_create_account", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2056, 67),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1477, 47),
      ))
    }

public val Res.string.auth_cookies_policy: StringResource by lazy {
      StringResource("string:auth_cookies_policy", "auth_cookies_policy", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1922, 59),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1375, 47),
      ))
    }

/**
 * The placeholder entry precedes auth_confirm_password in both files: Russian 1754 + 89 = 1843
 * then 1844, and default 1251 + 69 = 1320 then 1321.
 */
public val Res.string.auth_confirm_password_placeholder: StringResource by lazy {
      StringResource("string:auth_confirm_password_placeholder", "auth_confirm_password_placeholder", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1754, 89),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1251, 69),
      ))
    }

public val Res.string.auth_confirm_password: StringResource by lazy {
      StringResource("string:auth_confirm_password", "auth_confirm_password", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1844, 77),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1321, 53),
      ))
    }

/**
 * This is one of the few keys where the Russian size, 44, is below the default's 48. Russian 1709
 * + 44 = 1753 meets 1754.
 */
public val Res.string.auth_billing_country: StringResource by lazy {
      StringResource("string:auth_billing_country", "auth_billing_country", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1709, 44),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1202, 48),
      ))
    }

public val Res.string.auth_already_have_account: StringResource by lazy {
      StringResource("string:auth_already_have_account", "auth_already_have_account", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1627, 81),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1128, 73),
      ))
    }

/**
 * This entry comes before auth_agree in both files, even though its name is longer: Russian 1511 +
 * 72 = 1583 then 1584, and default 1036 + 60 = 1096 then 1097.
 */
public val Res.string.auth_agree_terms: StringResource by lazy {
      StringResource("string:auth_agree_terms", "auth_agree_terms", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1511, 72),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1036, 60),
      ))
    }

public val Res.string.auth_agree: StringResource by lazy {
      StringResource("string:auth_agree", "auth_agree", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1584, 42),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1097, 30),
      ))
    }

public val Res.string.auth_account_deactivated: StringResource by lazy {
      StringResource("string:auth_account_deactivated", "auth_account_deactivated", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1422, 88),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 971, 64),
      ))
    }

/**
 * Russian 1311 + 110 = 1421 meets auth_account_deactivated at 1422. Default 888 + 82 = 970 meets
 * 971.
 */
public val Res.string.auth_account_created_title: StringResource by lazy {
      StringResource("string:auth_account_created_title", "auth_account_created_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1311, 110),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 888, 82),
      ))
    }

public val Res.string.auth_account_created_subtitle: StringResource by lazy {
      StringResource("string:auth_account_created_subtitle", "auth_account_created_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1193, 117),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 822, 65),
      ))
    }

/**
 * Russian 1113 + 79 = 1192 meets auth_account_created_subtitle at 1193. Default 770 + 51 = 821
 * meets 822.
 */
public val Res.string.auth_account_banned: StringResource by lazy {
      StringResource("string:auth_account_banned", "auth_account_banned", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1113, 79),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 770, 51),
      ))
    }

/**
 * This is the same three-argument call as the others, with the item set moved to the next line.
 * Russian 1044 + 68 = 1112 meets auth_account_banned at 1113.
 */
public val Res.string.app_update_recommended_update_button: StringResource by lazy {
      StringResource("string:app_update_recommended_update_button", "app_update_recommended_update_button",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1044, 68),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 717, 52),
      ))
    }

public val Res.string.app_update_recommended_title: StringResource by lazy {
      StringResource("string:app_update_recommended_title", "app_update_recommended_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 951, 92),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 652, 64),
      ))
    }

public val Res.string.app_update_recommended_later_button: StringResource by lazy {
      StringResource("string:app_update_recommended_later_button",
        "app_update_recommended_later_button", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 891, 59),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 600, 51),
      ))
    }

/**
 * Russian 688 + 202 = 890 meets the later button at 891. Default 465 + 134 = 599 meets 600.
 */
public val Res.string.app_update_recommended_description: StringResource by lazy {
      StringResource("string:app_update_recommended_description",
        "app_update_recommended_description", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 688, 202),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 465, 134),
      ))
    }

public val Res.string.app_update_force_title: StringResource by lazy {
      StringResource("string:app_update_force_title", "app_update_force_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 561, 126),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 398, 66),
      ))
    }

/**
 * Russian 312 + 248 = 560 meets app_update_force_title at 561. Default 253 + 144 = 397 meets 398.
 */
public val Res.string.app_update_force_description: StringResource by lazy {
      StringResource("string:app_update_force_description", "app_update_force_description", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 312, 248),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 253, 144),
      ))
    }

public val Res.string.app_update_force_button: StringResource by lazy {
      StringResource("string:app_update_force_button", "app_update_force_button", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 256, 55),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 213, 39),
      ))
    }

/**
 * Only the unqualified item exists, so a ru environment gets the same entry as every other
 * language. Default 184 + 28 = 212 sits one short of 213. In the Russian file,
 * account_deleted_title's slice, 118 + 137 = 255, is followed directly by 256, so that file has no
 * slice for this key.
 */
public val Res.string.app_name: StringResource by lazy {
      StringResource("string:app_name", "app_name", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 184, 28),
      ))
    }

/**
 * Default 98 + 85 = 183, one short of app_name at 184. Russian 118 + 137 = 255, one short of 256.
 */
public val Res.string.account_deleted_title: StringResource by lazy {
      StringResource("string:account_deleted_title", "account_deleted_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 118, 137),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 98, 85),
      ))
    }

/**
 * Both items start at 10, so the first slice sits at the same offset in each file. They then
 * diverge: 10 + 107 = 117 for Russian and 10 + 87 = 97 for the default, one short of
 * account_deleted_title at 118 and 98.
 */
public val Res.string.account_deleted_message: StringResource by lazy {
      StringResource("string:account_deleted_message", "account_deleted_message", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10, 107),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 87),
      ))
    }

/**
 * These slices pick up where auth_wrong_password's end. Russian 6529 + 67 = 6596 is followed by
 * 6597, and default 4450 + 47 = 4497 is followed by 4498. Both sizes are 44.
 */
public val Res.string.calendar_coming_soon: StringResource by lazy {
      StringResource("string:calendar_coming_soon", "calendar_coming_soon", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6597, 44),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4498, 44),
      ))
    }

public val Res.string.cases_onboarding_open_cases: StringResource by lazy {
      StringResource("string:cases_onboarding_open_cases", "cases_onboarding_open_cases", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6642, 75),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4543, 51),
      ))
    }

/**
 * These are the largest slices in the file, 1044 for Russian and 548 for the default. Russian 6718
 * + 1044 = 7762 meets paragraph 2 at 7763, and default 4595 + 548 = 5143 meets 5144.
 */
public val Res.string.cases_onboarding_paragraph_1: StringResource by lazy {
      StringResource("string:cases_onboarding_paragraph_1", "cases_onboarding_paragraph_1", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 6718, 1044),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4595, 548),
      ))
    }

public val Res.string.cases_onboarding_paragraph_2: StringResource by lazy {
      StringResource("string:cases_onboarding_paragraph_2", "cases_onboarding_paragraph_2", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 7763, 976),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5144, 588),
      ))
    }

/**
 * Russian 8740 + 648 = 9388 meets cases_onboarding_title at 9389. Default 5733 + 368 = 6101 meets
 * 6102.
 */
public val Res.string.cases_onboarding_paragraph_3: StringResource by lazy {
      StringResource("string:cases_onboarding_paragraph_3", "cases_onboarding_paragraph_3", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 8740, 648),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5733, 368),
      ))
    }

public val Res.string.cases_onboarding_title: StringResource by lazy {
      StringResource("string:cases_onboarding_title", "cases_onboarding_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 9389, 86),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6102, 54),
      ))
    }

/**
 * Russian 9476 + 181 = 9657 meets change_password_current at 9658. Default 6157 + 137 = 6294 meets
 * 6295.
 */
public val Res.string.change_password_code_sent: StringResource by lazy {
      StringResource("string:change_password_code_sent", "change_password_code_sent", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 9476, 181),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6157, 137),
      ))
    }

public val Res.string.change_password_current: StringResource by lazy {
      StringResource("string:change_password_current", "change_password_current", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 9658, 67),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6295, 55),
      ))
    }

public val Res.string.change_password_forget: StringResource by lazy {
      StringResource("string:change_password_forget", "change_password_forget", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 9726, 66),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6351, 54),
      ))
    }

/**
 * Russian 9793 + 240 = 10033 meets change_password_new at 10034. Default 6406 + 152 = 6558 meets
 * 6559.
 */
public val Res.string.change_password_hint: StringResource by lazy {
      StringResource("string:change_password_hint", "change_password_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 9793, 240),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6406, 152),
      ))
    }

public val Res.string.change_password_new: StringResource by lazy {
      StringResource("string:change_password_new", "change_password_new", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10034, 59),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6559, 43),
      ))
    }

public val Res.string.chart_console: StringResource by lazy {
      StringResource("string:chart_console", "chart_console", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10094, 41),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6603, 33),
      ))
    }

public val Res.string.chart_default_text: StringResource by lazy {
      StringResource("string:chart_default_text", "chart_default_text", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10136, 42),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6637, 34),
      ))
    }

/**
 * Russian 10179 + 83 = 10262 meets chart_enter_description at 10263. Default 6672 + 47 = 6719
 * meets 6720.
 */
public val Res.string.chart_drawing_tools: StringResource by lazy {
      StringResource("string:chart_drawing_tools", "chart_drawing_tools", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10179, 83),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6672, 47),
      ))
    }

public val Res.string.chart_enter_description: StringResource by lazy {
      StringResource("string:chart_enter_description", "chart_enter_description", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10263, 75),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6720, 55),
      ))
    }

public val Res.string.chart_indicators: StringResource by lazy {
      StringResource("string:chart_indicators", "chart_indicators", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10339, 52),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6776, 40),
      ))
    }

public val Res.string.chart_instruments: StringResource by lazy {
      StringResource("string:chart_instruments", "chart_instruments", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10392, 57),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6817, 41),
      ))
    }

public val Res.string.chart_last_price: StringResource by lazy {
      StringResource("string:chart_last_price", "chart_last_price", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10450, 60),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6859, 40),
      ))
    }

/**
 * Russian 10511 + 98 = 10609 meets the subscription link at 10610. Default 6900 + 62 = 6962 meets
 * 6963.
 */
public val Res.string.chart_limit_risk_per_trade: StringResource by lazy {
      StringResource("string:chart_limit_risk_per_trade", "chart_limit_risk_per_trade", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10511, 98),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6900, 62),
      ))
    }

/**
 * The link entry sits before the prefix entry in both files: Russian 10610 + 61 = 10671 then
 * 10672, and default 6963 + 53 = 7016 then 7017.
 */
public val Res.string.chart_no_active_subscription_link: StringResource by lazy {
      StringResource("string:chart_no_active_subscription_link", "chart_no_active_subscription_link",
        setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10610, 61),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6963, 53),
      ))
    }

/**
 * Russian 10672 + 131 = 10803 meets chart_period at 10804. Default 7017 + 99 = 7116 meets 7117.
 */
public val Res.string.chart_no_active_subscription_prefix: StringResource by lazy {
      StringResource("string:chart_no_active_subscription_prefix",
        "chart_no_active_subscription_prefix", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10672, 131),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7017, 99),
      ))
    }

public val Res.string.chart_period: StringResource by lazy {
      StringResource("string:chart_period", "chart_period", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10804, 36),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7117, 28),
      ))
    }

public val Res.string.chart_risk: StringResource by lazy {
      StringResource("string:chart_risk", "chart_risk", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10841, 30),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7146, 26),
      ))
    }

/**
 * Russian 10872 + 47 = 10919 meets common_active at 10920. Default 7173 + 35 = 7208 meets 7209.
 */
public val Res.string.chart_stop_loss: StringResource by lazy {
      StringResource("string:chart_stop_loss", "chart_stop_loss", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10872, 47),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7173, 35),
      ))
    }

public val Res.string.common_active: StringResource by lazy {
      StringResource("string:common_active", "common_active", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10920, 41),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7209, 29),
      ))
    }

/**
 * This is the last slice the file declares: Russian 10962 + 35 = 10997, right after
 * common_active's 10920 + 41 = 10961, and default 7239 + 27 = 7266.
 */
public val Res.string.common_back: StringResource by lazy {
      StringResource("string:common_back", "common_back", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10962, 35),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7239, 27),
      ))
    }

// Registers every string resource of this file under its key.
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each put reads its property, which runs the lazy initializer on the first call, so after this
  // function returns every resource in the file has been built. The function carries
  // InternalResourceApi itself, so its callers must opt in as this file does. put replaces the
  // value on a repeated key, so each key must be unique among the entries written into the same
  // map.
  map.put("account_deleted_message", Res.string.account_deleted_message)
  map.put("account_deleted_title", Res.string.account_deleted_title)
  // app_name is registered like the rest, but its resource holds only the default item, so a
  // lookup by this key gives the same entry for every language.
  map.put("app_name", Res.string.app_name)
  map.put("app_update_force_button", Res.string.app_update_force_button)
  map.put("app_update_force_description", Res.string.app_update_force_description)
  map.put("app_update_force_title", Res.string.app_update_force_title)
  map.put("app_update_recommended_description", Res.string.app_update_recommended_description)
  map.put("app_update_recommended_later_button", Res.string.app_update_recommended_later_button)
  map.put("app_update_recommended_title", Res.string.app_update_recommended_title)
  map.put("app_update_recommended_update_button", Res.string.app_update_recommended_update_button)
  map.put("auth_account_banned", Res.string.auth_account_banned)
  map.put("auth_account_created_subtitle", Res.string.auth_account_created_subtitle)
  map.put("auth_account_created_title", Res.string.auth_account_created_title)
  map.put("auth_account_deactivated", Res.string.auth_account_deactivated)
  map.put("auth_agree", Res.string.auth_agree)
  map.put("auth_agree_terms", Res.string.auth_agree_terms)
  map.put("auth_already_have_account", Res.string.auth_already_have_account)
  map.put("auth_billing_country", Res.string.auth_billing_country)
  map.put("auth_confirm_password", Res.string.auth_confirm_password)
  map.put("auth_confirm_password_placeholder", Res.string.auth_confirm_password_placeholder)
  map.put("auth_cookies_policy", Res.string.auth_cookies_policy)
  map.put("auth_create_account", Res.string.auth_create_account)
  map.put("auth_create_account_title", Res.string.auth_create_account_title)
  map.put("auth_create_new_password", Res.string.auth_create_new_password)
  map.put("auth_create_password", Res.string.auth_create_password)
  map.put("auth_decline", Res.string.auth_decline)
  map.put("auth_email_in_use", Res.string.auth_email_in_use)
  map.put("auth_email_incorrect", Res.string.auth_email_incorrect)
  map.put("auth_email_label", Res.string.auth_email_label)
  map.put("auth_email_placeholder", Res.string.auth_email_placeholder)
  map.put("auth_forget_password_title", Res.string.auth_forget_password_title)
  map.put("auth_forgot_password", Res.string.auth_forgot_password)
  map.put("auth_get_started", Res.string.auth_get_started)
  map.put("auth_get_started_description", Res.string.auth_get_started_description)
  map.put("auth_hide_password", Res.string.auth_hide_password)
  map.put("auth_invalid_email", Res.string.auth_invalid_email)
  map.put("auth_legal_disclaimer_login", Res.string.auth_legal_disclaimer_login)
  map.put("auth_legal_disclaimer_signup", Res.string.auth_legal_disclaimer_signup)
  map.put("auth_log_in", Res.string.auth_log_in)
  map.put("auth_login_title", Res.string.auth_login_title)
  map.put("auth_new_user", Res.string.auth_new_user)
  map.put("auth_password_hint", Res.string.auth_password_hint)
  map.put("auth_password_label", Res.string.auth_password_label)
  map.put("auth_password_placeholder", Res.string.auth_password_placeholder)
  map.put("auth_password_updated_subtitle", Res.string.auth_password_updated_subtitle)
  map.put("auth_password_updated_title", Res.string.auth_password_updated_title)
  map.put("auth_passwords_dont_match", Res.string.auth_passwords_dont_match)
  map.put("auth_please_select_country", Res.string.auth_please_select_country)
  map.put("auth_press_back_to_exit", Res.string.auth_press_back_to_exit)
  map.put("auth_privacy_policy", Res.string.auth_privacy_policy)
  map.put("auth_privacy_policy_title", Res.string.auth_privacy_policy_title)
  map.put("auth_remember_me", Res.string.auth_remember_me)
  map.put("auth_reset_password_subtitle", Res.string.auth_reset_password_subtitle)
  map.put("auth_reset_password_title", Res.string.auth_reset_password_title)
  map.put("auth_risk_disclaimer", Res.string.auth_risk_disclaimer)
  map.put("auth_search_country", Res.string.auth_search_country)
  map.put("auth_select_country", Res.string.auth_select_country)
  map.put("auth_send_new_code", Res.string.auth_send_new_code)
  map.put("auth_send_new_code_timer", Res.string.auth_send_new_code_timer)
  map.put("auth_show_password", Res.string.auth_show_password)
  map.put("auth_sign_in", Res.string.auth_sign_in)
  map.put("auth_sign_in_here", Res.string.auth_sign_in_here)
  map.put("auth_sign_up", Res.string.auth_sign_up)
  map.put("auth_sign_up_link", Res.string.auth_sign_up_link)
  map.put("auth_terms_conditions", Res.string.auth_terms_conditions)
  map.put("auth_terms_of_service", Res.string.auth_terms_of_service)
  map.put("auth_terms_pp_title", Res.string.auth_terms_pp_title)
  map.put("auth_terms_title", Res.string.auth_terms_title)
  map.put("auth_terms_tos_title", Res.string.auth_terms_tos_title)
  map.put("auth_verification_code", Res.string.auth_verification_code)
  map.put("auth_verification_code_description", Res.string.auth_verification_code_description)
  map.put("auth_verify_email", Res.string.auth_verify_email)
  map.put("auth_wrong_code", Res.string.auth_wrong_code)
  map.put("auth_wrong_password", Res.string.auth_wrong_password)
  // From here on the keys match properties that were declared in ascending order above, unlike the
  // auth block, which was declared in descending order. The registration order here does not
  // depend on declaration order.
  map.put("calendar_coming_soon", Res.string.calendar_coming_soon)
  map.put("cases_onboarding_open_cases", Res.string.cases_onboarding_open_cases)
  map.put("cases_onboarding_paragraph_1", Res.string.cases_onboarding_paragraph_1)
  map.put("cases_onboarding_paragraph_2", Res.string.cases_onboarding_paragraph_2)
  map.put("cases_onboarding_paragraph_3", Res.string.cases_onboarding_paragraph_3)
  map.put("cases_onboarding_title", Res.string.cases_onboarding_title)
  map.put("change_password_code_sent", Res.string.change_password_code_sent)
  map.put("change_password_current", Res.string.change_password_current)
  map.put("change_password_forget", Res.string.change_password_forget)
  map.put("change_password_hint", Res.string.change_password_hint)
  map.put("change_password_new", Res.string.change_password_new)
  map.put("chart_console", Res.string.chart_console)
  map.put("chart_default_text", Res.string.chart_default_text)
  map.put("chart_drawing_tools", Res.string.chart_drawing_tools)
  map.put("chart_enter_description", Res.string.chart_enter_description)
  map.put("chart_indicators", Res.string.chart_indicators)
  map.put("chart_instruments", Res.string.chart_instruments)
  map.put("chart_last_price", Res.string.chart_last_price)
  map.put("chart_limit_risk_per_trade", Res.string.chart_limit_risk_per_trade)
  map.put("chart_no_active_subscription_link", Res.string.chart_no_active_subscription_link)
  map.put("chart_no_active_subscription_prefix", Res.string.chart_no_active_subscription_prefix)
  map.put("chart_period", Res.string.chart_period)
  map.put("chart_risk", Res.string.chart_risk)
  map.put("chart_stop_loss", Res.string.chart_stop_loss)
  map.put("common_active", Res.string.common_active)
  // This is the last registration. A property added above needs a matching put here, using the
  // same key string it passes to StringResource, or it cannot be found through the map this
  // function fills.
  map.put("common_back", Res.string.common_back)
}
