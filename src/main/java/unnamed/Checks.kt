package unnamed

/** Kotlin's `check` failure, as the decompiled SDK calls it. */
object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
