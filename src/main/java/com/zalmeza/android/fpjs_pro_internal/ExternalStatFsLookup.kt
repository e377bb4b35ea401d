/*
 * Builds a StatFs for the app's external cache directory when external storage is mounted,
 * read-write or read-only. It returns null when storage is absent, the directory is missing or
 * unreadable, or a step throws. Exceptions from externalCacheDir and the StatFs constructor are
 * captured with runCatching. invoke wraps externalStatFs, and both step the companion counters
 * counterG and counterH, with parity checks between the platform calls.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.Environment
import android.os.StatFs

import java.io.File

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Functor for obtaining external storage statistical interface
 */
internal class ExternalStatFsLookup(
    @JvmField val context: Context,
) : Lambda<StatFs?>(0), Function0<StatFs?> {

    fun externalStatFs(): StatFs? {
        // Either mounted state is enough, since StatFs only needs to read the filesystem. The
        // storage state is queried again for the second comparison.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED &&
            Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED_READ_ONLY
        ) {
            val next = counterH + 81
            counterG = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
        // runCatching turns an exception from externalCacheDir into a failed Result, and getOrNull
        // below turns that into null.
        val cacheDirResult = PlatformSources.instance.runCatching { context.externalCacheDir }
        if (cacheDirResult.isSuccess) {
            val stateH = counterH
            counterG = (((stateH or 5) shl 1) - (stateH xor 5)) % 128
        } else {
            val next = (counterH + 53) % 128
            counterG = next
            counterH = (((next or 0x7d) shl 1) - (next xor 0x7d)) % 128
        }
        val externalStorage: File? = cacheDirResult.getOrNull()

        if (externalStorage != null) {
            // From the start state, a successful cache-dir lookup leaves counterG at 6, so next is
            // 127. That is odd, so the exists check goes ahead.
            val next = counterG + 121
            counterH = next % 128
            if (next % 2 == 0) {
                externalStorage.exists()
                throw ArithmeticException("/ by zero")
            }
            if (!externalStorage.exists()) {
                return null
            }
            val stateH = counterH
            val readCheck = ((stateH or 0x3b) shl 1) - (stateH xor 0x3b)
            counterG = readCheck % 128
            if (readCheck % 2 != 0) {
                externalStorage.canRead()
                throw NullPointerException()
            }
            if (externalStorage.canRead()) {
                // The StatFs constructor throws for a path it cannot stat; getOrNull then returns
                // null for that case.
                val statResult = PlatformSources.instance.runCatching { StatFs(externalStorage.absolutePath) }
                if (statResult.isFailure) {
                    val stateG = counterG
                    val failureCheck = ((stateG or 0x6f) shl 1) - (stateG xor 0x6f)
                    counterH = failureCheck % 128
                    if (failureCheck % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                return statResult.getOrNull()
            }
        }
        return null
    }

    override fun invoke(): StatFs? {
        counterG = (counterH + 47) % 128
        val fs = externalStatFs()
        val stateH = counterH
        val next = (stateH xor 0x65) + ((stateH and 0x65) shl 1)
        counterG = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return fs
    }

    companion object {
        @JvmField
        var counterG = 0

        @JvmField
        var counterH = 1
    }
}
