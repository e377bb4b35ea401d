/*
 * Maps a timeout context to the JVM default locale's language tag, letting callers run this lookup
 * as a context-based action.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

import java.util.Locale

internal object LocaleTagMapper : (SafeWithTimeoutProContext) -> String {
    override fun invoke(context: SafeWithTimeoutProContext): String {
        // Reads the process-wide default each call, so an English United States default gives
        // "en-US".
        return Locale.getDefault().toLanguageTag()
    }
}
