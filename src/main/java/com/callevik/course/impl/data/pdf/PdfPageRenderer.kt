package com.callevik.course.impl.data.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders the pages of a PDF document to bitmaps. */
interface PdfPageRenderer {
    suspend fun render(bytes: ByteArray): List<ImageBitmap>
}

/** Renders through [PdfRenderer], which reads from a file, so the bytes are spooled to the cache dir. */
class PdfPageRendererImpl(private val context: Context) : PdfPageRenderer {
    override suspend fun render(bytes: ByteArray): List<ImageBitmap> = withContext(Dispatchers.IO) {
        val file = File.createTempFile("certificate", ".pdf", context.cacheDir)
        try {
            file.writeBytes(bytes)
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    (0 until renderer.pageCount).map { index ->
                        renderer.openPage(index).use { page ->
                            // Twice the page's point size, so text stays sharp when shown full width.
                            val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            bitmap.asImageBitmap()
                        }
                    }
                }
            }
        } finally {
            file.delete()
        }
    }
}
