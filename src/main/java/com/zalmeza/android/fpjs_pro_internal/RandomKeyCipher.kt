/*
 * Encrypts by XORing the payload with a fresh 7-byte random key stored in the output itself. The
 * key sits behind a 4-byte header masked by a random byte a: a, a+3, a+marker and a+padding
 * length, followed by the padding, the key and the data. The marker is 0x0a when the bytes went
 * through encryptor.compress and 0x07 otherwise, and decrypt uses it to decide whether to run
 * decryptor. All header arithmetic wraps modulo 256.
 */
package com.zalmeza.android.fpjs_pro_internal

import kotlin.random.Random
import kotlin.random.nextUInt

/**
 * Cipher, который шифрует, используя псевдорандомный байт и xor с байтами данных.
 */
internal class RandomKeyCipher(
    private val encryptor: CompressionCodec,
    private val decryptor: CompressionCodec,
    private val useBase64: Boolean
) : Cipher {

    override fun encrypt(bytes: ByteArray): ByteArray {

        //Compress the byte array if required
        val base64DecodedBytes = if (useBase64) {
            encryptor.compress(bytes).valueOrNull()
        } else bytes

        //Return empty byte array if compression failed
        if (base64DecodedBytes == null) return byteArrayOf()
        //Random byte used as an offset for the header bytes
        val a = Random.nextUInt().toByte()

        // Padding length ranges from 0 to 127. With a = 0xF0, length 5 and marker 0x0a, the header
        // is F0 F3 FA F5, the key sits at 9..15 and the data starts at 16.
        val length = Random.nextUInt().toByte().mod(0x80)

        val encryptedBytes = ByteArray(base64DecodedBytes.size.plus(11).plus(length))

        encryptedBytes[0] = a
        encryptedBytes[1] = a.addBytes(0x03)
        encryptedBytes[2] = a.addBytes(if (useBase64) 0x0a else 0x07)
        encryptedBytes[3] = a.addBytes(length.toByte())

        val key = Random.nextBytes(length)
        key.forEachIndexed { i, technicalBytes ->
            encryptedBytes[i.plus(4)] = technicalBytes
        }

        val gamma = Random.nextBytes(7)
        gamma.forEachIndexed { i, technicalBytes ->
            encryptedBytes[i.plus(length).plus(4)] = technicalBytes
        }

        base64DecodedBytes.forEachIndexed { i, byte ->
            val b = byte.toInt() xor gamma[i.mod(7)].toInt()
            encryptedBytes[i.plus(length).plus(11)] = b.toByte()
        }
        return encryptedBytes
    }

    override fun decrypt(bytes: ByteArray): ByteArray {

        val safety = bytes[0]
        val safetyCheck = bytes[1].subtractBytes(safety)
        val protection = bytes[2].subtractBytes(safety)
        //Check that the format marker is known
        val gammaCheck = listOf(0x07, 0x0a).contains(protection)
        // A header that does not unmask to 3 plus a known marker gives an empty result, which
        // skips decompression. Input shorter than four bytes throws on indexing.
        val decryptedBytes = if (safetyCheck == 0x03 && gammaCheck) {
            val length = bytes[3].subtractBytes(safety)
            val key = bytes.copyOfRange(length.plus(0x04), length.plus(0x0b))
            ByteArray(bytes.size - (length.plus(0x0b))) { i ->
                bytes[i.plus(length).plus(0x0b)].toInt().xor(key[i.mod(7)].toInt()).toByte()
            }
        } else ByteArray(0)

        // Only output marked 0x0a is decompressed, and a decompression failure yields an empty
        // array.
        if (decryptedBytes.isEmpty() || protection == 0x07) {
            return decryptedBytes
        }
        //Decompress the decrypted bytes
        return decryptor.decompress(decryptedBytes).unwrap(byteArrayOf())
    }

    private companion object {

        /**
         * Adds as unsigned bytes with wraparound, so 0xFE plus 0x03 gives 0x01. subtractBytes is
         * the inverse and returns a value from 0 to 255 as an Int.
         */
        fun Byte.addBytes(byte: Byte): Byte {
            return byte
                .toUByte()
                .plus(toUByte())
                .toUByte()
                .toByte()
        }

        fun Byte.subtractBytes(byte: Byte): Int {
            return toUByte()
                .minus(byte.toUByte())
                .toUByte()
                .toInt()
        }
    }
}
