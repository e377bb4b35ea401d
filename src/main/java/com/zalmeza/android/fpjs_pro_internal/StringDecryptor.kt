/*
 * Turns a cipher string, two small keys and an input string into an output string. It can also
 * pack two Long halves into a value stored under a computed name in PivotRegistry's map. The init
 * block sets the fields once, emptyBytes first and then the three numeric keys, and decryptString
 * mixes those keys into every output char. decryptString walks the input one char at a time,
 * drives a shared CharIntHolder through four methods that MethodLookup resolves by reflection and
 * caches, and hands back its result through a caller-supplied array.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

internal object StringDecryptor {
    /**
     * These three fields hold zero until initKeys runs from the init block; decryptString reads
     * all three for every output char.
     */
    var keyLong = 0L
    var keyInt = 0
    var keyChar = '\u0000'
    /**
     * initBytes sets this to an empty array; byteToString only checks whether it has been
     * assigned.
     */
    lateinit var emptyBytes: ByteArray

    init {
        initBytes()
        initKeys()
    }

    fun byteToString(value: Short): String {
        // Once initBytes has run, the byte is value * 2 + 66 truncated to 8 bits, so 100 gives 266
        // and then 10; before that the byte is always 3.
        val bytes = byteArrayOf((if (::emptyBytes.isInitialized) value * 2 + 66 else 3).toByte())

        // Each byte becomes one char whose high byte is zero
        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    fun decryptString(
        cipherX: String,
        byteKey: Int,
        byteK3yA: Char,
        s: String,
        ret: Array<Any?>,
    ) {
        // The cipher and key chars are copied into xj and y so the loop can change them without
        // touching the callers' strings.
        val x = s.toCharArray()
        val xi = cipherX.toCharArray()
        val key = "".toCharArray()
        val state = CharIntHolder()
        val xiLenght = xi.size
        val xj = CharArray(xiLenght)
        val keyLenght = key.size
        val y = CharArray(keyLenght)
        System.arraycopy(xi, 0, xj, 0, xiLenght)
        System.arraycopy(key, 0, y, 0, keyLenght)

        // Only the first cipher char and the third key char are adjusted by the two key arguments,
        // and this happens before the loop starts.
        xj[0] = (xj[0].code xor byteK3yA.code).toChar()
        y[2] = (y[2].code + byteKey).toChar()

        val length = x.size

        val holder = CharArray(length)
        // state.symbol is the loop index; the reflected methods read state, and the index advances
        // only at the end of each pass.
        state.symbol = 0

        while (state.symbol < length) {
            // Reflective failures are rethrown as their underlying cause
            val xIntHolder = try {
                // resolve runs only when cached returns null for the id; its arguments are
                // computed from platform queries at each such call.
                val methodX = MethodLookup.cached(-1305083861) ?: MethodLookup.resolve(
                    1197 - Gravity.getAbsoluteGravity(0, 0),
                    (SystemClock.uptimeMillis().sign + 29189).toChar(),
                    49 - ExpandableListView.getPackedPositionChild(0L),
                    -594379399,
                    false,
                    byteToString(27),
                    arrayOf<Class<*>>(Any::class.java)
                )
                (methodX as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val yIntHolder = try {
                val methodY = MethodLookup.cached(419216923) ?: MethodLookup.resolve(
                    ExpandableListView.getPackedPositionGroup(0L) + 2725,
                    TextUtils.indexOf("", "").toChar(),
                    KeyEvent.keyCodeFromString("") + 52,
                    1985528649,
                    false,
                    byteToString(1),
                    arrayOf<Class<*>>(Any::class.java)
                )
                (methodY as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // xj is indexed modulo 4, so only its first four chars feed this product.
            val scaled = xj[state.symbol % 4].code * 32718
            // xIntHolder and yIntHolder come from the state and are used to index y and xj, so
            // they must fall within those arrays' bounds.
            val shifted = y[xIntHolder]
            // The return value of this call is discarded; it runs with state before state.lastChar
            // is read below.
            try {
                val methodXjLookup = MethodLookup.cached(1526908792) ?: MethodLookup.resolve(
                    572 - AndroidCharacter.getMirror('0').code,
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 46737).toChar(),
                    51 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    900119082,
                    false,
                    "",
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                )
                (methodXjLookup as Method).invoke(null, state, scaled, shifted.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val otherScaled = xj[yIntHolder].code * 32718
            val otherShifted = y[xIntHolder]
            val charAnnotation = try {
                val methodYLookup = MethodLookup.cached(-2019799982) ?: MethodLookup.resolve(
                    937 - TextUtils.getCapsMode("", 0, 0),
                    (android.os.Process.myTid() shr 22).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 53,
                    -382193408,
                    false,
                    byteToString(0),
                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                )
                (methodYLookup as Method).invoke(null, otherScaled, otherShifted.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The computed char replaces y at yIntHolder and state.lastChar replaces xj at the
            // same index, so later passes see both updates.
            y[yIntHolder] = charAnnotation
            val lastChar = state.lastChar
            xj[yIntHolder] = lastChar

            val index = state.symbol
            // After initKeys the three key terms are fixed, so each output char is lastChar xor
            // the input char xor one constant, keeping the low 16 bits.
            holder[index] = (lastChar.code.toLong() xor x[index].code.toLong() xor
                    (keyLong xor 0x375146a41653814bL) xor
                    (keyInt.toLong() xor 0x375146a41653814bL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x375146a41653814bL).toInt().toChar().code.toLong()).toInt().toChar()
            state.symbol = index + 1
        }
        // The result goes out through ret[0] rather than a return value, and callers cast it to
        // String.
        ret[0] = String(holder)
    }

    /**
     * Called from init before initKeys; assigning emptyBytes switches byteToString to its computed
     * branch.
     */
    fun initBytes() {
        emptyBytes = byteArrayOf()
    }

    fun initKeys() {
        keyLong = 3986044815762751819L
        keyInt = -79315709
        keyChar = '\u814b'
    }

    private fun putPivot(low: Long, high: Long) {
        // high is shifted into the upper 32 bits and xored in, so low 5 with high 1 packs to
        // 4294967301. A negative low also flips those upper bits, so -1 with high 0 gives -1.
        val packed = low xor (high shl 32)

        // A static Long method that takes a primitive long, named by a decryptString result,
        // converts packed into the stored value.
        val key = try {
            val ret = arrayOfNulls<Any>(1)
            decryptString("", 58012968 - TextUtils.getCapsMode("", 0, 0),
                TextUtils.getCapsMode("", 0, 0).toChar(), "", ret)

            val m = java.lang.Long::class.java.getMethod(ret[0] as String, java.lang.Long.TYPE)
            m.isAccessible = true
            m.invoke(null, packed)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The registry instance comes from a static field, and the map from a no-argument method
        // of PivotRegistry; both are found by name.
        val sInstance = PivotRegistry::class.java.getField("").get(null)
        val pivotsMap = try {
            val cM_N = PivotRegistry::class.java.getMethod("")
            cM_N.isAccessible = true
            cM_N.invoke(sInstance)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val ret = arrayOfNulls<Any>(1)
        // The map key is another decryptString result, and the name of the Map method used below
        // is a third.
        decryptString("", 766724145 - TextUtils.getOffsetBefore("", 0),
            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 49130).toChar(), "", ret)
        val name = ret[0] as String

        try {
            val putRet = arrayOfNulls<Any>(1)
            decryptString("", 931151154 - ImageFormat.getBitsPerPixel(0),
                (Gravity.getAbsoluteGravity(0, 0) + 43315).toChar(), "", putRet)

            // The method is looked up on the Map interface with two Object parameters, then
            // invoked on the registry's map with name and key.
            val sPutObjLongKeyValueCM = Map::class.java.getMethod(putRet[0] as String,
                Any::class.java, Any::class.java)
            sPutObjLongKeyValueCM.isAccessible = true
            sPutObjLongKeyValueCM.invoke(pivotsMap, name, key)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Follows the same steps as putPivot and differs only in the values fed to decryptString, so
     * the two can store entries under different names.
     */
    private fun storePivot(low: Long, high: Long) {
        val packed = low xor (high shl 32)

        val key = try {
            val ret = arrayOfNulls<Any>(1)
            decryptString("", 58012968 - (ViewConfiguration.getScrollBarSize() shr 8),
                ExpandableListView.getPackedPositionType(0L).toChar(), "", ret)

            val m = java.lang.Long::class.java.getMethod(ret[0] as String, java.lang.Long.TYPE)
            m.isAccessible = true
            m.invoke(null, packed)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val sInstance = PivotRegistry::class.java.getField("").get(null)
        val pivotsMap = try {
            val cM_N = PivotRegistry::class.java.getMethod("")
            cM_N.isAccessible = true
            cM_N.invoke(sInstance)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val ret = arrayOfNulls<Any>(1)
        decryptString("", 1943714834 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (46383 - TextUtils.getOffsetBefore("", 0)).toChar(), "", ret)
        val name = ret[0] as String

        try {
            val putRet = arrayOfNulls<Any>(1)
            decryptString("", KeyEvent.keyCodeFromString("") + 931151155,
                ((ViewConfiguration.getPressedStateDuration() shr 16) + 43315).toChar(), "", putRet)

            val sPutObjLongKeyValueCM = Map::class.java.getMethod(putRet[0] as String,
                Any::class.java, Any::class.java)
            sPutObjLongKeyValueCM.isAccessible = true
            sPutObjLongKeyValueCM.invoke(pivotsMap, name, key)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
