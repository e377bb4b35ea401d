/*
 * Turns a regex match's first two capture groups into a StringPair, giving null instead of
 * throwing when those groups are absent.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.text.MatchResult

internal object DestructuredPairMapper : (MatchResult.Destructured) -> StringPair? {
    override fun invoke(args: MatchResult.Destructured): StringPair? {
        // Group 0 is the whole match, so groups 1 and 2 are read; with a one-group pattern index 2
        // throws and runCatching yields null.
        return kotlin.runCatching {
            StringPair(
                first = args.match.groupValues[1],
                second = args.match.groupValues[2],
            )
        }.getOrNull()
    }
}
