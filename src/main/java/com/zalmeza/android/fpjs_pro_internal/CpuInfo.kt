/*
 * Value holder that pairs shared CPU information with a per-processor list, and supplies equality,
 * hashing and text output. hashCode and empty() both go through the static dispatch. dispatch
 * derives a selector via Mixer from SeedSource draws and fixed codes, then runs one branch. The
 * companion tick and tock counters are shared by every instance and advanced by most members.
 * Several members throw instead of returning when a counter lands on a given parity.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.Mixer

/**
 * @param commonInfo CPU common information
 * @param perProcessorInfoField information for each CPU processor
 */
class CpuInfo constructor(
    @JvmField val commonInfo: List<Any>,
    @JvmField val perProcessorInfoField: List<Any>
) {

    /**
     * Returns the same list as perProcessorInfoField; reading it through the getter only adds the
     * shared counter updates.
     */
    val perProcessorInfo: List<Any>
        get() {
            tick = (tock + 3) % 128
            tock = (tick + 103) % 128
            return this.perProcessorInfoField
        }

    companion object {
        @JvmField
        var tick: Int = 0
        @JvmField
        var tock: Int = 1
        @JvmField
        var companionTick: Int = 0
        @JvmField
        var companionTock: Int = 0
        /**
         * Shared instance with two empty lists; dispatch returns it from its selector-1 branch.
         */
        @JvmField
        val EMPTY = CpuInfo(emptyList(), emptyList())

        /**
         * Passes an empty args array, so only the EMPTY branch of dispatch can complete; the other
         * branches read args[0].
         */
        fun empty(): CpuInfo {
            val args = arrayOf<Any?>()
            val thirdNoise = SeedSource.next()
            val firstNoise = SeedSource.next()
            val secondNoise = SeedSource.next()
            return dispatch(SeedSource.next(), 2027748014, args, -2027748013, firstNoise, secondNoise, thirdNoise) as CpuInfo
        }

        // Selects the operation from code and offset: 1 returns EMPTY, 2 computes the hash code, otherwise commonInfo
        @JvmStatic
        fun dispatch(seed: Int, code: Int, args: Array<Any?>, offset: Int, first: Int, second: Int, third: Int): Any? {
            // maskA, maskB and maskC are bitwise combinations of code, offset and third; together
            // with the mixed value they feed the linear terms passed to Mixer.select.
            val notOffset = offset.inv()
            val notThird = third.inv()
            val maskA = (code.inv() or notOffset).inv() or (notThird or code).inv() or (offset or code).inv()
            val maskB = notOffset or code
            val maskC = notThird or maskB
            val mixed = Mixer.mix(seed, 1789173782, -1542968645 * second + (offset + code + first))
            val selector = Mixer.select(
                mixed,
                484573184,
                seed * -1428764534 + (second * 1059663509 + (first * -930070801 +
                    (maskC * 607 + (maskB * -1214 + (maskA * 607 + (code * -930070194 +
                        (offset * -930071408 + 1959937684))))))),
                411172864,
                289275904 * mixed + (148897792 * seed + (1802502144 * second + (-1555038208 * first +
                    (1186558865 * maskC + (1921849566 * maskB + (maskA * 1186558865 + (-368479342 * code +
                        (1553370224 * offset + 752877568))))))))
            )
            if (selector != 1) {
                if (selector != 2) {
                    // Fallback branch: reads commonInfo from the CpuInfo in args[0] and leaves
                    // tock at tick plus 47, modulo 128.
                    val info = args[0] as CpuInfo
                    val current = tick
                    tock = (current + 43) % 128
                    val commonInfo = info.commonInfo
                    tock = (current + 0x2f) % 128
                    return commonInfo
                }
                val info = args[0] as CpuInfo
                // The parity of tock plus 15 chooses the formula. From the initial tock of 1 the
                // sum is 16, which is even, so the result is the per-processor hash plus 31 times
                // the common hash.
                val i = tock + 0xf
                tick = i % 128
                val parity = i % 2
                val hashCode = info.commonInfo.hashCode()
                val result = if (parity != 0) {
                    (hashCode + 0x6b) shl info.perProcessorInfoField.hashCode()
                } else {
                    info.perProcessorInfoField.hashCode() + hashCode * 31
                }
                tock = (tick + 73) % 128
                return result
            }
            // Guard check computed from SeedSource values
            val noise = SeedSource.next()
            val inverted = noise.inv()
            val firstTerm = ((0x6d6a38df or inverted).inv() or (0x1ae94026 or noise).inv() or
                (inverted or 0xe516bfd9.toInt()).inv()) * 959
            val secondTerm = ((inverted or 0x1ae94026).inv() or (0x6d6a38df or noise).inv() or
                (noise or 0xe516bfd9.toInt()).inv()) * 959
            val otherNoise = SeedSource.next()
            val scaled = ((0xf36b5fb3.toInt() or otherNoise).inv() or
                ((otherNoise.inv() or 0x1cdeb04c) or 0x8cb5a3ef.toInt()).inv()) * -318
            val thirdTerm = ((0x1cdeb04c or otherNoise).inv() or 0x802103a3.toInt()) * -318 + (scaled + 0x9696f8b5.toInt())
            val fourthTerm = ((otherNoise or 0xe3214fb3.toInt()).inv() or 0x734a5c10) * 318
            if (firstTerm + 0x285ee832 - 2107119226 - secondTerm.inv() - 1 <= thirdTerm + fourthTerm) {
                throw NullPointerException()
            }
            return EMPTY
        }
    }

    /**
     * Identity returns true at once; otherwise both lists are compared with list equality, common
     * information first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            tock = (tick + 107) % 128
            return true
        }
        if (other !is CpuInfo) {
            val i = tick + 0x71
            tock = i % 128
            return i % 2 == 0
        }
        if (this.commonInfo != other.commonInfo) {
            val i = tock + 0x49
            tick = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (this.perProcessorInfoField != other.perProcessorInfoField) {
            val i = tick + 0x77
            tock = i % 128
            return i % 2 == 0
        }
        return true
    }

    /**
     * Wraps this in args so the hash branch of dispatch can read it as args[0]; the result is cast
     * back to Int.
     */
    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val thirdNoise = SeedSource.next()
        val firstNoise = SeedSource.next()
        val secondNoise = SeedSource.next()
        return dispatch(SeedSource.next(), -1070716774, args, 1070716776, firstNoise, secondNoise, thirdNoise) as Int
    }

    override fun toString(): String {
        tock = (tick + 5) % 128
        // Builds the text from the backing fields directly, so the perProcessorInfo getter and its
        // counter updates are not used.
        val text = "CpuInfo(commonInfo=" + commonInfo + ", perProcessorInfo=" + perProcessorInfoField + ")"
        val i = tock + 0x4d
        tick = i % 128
        // From tick 0, the first call sets tock to 5 and the sum to 82, which is even, so the text
        // is returned.
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }
}
