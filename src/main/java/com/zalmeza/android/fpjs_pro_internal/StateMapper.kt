/*
 * Converts an Outcome carrying a DataState into a Signal under one tag. A Success maps Idle,
 * Ready, Connecting, Other and Closed to 0, 1, 2, 5 and 6. Syncing and Paused each pick between
 * two neighbouring indices by counter parity. An Err becomes a GenericError failure whatever the
 * throwable is. Every path first runs a comparison on Entropy.Source values and steps the shared
 * StateMachine counters that the parity checks read.
 */
package com.zalmeza.android.fpjs_pro_internal

import unnamed.Branches

object StateMapper {
    @JvmField
    val tag: String = StringTable.StateMapperEntry.value.resolve()

    init {
        // 72 is even, so the init never throws.
        if ((1 + 71) % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun mapState(result: Outcome): Signal? {
        // Guard check computed from Entropy.Source values
        val noise = Entropy.Source.next()
        val first = ((0x3ee7fc74 or noise).inv() or (0xf71fd7ff.toInt() or noise).inv()) * 69 + 1814479718
        val second = ((0x1ee07c24 or noise).inv() or 0x20078050 or (noise or 0xd71857af.toInt()).inv()) * -69
        val otherNoise = Entropy.Source.next()
        val third = -1765589324 - (((0x67a5d605 or otherNoise).inv() or 0xa3931f88.toInt()) * 56).inv() +
            0xb038e710.toInt()
        val fourth = ((otherNoise.inv() or 0xa3931f88.toInt()).inv() or 0x67a5d605) * 56
        if (first + second - 300503628 > third + fourth) {
            throw ArithmeticException("/ by zero")
        }
        if (result is Success<*>) {
            val state = result.value as DataState
            var index: Int;
            // Both indices are stepped before the state is matched, so each branch reads values
            // this call has already advanced.
            StateMachine.nextIndex = (StateMachine.currentIndex + 63) % 128
            StateMachine.currentIndex = (StateMachine.nextIndex + 53) % 128
            if (state == com.zalmeza.android.fpjs_pro_internal.DataState.Idle) {
                StateMachine.nextIndex = (StateMachine.currentIndex + 0x29) % 128
                index = 0
            } else if (state == com.zalmeza.android.fpjs_pro_internal.DataState.Ready) {
                val i = StateMachine.currentIndex + 0xf
                StateMachine.nextIndex = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                index = 1
            } else if (state == com.zalmeza.android.fpjs_pro_internal.DataState.Connecting) {
                StateMachine.nextIndex = (StateMachine.currentIndex + 0x6d) % 128
                index = 2
            } else if (state == com.zalmeza.android.fpjs_pro_internal.DataState.Syncing) {
                // Syncing writes nextIndex from currentIndex, while Paused, Other and Closed write
                // currentIndex from nextIndex.
                val i = StateMachine.currentIndex + 0x41
                StateMachine.nextIndex = i % 128
                index = if (i % 2 == 0) 3 else 4
            } else if (state == com.zalmeza.android.fpjs_pro_internal.DataState.Paused) {
                val i = StateMachine.nextIndex + 0x73
                StateMachine.currentIndex = i % 128
                index = if (i % 2 != 0) 4 else 5
            } else if (state == com.zalmeza.android.fpjs_pro_internal.DataState.Other) {
                StateMachine.currentIndex = (StateMachine.nextIndex + 0xf) % 128
                index = 5
            } else if (state == com.zalmeza.android.fpjs_pro_internal.DataState.Closed) {
                val i = StateMachine.nextIndex + 0x3d
                StateMachine.currentIndex = i % 128
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                index = 6
            } else {
                // Reached for a DataState value not matched above.
                Branches.throwNoWhenBranchMatched()
                return null
            }
            // Every matched state ends by stepping currentIndex from nextIndex before the signal
            // is built.
            StateMachine.currentIndex = (StateMachine.nextIndex + 0xd) % 128
            return Signal.SignalSuccess(tag, index)
        }
        if (result is Err<*>) {
            // The throwable is cast but not inspected; no FingerprintException2 check is made
            // here, unlike in ResultMapper3.
            result.value as Throwable
            val failure = Signal.SignalFailure(tag, null, MemorySampler.Sample.GenericError)
            // Guard check computed from Entropy.Source values
            val noiseA = Entropy.Source.next()
            val invertedA = noiseA.inv()
            val combined = (0x03c8e3b1 or invertedA).inv() or 0x74170c44
            val left = ((invertedA or 0x7757afe4).inv() or 0x884011) * 84 +
                (((noiseA or 0x88a8501b.toInt()).inv() or 0xfc371c4e.toInt() or (invertedA or 0x7757afe4).inv()) * -84 +
                    ((combined or (0x88a8501b.toInt() or invertedA).inv() or (0xff77bfee.toInt() or noiseA).inv()) * -84 +
                        1583991962))
            val noiseB = Entropy.Source.next()
            val invertedB = noiseB.inv()
            val right = (invertedB or 0x19b0f441).inv() * 301 +
                (((invertedB or 0x6d0b4e7b or 0x19b0f441).inv() or ((0x92f4b184.toInt() or noiseB).inv() or 0x09004441)) * -301 +
                    (((0x92f4b184.toInt() or invertedB).inv() or 0x19b0f441) * -602 + 0x2725ea35))
            if (left <= right) {
                throw NullPointerException()
            }
            return failure
        }
        // Reached only when result is neither Success nor Err.
        Branches.throwNoWhenBranchMatched()
        return null
    }
}
