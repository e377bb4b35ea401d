package unnamed

/** What a Kotlin `when` without `else` does when no branch matched, as the decompiled code calls it. */
object MiscCallbacks {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
