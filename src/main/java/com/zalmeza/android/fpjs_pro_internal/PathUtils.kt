package com.zalmeza.android.fpjs_pro_internal

/**
 * Helper object for path operations.
 */
internal object PathUtils {

    /**
     * Builds a string path by concatenating two segments with separator.
     */
    fun buildPath(part1: String): String {
        // Joins the decoded prefix and part1 with one slash. An empty part1 still leaves a
        // trailing slash.
        return StringPool.PathPrefix.encoded.decode() + "/" + part1
    }

    /**
     * Returns the range of hex digit values, 0 to 15.
     */
    fun getHexDigitRange(): IntRange {
        return hexDigitRange
    }

    val hexDigitRange: IntRange = 0..15
}
