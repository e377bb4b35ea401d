/*
 * Holds a static table of 2156 chars and turns slices of it, or short runs built from a byte
 * table, into strings that callers receive through out[0]. decodeChars walks a slice twice: the
 * first pass feeds each entry through two reflected methods that widen it and mix it with its
 * position, charKey and the key char, and the second pass narrows each result to a char.
 * decodeBytes builds its bytes as a running sum over decodeTable, so initDecodeTable has to run
 * first. As a Function0, invoke returns the Component made by produce, stepping the invokeState
 * and invokeCounter values modulo 128 around that call.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

// Static setup of the character table and a helper that builds a one-character string.
class CharTableLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {
    /**
     * Passes arity 0, which matches Function0's invoke taking no arguments.
     */
    constructor() : this(0)

    fun produce(): Component {
        // Worked case: invokeCounter 0 gives counter 99, so invokeState becomes 99, the odd branch
        // runs, and the closing update sets invokeCounter to (99 + 19) % 128 = 118.
        val counter = invokeCounter + 99
        invokeState = counter % 128
        val component: Component
        if (counter % 2 == 0) {
            component = ComponentFactory.create()
            17 / 0
        } else {
            component = ComponentFactory.create()
        }
        invokeCounter = (invokeState + 19) % 128
        return component
    }

    override fun invoke(): Any? {
        val state = invokeState
        // (a or b) * 2 - (a xor b) equals a + b, so next is invokeState + 91; from invokeState 0,
        // invokeCounter becomes 91.
        val next = ((state or 0x5b) shl 1) - (state xor 0x5b)
        invokeCounter = next % 128
        // Parity is taken before produce rewrites the counters, so it reflects the incoming
        // invokeState.
        val parity = next % 2
        val component = produce()
        if (parity != 0) {
            23 / 0
        }
        // Reads the invokeState that produce just wrote; for example 62 + 125 = 187, so
        // invokeCounter becomes 59.
        val after = invokeState + 125
        invokeCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return component
    }

    companion object {
        @JvmField
        val emptyBytes: ByteArray? = null

        @JvmField
        val key: Int

        @JvmField
        val byteMarker: ByteArray?

        @JvmField
        var lowIndex: Int

        @JvmField
        var highIndex: Int

        @JvmField
        var index: Int

        @JvmField
        var endIndex: Int

        /**
         * Filled two bytes per char in ByteBuffer's default big-endian order; decodeChars reads it
         * at offset + position, so offset + length must not exceed 2156.
         */
        @JvmField
        val charTable: CharArray

        @JvmField
        val seed: Long

        init {
            key = 0
            byteMarker = null
            // The stage calls sit between the assignments, so anything they run sees key and
            // byteMarker already set while lowIndex, highIndex, index and endIndex still hold
            // their default 0.
            initFirstStage()
            lowIndex = 0
            highIndex = 1
            initSecondStage()
            index = 0
            endIndex = 1
            val cs = CharArray(2156)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 2156)
            charTable = cs
            seed = 43173006231497184L
        }

        @JvmStatic
        fun decodeChar(offset: Int): String {
            // byteMarker is a val set to null in init, so the first branch always applies and
            // every offset yields the same one-character string; the offset only matters in the
            // 0x6f - offset branch.
            return String(
                byteArrayOf((if (byteMarker == null) 0xfd else 0x6f - offset).toByte()),
                Charset.forName("ISO-8859-1")
            )
        }

        @JvmField
        var decodeTable: ByteArray? = null

        @JvmField
        var decodeConstant: Int = 0

        @JvmField
        var auxTable: ByteArray? = null

        @JvmField
        var decodeStep: Int = 0

        @JvmField
        var decodeRound: Int = 0

        /**
         * invokeCounter and invokeState stay in 0..127 through the % 128 updates in produce and
         * invoke, as long as they start non-negative.
         */
        @JvmField
        var invokeCounter: Int = 0

        @JvmField
        var invokeState: Int = 0

        /**
         * Starts at 0L and goes to the mixer as its third argument for every char.
         */
        @JvmField
        var charKey: Long = 0L

        // Decodes `length` chars of the char table starting at `offset` into out[0].
        @JvmStatic
        fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            // One Long per requested char; a negative length throws NegativeArraySizeException,
            // and length 0 skips both loops, giving a zero-length result.
            val decoded = LongArray(length)
            holder.index = 0
            // First pass: every table entry is widened and mixed with the key through reflected methods.
            while (true) {
                val position = holder.index
                if (position >= length) {
                    break
                }
                // With decodeRound 0, each step sets decodeStep to 19.
                decodeStep = (decodeRound + 19) % 128
                val encoded = charTable!![offset + position]
                val lookupArgs = arrayOf<Any?>(encoded.code)
                var toLong = try {
                    // The method is looked up by numeric id, and resolve is called only when the
                    // lookup returns null.
                    MethodRegistry.lookup(1115110601)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val intType = java.lang.Integer.TYPE
                val wideValue = try {
                    if (toLong == null) {
                        // The thread priority lies in -20..19, so (priority + 20) shr 6 is 0 and
                        // the third argument is 52.
                        toLong = MethodRegistry.resolve(
                            3501 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            52 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), 752042395, false, decodeChar(0),
                            arrayOf<Class<*>>(intType)
                        )
                    }
                    (toLong as Method).invoke(null, *lookupArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = try {
                    // Argument order matches the resolved parameter types long, long, long, int.
                    val mixArgs = arrayOf<Any?>(wideValue, position.toLong(), charKey, key.code)
                    var mixer = MethodRegistry.lookup(-358494637)
                    if (mixer == null) {
                        // View.resolveSize(0, 0) treats spec 0 as UNSPECIFIED and returns size 0,
                        // so first is 2001; complexToFloat(0) is 0.0f, so third is 52.
                        val first = 2001 - View.resolveSize(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val second = (51170 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val third = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 52
                        val name = decodeChar(3)
                        val longType = java.lang.Long.TYPE
                        mixer = MethodRegistry.resolve(
                            first, second, third, -2080001279, false, name,
                            arrayOf<Class<*>>(longType, longType, longType, intType)
                        )
                    }
                    (mixer as Method).invoke(null, *mixArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    // holder goes in as both arguments, and nothing else in the loop changes
                    // holder.index, so the loop ends only once this call moves it to length or
                    // beyond.
                    val advanceArgs = arrayOf<Any?>(holder, holder)
                    var advance = MethodRegistry.lookup(-1148062978)
                    if (advance == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advance = MethodRegistry.resolve(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 937,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(), 52 - View.resolveSize(0, 0), -717910100,
                            false, decodeChar(1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: narrow the decoded values back to chars.
            val chars = CharArray(length)
            // The index is reset so the second pass covers the same positions from 0.
            holder.index = 0
            while (true) {
                val position = holder.index
                if (position >= length) {
                    break
                }
                // Only the low 16 bits survive, e.g. 0x10041L becomes 0x10041 and then char
                // 0x0041.
                chars[position] = decoded[position].toInt().toChar()
                try {
                    val advanceArgs = arrayOf<Any?>(holder, holder)
                    var advance = MethodRegistry.lookup(-1148062978)
                    if (advance == null) {
                        val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 937
                        // axisFromString returns -1 for an unrecognised name, so second is char 0.
                        val second = (-1 - MotionEvent.axisFromString("")).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        advance = MethodRegistry.resolve(
                            first, second,
                            52 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                            -717910100, false, decodeChar(1), arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            // decodeRound changes once per call, after both passes; decodeStep 19 makes it 74.
            decodeRound = (decodeStep + 55) % 128
            // out must have at least one slot, or this throws ArrayIndexOutOfBoundsException.
            out[0] = result
        }

        // Decodes a short byte string from the decode table into out[0].
        @JvmStatic
        fun decodeBytes(seed: Byte, start: Int, size: Short, out: Array<Any?>) {
            // The seed parameter shadows the companion field of the same name; the first byte is
            // seed + 97 truncated to a byte.
            var value = seed + 97
            val scaledSize = size * 3
            // start 1 gives position 3, so the first table read is at index 4; with seven table
            // entries, position + last must stay at or below 6.
            var position = 6 - start * 3
            // size 0 gives 4 bytes with last 3, size 1 gives 1 byte and returns before reading the
            // table, and size 2 or more throws NegativeArraySizeException.
            val bytes = ByteArray(4 - scaledSize)
            val last = 3 - scaledSize
            val table = decodeTable
            var index: Int
            if (table == null) {
                value = position + -last + 6
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The hibyte constructor puts 0 in each char's high byte and the unsigned byte
                    // in its low byte, so byte -1 becomes char 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each following byte is the previous value plus 6 minus the next table byte.
                position++
                value = value + -table!![position] + 6
                index = next
            }
        }

        @JvmStatic
        fun initDecodeTable() {
            // decodeBytes reads this table whenever size is 0, so this must run before such a
            // call.
            decodeTable = byteArrayOf(31, 64, 108, 58, -6, 5, -3)
            decodeConstant = 73
        }

        @JvmStatic
        fun initAuxTable() {
            auxTable = byteArrayOf(47, 93, -37, -61)
        }
    }
}
