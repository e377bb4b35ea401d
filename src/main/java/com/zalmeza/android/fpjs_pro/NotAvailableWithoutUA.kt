/*
 * Provides static helpers that build strings from packed input and write each result into slot 0
 * of an array the caller passes in, so that array needs at least one element. decryptString and
 * decryptLongString both walk their input with a mutable cursor object (CharPermuter or
 * PivotPoint) and call reflectively resolved methods to transform each character and move the
 * cursor forward. The companion counters sequenceIndex and sequenceOffset persist across calls, so
 * the branch taken inside decryptLongString depends on which calls ran before it. decodeChunk and
 * charFromByte build short strings directly from byte arithmetic and keyTable.
 */
package com.zalmeza.android.fpjs_pro

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.zalmeza.android.fpjs_pro_internal.CharPermuter
import com.zalmeza.android.fpjs_pro_internal.MethodLookup
import com.zalmeza.android.fpjs_pro_internal.PivotPoint
import java.lang.reflect.Method

/**
 * An Error subclass with no members of its own; all of its behaviour and state sit in the
 * companion object.
 */
class NotAvailableWithoutUA : Error() {
    companion object {
        @JvmField
        val keyTable: ByteArray? = null

        @JvmField
        val payloadB: ByteArray? = null

        /**
         * Shared counter that every decrypt call rewrites as (sequenceOffset + constant) % 128, so
         * it stays within 0..127 once a call has run.
         */
        @JvmField
        var sequenceIndex: Int

        /**
         * Partner counter to sequenceIndex, rewritten in the same way; each of the two is always
         * derived from the other.
         */
        @JvmField
        var sequenceOffset: Int

        @JvmField
        var activeSlot: Int

        @JvmField
        var altSlot: Int

        /**
         * Used twice in decryptString: xored with a constant to seed CharPermuter.permute, and
         * passed unchanged as the third argument of the per-character method.
         */
        @JvmField
        val keyMask: Long

        /**
         * Combined with a different constant in each branch of decryptLongString's first pass, so
         * the branch chosen changes the value stored for a character.
         */
        @JvmField
        val seedMask: Long

        init {
            initPayloadB()
            sequenceIndex = 0
            sequenceOffset = 1
            initPayloadA()
            activeSlot = 0
            altSlot = 1
            keyMask = -4992397051298359641L
            seedMask = 6599356615788555615L
        }

        // Builds a one-character string whose sign depends on whether payloadB is set.
        @JvmStatic
        fun charFromByte(b: Byte): String {
            // The result is narrowed to one byte and read as ISO-8859-1, so every byte maps to
            // exactly one char. For b = 10, numeric is 86; with payloadB null the byte is -86,
            // which ISO-8859-1 reads as char 170.
            val numeric = 106 - b * 2
            return ByteArray(1) {
                if (payloadB == null)
                    (-numeric).toByte()
                else numeric.toByte()
            }.toString(Charsets.ISO_8859_1)
        }

        // Each following byte adds the next keyTable entry plus 6 to the running value.
        @JvmStatic
        fun decodeChunk(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
            // b1 picks the starting index into keyTable, b sets the output length to b*3+1, and b2
            // sets the first byte to b2*2+97. For b = 1 the output has 4 bytes: the first is
            // b2*2+97, and each later byte is the previous one plus the current table entry plus
            // 6.
            var num = 7 - b1 * 3
            val num2 = b * 3 + 1
            val num3 = b2 * 2 + 97
            val data = ByteArray(num2)
            val table = keyTable
            var index = num
            var step = num2
            var i = 0
            if (table != null) {
                num = num3
                data[i++] = num.toByte()
                // The table entry is read only while more bytes remain, so the last written byte
                // never reads past the run it needs.
                if (i != num2) step = table[index].toInt()
            }
            while (i != num2) {
                num += step + 6
                index++
                data[i++] = num.toByte()
                if (i != num2) step = table!![index].toInt()
            }
            // ISO-8859-1 keeps one char per byte, so the string length equals b*3+1.
            os[0] = data.toString(Charsets.ISO_8859_1)
        }

        @JvmStatic
        fun decryptString(s: String, startIndex: Int, os: Array<Any?>) {
            // Starting from sequenceIndex = 0, sequenceOffset becomes 125 and sequenceIndex then
            // becomes (125+19)%128 = 16.
            sequenceOffset = (sequenceIndex + 125) % 128
            val destination = s.toCharArray()

            sequenceIndex = (sequenceOffset + 19) % 128

            val charPermuter = CharPermuter()
            val key = keyMask

            // The key passed here is keyMask xored with a fixed constant; permute rearranges the
            // chars of the input beginning at startIndex.
            val permuted = CharPermuter.permute(
                0x4d4b1d9c1462b842L xor key,
                destination,
                startIndex
            )

            // The first four chars of the permuted array act as a repeating key: each later
            // position p is xored with position p % 4, and the four are left out of the result.
            charPermuter.pivot = 4

            // pivot is never incremented in this loop; it ends only because the second reflective
            // call advances charPermuter.pivot.
            while (charPermuter.pivot < permuted.size) {
                val pivot = charPermuter.pivot
                sequenceIndex = (sequenceOffset + 15) % 128
                val offset = pivot - 4
                charPermuter.offset = offset
                // offset is the position within the result (pivot minus the four key chars), and
                // it is passed as the second argument of the transform.
                val mixed = (permuted[pivot].code xor permuted[pivot % 4].code).toLong()
                val position = offset.toLong()

                // The per-character transform is resolved reflectively; invocation errors are unwrapped.
                permuted[pivot] = try {
                    val method = (MethodLookup.getCached(-2048884170)
                        ?: MethodLookup.resolve(
                            572 - AndroidCharacter.getMirror('0').code,
                            (Color.green(0) + 46737).toChar(),
                            51 - Color.argb(0, 0, 0, 0),
                            -347799708, false, "g",
                            arrayOf<Class<*>?>(
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        )) as Method
                    method.invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Advances the permuter to the next position.
                try {
                    val method = (MethodLookup.getCached(-1207817626)
                        ?: MethodLookup.resolve(
                            TextUtils.indexOf("", '0') + 2882,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            51 - View.MeasureSpec.getSize(0),
                            -693741772, false, charFromByte(2),
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )) as Method
                    // The same permuter is passed as both arguments, so the call reads and updates
                    // one object.
                    method.invoke(null, charPermuter, charPermuter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Drops the four key chars, so the result is four chars shorter than the permuted
            // array.
            val str = String(permuted, 4, permuted.size - 4)
            sequenceIndex = (sequenceOffset + 81) % 128
            os[0] = str
        }

        @JvmStatic
        fun decryptLongString(s: String, startIndex: Int, os: Array<Any?>) {
            // Two passes: the first computes a long for each input char, and the second narrows
            // each long to a char; both depend on reflective calls to move intPoint.pivot forward.
            sequenceOffset = (sequenceIndex + 63) % 128
            val s2 = s.toCharArray()

            val intPoint = PivotPoint()
            // x carries startIndex into the per-character method through intPoint, which both
            // calls receive as their two arguments.
            intPoint.x = startIndex

            val length = s2.size
            val longs = LongArray(length)
            intPoint.pivot = 0

            while (intPoint.pivot < s2.size) {
                val pivot = intPoint.pivot
                // The parity of sequenceIndex + 121 picks the branch. For example, sequenceIndex
                // 16 gives 137, which is odd, so the xor branch runs; sequenceOffset is also
                // updated to 137 % 128 = 9.
                val step = sequenceIndex + 121
                sequenceOffset = step % 128
                val parity = step % 2
                val mask = seedMask
                val intType = Int::class.javaPrimitiveType
                if (parity == 0) {
                    val ch = s2[pivot]
                    val value = try {
                        val method = (MethodLookup.getCached(629557551)
                            ?: MethodLookup.resolve(
                                Color.alpha(0) + 1949,
                                (27483 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                52 - KeyEvent.getDeadChar(0, 0), 1260532861, false, charFromByte(1),
                                arrayOf<Class<*>?>(intType, Any::class.java, Any::class.java)
                            )) as Method
                        method.invoke(null, ch.code, intPoint, intPoint) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The even branch ORs the method's result with seedMask minus a constant, so
                    // bits set in that mask stay set regardless of the char.
                    longs[pivot] = value or (mask - -7728058692093474186L)
                    try {
                        val method = (MethodLookup.getCached(-1609950326)
                            ?: MethodLookup.resolve(
                                2414 - TextUtils.indexOf("", "", 0, 0),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                KeyEvent.keyCodeFromString("") + 52, -827431208, false, charFromByte(0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )) as Method
                        method.invoke(null, intPoint, intPoint)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val ch = s2[pivot]
                    val value = try {
                        // Asks for the same id and parameter types as the even branch, with
                        // resolve arguments computed from different platform calls.
                        val method = (MethodLookup.getCached(629557551) ?: run {
                            val base = 1949 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val minVolume = AudioTrack.getMinVolume()
                            MethodLookup.resolve(
                                base,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27483).toChar(),
                                52 - (ViewConfiguration.getEdgeSlop() shr 16), 1260532861, false, charFromByte(1),
                                arrayOf<Class<*>?>(intType, Any::class.java, Any::class.java)
                            )
                        }) as Method
                        method.invoke(null, ch.code, intPoint, intPoint) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The odd branch XORs with seedMask xored with a constant, so it flips bits
                    // rather than forcing them on as the even branch does.
                    longs[pivot] = value xor (mask xor 0x94c06b9086660a76UL.toLong())
                    try {
                        val method = (MethodLookup.getCached(-1609950326) ?: run {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            MethodLookup.resolve(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2413,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                52 - TextUtils.getOffsetAfter("", 0), -827431208, false, charFromByte(0),
                                arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )
                        }) as Method
                        method.invoke(null, intPoint, intPoint)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            val cArr = CharArray(length)
            intPoint.pivot = 0

            while (intPoint.pivot < s2.size) {
                val pivot = intPoint.pivot
                // Each step adds 33 to the counter, and its parity picks between the two bodies
                // below. For example, sequenceOffset 9 gives 42, which is even, so the second body
                // runs.
                val step = sequenceOffset + 33
                sequenceIndex = step % 128
                if (step % 2 != 0) {
                    cArr[pivot] = longs[pivot].toInt().toChar()
                    try {
                        val method = (MethodLookup.getCached(-1609950326)
                            ?: MethodLookup.resolve(
                                2414 - View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 52, -827431208, false,
                                charFromByte(0), arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                            )) as Method
                        method.invoke(null, intPoint, intPoint)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                // toInt().toChar() keeps only the low 16 bits; a long of 0x10041 becomes 'A'
                // (0x41).
                cArr[pivot] = longs[pivot].toInt().toChar()
                try {
                    val method = (MethodLookup.getCached(-1609950326)
                        ?: MethodLookup.resolve(
                            TextUtils.lastIndexOf("", '0') + 2415,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            52 - (ViewConfiguration.getFadingEdgeLength() shr 16), -827431208, false,
                            charFromByte(0), arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                        )) as Method
                    method.invoke(null, intPoint, intPoint)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // cArr has one char per input char, so the output length equals the input string's
            // length.
            os[0] = String(cArr)
        }
    }
}
