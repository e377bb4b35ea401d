package com.zalmeza.android.fpjs_pro_internal

import java.io.File
import java.io.FileNotFoundException

/**
 * Reads the bytes of the file [name] in the storage directory.
 */
class FileReadAction(private val storage: DirectoryStorage, private val name: String) :
    Function0<Outcome<ByteArray, FileNotFoundException>> {

    override fun invoke(): Outcome<ByteArray, FileNotFoundException> {
        val path = storage.directory
        val file = File("$path/$name")
        // A missing file yields Failure instead of an exception, but read errors from readBytes
        // still throw.
        if (!file.exists()) {
            return Err(FileNotFoundException())
        }
        return Success(file.readBytes())
    }
}
