/*
 * Builds a StatFs for the system root directory, returning null when the constructor throws. A
 * single shared instance in the companion serves as the function handed to callers. invoke wraps
 * rootStatFs, and both step the companion counters counterG and counterH with parity checks.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Environment
import android.os.StatFs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Functor for obtaining root storage statistical interface
 */
internal class RootStatFsLookup(arity: Int) : Lambda<StatFs?>(arity), Function0<StatFs?> {

    constructor() : this(0)

    companion object {
        @JvmField
        var counterG = 0

        @JvmField
        var counterH = 1

        // PlatformSources passes this shared object instead of creating a lookup each time; it has
        // no per-call fields.
        @JvmField
        val instance = RootStatFsLookup(0)

        init {
            if (59 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    fun rootStatFs(): StatFs? {
        // runCatching captures an exception from the StatFs constructor, and getOrNull below turns
        // it into null.
        val result = PlatformSources.instance.runCatching {
            StatFs(Environment.getRootDirectory().absolutePath)
        }
        if (result.isSuccess) {
            val stateG = counterG
            counterH = (((stateG or 0x23) shl 1) - (stateG xor 0x23)) % 128
        }
        if (result.isFailure) {
            val next = counterH + 77
            counterG = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
        val fs = result.getOrNull()
        val stateG = counterG
        counterH = ((stateG xor 0xb) + ((stateG and 0xb) shl 1)) % 128
        return fs
    }

    override fun invoke(): StatFs? {
        val stateG = counterG
        // The expression equals counterG + 0x27, which is 39 from counterG 0, so the check after
        // rootStatFs passes. On success, rootStatFs leaves counterH at 11, making the final check
        // value 40, which is even.
        val next = ((stateG or 0x27) shl 1) - (stateG xor 0x27)
        counterH = next % 128
        val parity = next % 2
        val fs = rootStatFs()
        if (parity == 0) {
            throw ArithmeticException("/ by zero")
        }
        val stateH = counterH
        val check = ((stateH or 0x1d) shl 1) - (stateH xor 0x1d)
        counterG = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return fs
    }

}
