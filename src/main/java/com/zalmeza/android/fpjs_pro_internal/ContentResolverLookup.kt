/*
 * Returns the stored Context's ContentResolver as a zero-argument function, with invoke and
 * contentResolver each advancing the shared counters counterG and counterH.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.content.Context

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Functor for obtaining ContentResolver
 */
internal class ContentResolverLookup(
    @JvmField val context: Context,
) : Lambda<ContentResolver>(0), Function0<ContentResolver> {

    fun contentResolver(): ContentResolver {
        val stateH = counterH
        counterG = (((stateH or 0x4b) shl 1) - (stateH xor 0x4b)) % 128
        val contentResolver: ContentResolver = context.contentResolver
        val stateG = counterG
        counterH = (((stateG or 0x5d) shl 1) - (stateG xor 0x5d)) % 128
        return contentResolver
    }

    override fun invoke(): ContentResolver {
        val stateG = counterG
        // The expression equals counterG + 0x69. From counterG 0 this is 105, which is odd, so the
        // check after the lookup passes. The parity is taken before contentResolver changes the
        // counters.
        val next = ((stateG or 0x69) shl 1) - (stateG xor 0x69)
        counterH = next % 128
        val parity = next % 2
        val resolver = contentResolver()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        return resolver
    }

    companion object {
        @JvmField
        var counterG = 0

        @JvmField
        var counterH = 1
    }
}
