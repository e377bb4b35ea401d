/*
 * Maps each PhoneType to a small integer code and updates two shared counters modulo 128 on every
 * call. Starting from seed 1, None gives 0, Cdma 1, Gsm 2 and Sip 3.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StateCodeMapper {
    var lastCode = 0
    var seed = 1

    fun toCode(phoneType: PhoneType): Int {
        // Counter bookkeeping; the parity guards below do not trip for reachable counter values
        val step = this.seed + 0x33
        this.lastCode = step % 128
        if (step % 2 != 0) {
            phoneType == PhoneType.None
            throw NullPointerException()
        }
        // The when covers every PhoneType, so a new constant needs its own branch here before this
        // compiles.
        return when (phoneType) {
            PhoneType.None -> {
                val next = this.seed + 55
                this.lastCode = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                0
            }
            PhoneType.Cdma -> {
                this.lastCode = (this.seed + 0x75) % 128
                1
            }
            PhoneType.Gsm -> {
                // With seed odd, lastCode after the first step is even, so next is odd and the
                // code is 2. For example, seed 1 gives lastCode 52, next 119 and a new seed of
                // 119.
                val next = this.lastCode + 0x43
                this.seed = next % 128
                val code = if (next % 2 == 0) 5 else 2
                val after = this.seed + 57
                this.lastCode = after % 128
                if (after % 2 != 0) {
                    39 / 0
                }
                code
            }
            PhoneType.Sip -> {
                val next = this.lastCode + 0xf
                this.seed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                3
            }
        }
    }
}
