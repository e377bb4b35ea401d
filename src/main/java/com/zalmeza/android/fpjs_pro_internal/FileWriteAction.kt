package com.zalmeza.android.fpjs_pro_internal

import java.io.File

/**
 * Writes [bytes] to the file [name] in the storage directory, creating the directory and the file if needed.
 */
class FileWriteAction(private val storage: DirectoryStorage, private val name: String, private val bytes: ByteArray) :
    Function0<Unit> {

    override fun invoke() {
        // The directory must exist first, or createNewFile throws IOException.
        createDirectoryIfNotExists()
        val file = file(storage.directory)
        createFileIfNotExists(file)
        // outputStream() truncates existing content, and use closes the stream even when write
        // throws.
        file.outputStream().use {
            it.write(bytes)
        }
    }

    private fun createDirectoryIfNotExists() {
        with(File(storage.directory)) {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    private fun createFileIfNotExists(file: File) {
        with(file) {
            if (!exists()) {
                createNewFile()
            }
        }
    }

    private fun file(path: String): File {
        return File("$path/$name")
    }
}
