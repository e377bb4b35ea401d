package com.zalmeza.android.fpjs_pro_internal

/**
 * Represents a basic contract for the file storage
 */
interface FileStorage2 {
    /**
     * Writes [ByteArray] to a file under [name] file name
     */
    fun write(name: String, bytes: ByteArray): Outcome<*, *>

    /**
     * Read [ByteArray] from a file
     */
    fun read(name: String): Outcome<*, *>

    /**
     * This is a closed set of two modes, so a when over it needs no else branch.
     */
    sealed class StorageMode {
        object TempMode : StorageMode()

        object LegacyMode : StorageMode()
    }
}
