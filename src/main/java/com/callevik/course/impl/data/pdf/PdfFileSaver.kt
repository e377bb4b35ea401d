/*
 * Writes PDF bytes into the shared Downloads collection through the MediaStore content resolver,
 * on the IO dispatcher. The caller gets back a path relative to external storage, made of the
 * Downloads folder name and the generated file name. If the entry cannot be created or written,
 * the call throws.
 */
package com.callevik.course.impl.data.pdf

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves a PDF to the public Downloads collection and returns where it went. */
interface PdfFileSaver {
    suspend fun saveToDownloads(bytes: ByteArray): String
}

class PdfFileSaverImpl(private val context: Context) : PdfFileSaver {
    override suspend fun saveToDownloads(bytes: ByteArray): String = withContext(Dispatchers.IO) {
        // The timestamp tells saves apart, and the same name goes into the returned path.
        val fileName = "certificate_${System.currentTimeMillis()}.pdf"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }
        val resolver = context.contentResolver
        // insert gives null when MediaStore will not create the entry, so nothing has been written
        // yet when this throws.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("Downloads refused the file")
        try {
            val stream = resolver.openOutputStream(uri) ?: throw IllegalStateException("Cannot write $uri")
            stream.use { it.write(bytes) }
        } catch (e: Exception) {
            // Removes the half-written entry from Downloads. A failure of the delete itself is
            // swallowed, so the write's exception is the one rethrown.
            runCatching { resolver.delete(uri, null, null) }
            throw e
        }
        "${Environment.DIRECTORY_DOWNLOADS}/$fileName"
    }
}
