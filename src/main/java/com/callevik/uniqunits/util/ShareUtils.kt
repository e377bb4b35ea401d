/*
 * Writes text into a file in the shared Downloads collection through MediaStore and shows the
 * outcome in a long Toast. A row is inserted first, then its URI is opened and written. If
 * anything throws, the inserted row is deleted, the error is logged with Timber and an error Toast
 * is shown.
 */
package com.callevik.uniqunits.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import timber.log.Timber

fun saveLogToDownloads(context: Context, content: String) {
    val prefix = "logs"
    // Characters outside the regex's allowed set become underscores; the fixed prefix logs passes
    // unchanged, so the file is logs.txt.
    val safeName = prefix.replace(Regex("[^a-zA-Z\u0430-\u044f\u0410-\u042f0-9._\\-]"), "_")
    val filename = "$safeName.txt"
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
        put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
    }
    var uri: Uri? = null
    try {
        // A null URI means the insert failed and leads to the error Toast.
        uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                outputStream.write(content.toByteArray())
            }
            Toast.makeText(context, "\u0424\u0430\u0439\u043b \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d \u0432 \u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0438: $filename", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f \u0444\u0430\u0439\u043b\u0430", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        // Deletes the already inserted entry so no empty file stays behind; runCatching stops a
        // failing delete from hiding the original exception.
        uri?.let { runCatching { context.contentResolver.delete(it, null, null) } }
        Timber.e(e, "Failed to save file to Downloads")
        Toast.makeText(context, "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f \u0444\u0430\u0439\u043b\u0430", Toast.LENGTH_LONG).show()
    }
}
