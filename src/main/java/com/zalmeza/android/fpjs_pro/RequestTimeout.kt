/*
 * Defines a timeout Error whose companion holds a reflective string decoder and a routine that
 * records a combined long value. decodeChars walks the input twice: first it turns each char into
 * a long through a helper fetched from MethodTable, then it rebuilds chars from those longs and
 * hands the string back through array[0]. storeCombined merges two longs, boxes the result through
 * a Long method whose name comes from decodeChars, and passes it to a decoded Map method on the
 * map obtained from ValueStore. The counters decodeStep, decodeParity and mixCounter are shared
 * mutable state advanced on every call.
 */
package com.zalmeza.android.fpjs_pro

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmeza.android.fpjs_pro_internal.DecoderState
import com.zalmeza.android.fpjs_pro_internal.MethodTable
import com.zalmeza.android.fpjs_pro_internal.ReflectionAnchor
import com.zalmeza.android.fpjs_pro_internal.ValueStore
import java.lang.reflect.Method

internal class RequestTimeout : Error {
    constructor(message: String?, cause: String?) : super(message, cause)

    companion object {
        // Set to an empty array by the init block that follows, so decodeChar sees it as non-null
        // from class load on.
        @JvmField
        var keyBytes: ByteArray? = null

        init {
            initKeyBytes()
        }

        @JvmField
        var decodeStep = 0

        @JvmField
        var decodeParity = 1

        @JvmField
        var mixCounter = 0

        @JvmField
        val keyLong: Long = -4192482340386152020L

        // Maps the low byte to a char, as String(bytes, hibyte = 0) does.
        @JvmStatic
        fun decodeChar(str: Int): String {
            // Doubles the input and adds 104: decodeChar(0) gives code 104 and decodeChar(1) gives
            // code 106.
            val b = str * 2 + 104
            // The negated branch is reached only while keyBytes is null, which the companion init
            // rules out after class load.
            val b2 = if (keyBytes == null) -b else b
            // toByte then and 0xff keeps the low 8 bits, so an input of 100 (b = 304) yields code
            // 48.
            return (b2.toByte().toInt() and 0xff).toChar().toString()
        }

        // Decodes str with the given key through reflectively loaded helpers; the result goes to array[0].
        @JvmStatic
        fun decodeChars(
            str: String,
            index: Int,
            array: Array<Any?>,
        ) {
            // Both counters stay in 0 to 127; from the initial decodeParity 1 this sets decodeStep
            // to 84 and decodeParity to 69.
            decodeStep = (decodeParity + 83) % 128
            decodeParity = (decodeStep + 113) % 128

            val charArray = str.toCharArray()
            // DecoderState carries the key and the current index into the reflective helper
            // methods.
            val state = DecoderState()
            state.key = index
            val codes = LongArray(charArray.size)
            state.index = 0

            // Nothing in this loop increments state.index, so progress depends on the second
            // reflective call updating it.
            while (state.index < charArray.size) {
                val position = state.index
                val c = charArray[position]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // MethodTable.lookup returns a cached Method or null; only on null are the
                    // load arguments computed from platform calls with constant inputs.
                    var method = MethodTable.lookup(629557551)
                    if (method == null) {
                        val offset = ExpandableListView.getPackedPositionChild(0L) + 1950
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = MethodTable.load(
                            offset,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 27483).toChar(),
                            51 - KeyEvent.getModifierMetaStateMask().toByte(),
                            1260532861,
                            false,
                            decodeChar(0),
                            arrayOf(
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java,
                            ),
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in an InvocationTargetException;
                    // rethrowing the cause surfaces the original exception instead.
                    throw e.cause ?: e
                }
                // Each code is the helper's long XORed with keyLong xor a fixed constant; it is
                // narrowed to a char only in the second pass.
                codes[position] = value xor (keyLong xor 0x94c06b9086660a76uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodTable.lookup(-1609950326)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = MethodTable.load(
                            2415 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 52,
                            -827431208,
                            false,
                            decodeChar(1),
                            arrayOf(
                                Any::class.java,
                                Any::class.java,
                            ),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass restarts state.index at 0 and again relies on the reflective call to
            // move it forward.
            val chars = CharArray(charArray.size)
            state.index = 0

            while (state.index < charArray.size) {
                val position = state.index
                // decodeStep is not changed inside this loop, so step and its parity are the same
                // for every position of one call; on the first call decodeStep is 84, step is 163
                // and the odd path below runs.
                val step = decodeStep + 79
                decodeParity = step % 128
                if (step % 2 == 0) {
                    chars[position] = codes[position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = MethodTable.lookup(-1609950326)
                        if (method == null) {
                            method = MethodTable.load(
                                TextUtils.indexOf("", '0') + 2415,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                android.os.Process.getGidForName("") + 53,
                                -827431208,
                                false,
                                decodeChar(1),
                                arrayOf(
                                    Any::class.java,
                                    Any::class.java,
                                ),
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val quotient = 70 / 0
                    continue
                }
                // toInt().toChar() keeps the low 16 bits of each code, so 0x10041 becomes 0x41.
                chars[position] = codes[position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodTable.lookup(-1609950326)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodTable.load(
                            2413 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 52,
                            -827431208,
                            false,
                            decodeChar(1),
                            arrayOf(
                                Any::class.java,
                                Any::class.java,
                            ),
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string goes back through the first slot of the caller's array rather
            // than as a return value.
            array[0] = String(chars)
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = ByteArray(0)
        }

        // Combines the two values and stores the result in ValueStore's map through reflection.
        @JvmStatic
        fun storeCombined(first: Long, second: Long) {
            val combined: Long
            // mixCounter selects the formula; from its initial 0, 85 is odd, so the xor branch
            // runs.
            if ((mixCounter + 85) % 2 == 0) {
                // Long shift distances use only their low 6 bits, so second shl 64 equals second
                // and this is plain division; a second of 0 throws ArithmeticException.
                combined = first / (second shl 64)
                ReflectionAnchor::class.java.getField("").get(null)
            } else {
                // XORs second, moved up 32 bits, into first: first 1 and second 2 give
                // 0x200000001.
                combined = first xor (second shl 32)
                ReflectionAnchor::class.java.getField("").get(null)
            }
            // Keeps mixCounter in 0 to 127; from 0 it becomes (83 + 111) % 128 = 66.
            mixCounter = ((mixCounter + 83) % 128 + 111) % 128
            // Boxes combined by calling a static Long method that takes a primitive long, whose
            // name is produced by decodeChars.
            val boxed = try {
                val args = arrayOf<Any?>(combined)
                val offset = Gravity.getAbsoluteGravity(0, 0) + 62459
                val out = arrayOfNulls<Any>(1)
                decodeChars("", offset, out)
                val valueMethodName = out[0] as String
                val method = Long::class.javaObjectType.getMethod(valueMethodName, Long::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads the INSTANCE field that a Kotlin object exposes, giving the ValueStore
            // singleton.
            val store = ValueStore::class.java.getField("INSTANCE").get(null)
            val map = try {
                // The value this call returns is used as the Map receiver further down.
                val method = ValueStore::class.java.getMethod("setPivotYN16904")
                method.isAccessible = true
                method.invoke(store)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val textOffset = 57037 - TextUtils.indexOf("", "", 0, 0)
            val textOut = arrayOfNulls<Any>(1)
            decodeChars("", textOffset, textOut)
            val decodedText = textOut[0] as String
            // Invokes a decoded two-argument Map method on that map, passing the decoded text
            // first and the boxed long second.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = boxed
                args[0] = decodedText
                val mapOffset = TextUtils.getOffsetBefore("", 0) + 44771
                val mapOut = arrayOfNulls<Any>(1)
                decodeChars("", mapOffset, mapOut)
                val mapMethodName = mapOut[0] as String
                val method = Map::class.java.getMethod(mapMethodName, Any::class.java, Any::class.java)
                method.isAccessible = true
                method.invoke(map, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
