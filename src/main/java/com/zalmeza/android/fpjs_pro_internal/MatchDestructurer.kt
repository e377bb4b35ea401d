/*
 * Exposes a regex MatchResult's destructured view as a function object for chaining with other
 * mappers.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.text.MatchResult

internal object MatchDestructurer : (MatchResult) -> MatchResult.Destructured {
    override fun invoke(args: MatchResult): MatchResult.Destructured {
        return args.destructured
    }
}
