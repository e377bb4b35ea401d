/*
 * Implements both Compressor and Decompressor by wrapping the input in a DeflateTask or
 * InflateTask and handing that task to a method looked up through MethodTable, returning the
 * Outcome that method produces. Both directions use the same cache key, name and parameter types,
 * so they reach the same runner and differ only in the task passed.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

class CompressionCodec() : Compressor, Decompressor {

    /**
     * The mode argument is ignored, and this constructor delegates to the no-argument one.
     */
    constructor(mode: Int) : this()

    override fun compress(bytes: ByteArray): Outcome {
        val task = DeflateTask(bytes)
        // The shared task runner is resolved reflectively and called with (0L, task, 1, null).
        try {
            // MethodTable.cached is tried first, and resolve runs only when it returns null.
            val runner = MethodTable.cached(-1174679349) ?: MethodTable.resolve(
                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 55212).toChar(),
                AndroidCharacter.getMirror('0').code + 327,
                52 - TextUtils.getCapsMode("", 0, 0),
                -82995842,
                "vD14832N6715",
                arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java),
            )
            return (runner as Method).invoke(null, 0L, task, 1, null) as Outcome
        } catch (e: Throwable) {
            // Rethrowing the cause unwraps the reflective wrapper, so callers see the runner's own
            // exception; a throwable with no cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    override fun decompress(bytes: ByteArray): Outcome {
        val task = InflateTask(bytes)
        try {
            val runner = MethodTable.cached(-1174679349) ?: MethodTable.resolve(
                (KeyEvent.keyCodeFromString("") + 55212).toChar(),
                375 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 52,
                -82995842,
                "vD14832N6715",
                arrayOf<Class<*>>(Long::class.java, Function0::class.java, Int::class.java, Any::class.java),
            )
            // A result that is not an Outcome fails the cast with a ClassCastException, which the
            // catch below rethrows as is.
            return (runner as Method).invoke(null, 0L, task, 1, null) as Outcome
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
