/*
 * Returns the default locale's language tag via LocaleTagMapper, falling back to an empty string
 * on failure.
 */
package com.zalmeza.android.fpjs_pro_internal

object LocaleProvider {
    fun getLanguageTag(): String =
        component5(action = LocaleTagMapper).getOrDefault("")
}
