/*
 * Reads a byte array from a native source and returns it as a list of ints. invoke delegates to
 * readBytes, which requires NativeLoader to report the native library as loaded and throws
 * FingerprintException2 otherwise. It then reads bytes from owner.source, throwing
 * JniAllocationException on null and NativeBridgeNotFoundException on an empty array. The
 * companion fields callCount and stateValue, and BytesProvider.counter and state, are rewritten on
 * each call with mod-128 arithmetic.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class BytesReader(@JvmField val owner: BytesProvider) : Function0<List<Int>> {
    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var stateValue: Int = 1
    }

    fun readBytes(): List<Int> {
        callCount = (stateValue + 23) % 128
        val current = BytesProvider.counter
        // This is the same as current + 1, because xor plus the doubled and equals the sum.
        val next = (current xor 1) + ((current and 1) shl 1)
        BytesProvider.state = next % 128
        val parity = next % 2

        val nativeClassProvider = owner.source
        var index = 0
        if (parity == 0) {
            36 / 0
        }
        // This is the same as current + 31, mod 128.
        BytesProvider.state = ((current xor 31) + ((current and 31) shl 1)) % 128
        if (!NativeLoader.isNativeLoaded()) {
            throw FingerprintException2()
        }
        // The source is read only after the native check has passed.
        val nativeBufferUnOrdered = nativeClassProvider.readNativeBytes()
            ?: throw JniAllocationException()
        if (nativeBufferUnOrdered.isEmpty()) {
            callCount = (((stateValue xor 39) + ((stateValue and 39) shl 1))) % 128
            throw NativeBridgeNotFoundException()
        }

        // The output list is presized to the input length, since each element adds at most one
        // entry.
        val nativeBuffer = ArrayList<Int>(nativeBufferUnOrdered.size)
        val length = nativeBufferUnOrdered.size
        callCount = ((stateValue and 49) + (stateValue or 49)) % 128
        // stateValue does not change inside the loop, so step, and with it the branch taken, is
        // the same for every element of one call.
        while (index < length) {
            val step = (stateValue xor 75) + ((stateValue and 75) shl 1)
            callCount = step % 128
            if (step % 2 != 0) {
                nativeBuffer.add(nativeBufferUnOrdered[index].toInt() and 0x7470)
                index = (index or 123) + (index and 123)
                continue
            }
            // Masking with 0xff turns each signed byte into its unsigned value, so -1 becomes 255.
            nativeBuffer.add(nativeBufferUnOrdered[index].toInt() and 0xff)
            // The two steps add 0x54 (84) and then 0xffffffad (-83), so index grows by exactly one
            // per element.
            val shifted = ((index or 0x54) shl 1) - (index xor 0x54)
            index = ((shifted or 0xffffffad.toInt()) shl 1) - (shifted xor 0xffffffad.toInt())
        }

        // This is the same as callCount + 113, mod 128.
        stateValue = (((callCount or 113) shl 1) - (callCount xor 113)) % 128
        return nativeBuffer
    }

    override fun invoke(): List<Int> {
        val current = callCount
        // This is the same as callCount + 83, so the parity test below depends on the current
        // callCount.
        val step = (current and 83) + (current or 83)
        stateValue = step % 128
        val parity = step % 2

        val res = readBytes()
        if (parity == 0) {
            80 / 0
        }
        val calls = callCount + 61
        stateValue = calls % 128
        if (calls % 2 == 0) {
            37 / 0
        }
        return res
    }
}
