package com.zalmeza.android.fpjs_pro_internal

object LocaleProvider {
    fun getLanguageTag(): String =
        ProChecks.component5(action = LocaleTagMapper).getOrDefault("")
}
