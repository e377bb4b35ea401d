/*
 * Maps a string deterministically to an integer inside a non-empty range. It hashes the UTF-8
 * bytes, sums them as signed bytes and folds the sum with floorMod, so a sum of -7 in range 3..7
 * gives 3+3=6.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.security.MessageDigest

private class DigestIndexFunction(
    private val input: String,
    private val range: IntRange,
) : () -> Int? {

    override fun invoke(): Int? {
        require(range.isEmpty().not())

        val hasher = MessageDigest.getInstance(HashMixer.DigestAlgorithm.value())
        val digestBytes = hasher.digest(input.toByteArray(Charsets.UTF_8))

        val digestNumber = digestBytes.fold(0) { acc, byte -> acc + byte }
        val rangeSize = range.last - range.first + 1

        return Math.floorMod(digestNumber, rangeSize) + range.first
    }
}
