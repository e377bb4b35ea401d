/*
 * Builds and sends a user feedback report: recent error logs from the database are formatted,
 * joined and gzip-compressed, and up to five screenshot URIs are read, downscaled and
 * JPEG-encoded. submitFeedback drives the flow by calling gatherLogs and processScreenshot. It
 * then lists each included part as an attachment in the payload and passes the payload and raw
 * bytes to the service, wrapping the returned id in a FeedbackResponse.
 */
package com.callevik.uniqunits.data.feedback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.graphics.scale
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import unnamed.ErrorDtoFormatter
import com.callevik.uniqunits.util.FeedbackImageProcessor
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.GZIPOutputStream
import kotlin.math.max

class FeedbackRepository(
    private val context: Context,
    private val errorsDao: ErrorsDao,
    private val feedbackService: FeedbackService,
) {

    suspend fun gatherLogs(): String {
        // The cutoff is now minus 24 hours, so only entries from that window are fetched.
        val since = System.currentTimeMillis() - LOG_WINDOW_MS
        val errors = errorsDao.getById(since)
        val formatter = SimpleDateFormat("dd-MM-yy HH:mm:ss.SSS", Locale.getDefault())

        // At most MAX_LOG_ENTRIES lines are kept, each formatted with the shared date pattern; no
        // errors yields an empty string.
        return errors
            .take(MAX_LOG_ENTRIES)
            .joinToString("\n", transform = ErrorDtoFormatter(formatter, 1))
    }

    suspend fun submitFeedback(
        message: String,
        uris: List<Uri>,
    ): FeedbackResponse {
        val clientInfo = FeedbackClientInfo(
            model = "${Build.MANUFACTURER} ${Build.MODEL}".trim(),
            osVersion = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString(),
            locale = Locale.getDefault().toLanguageTag(),
        )

        // A blank log string becomes null, so no logs part or attachment is sent.
        val logsBytes = gatherLogs()
            .takeIf { it.isNotBlank() }
            ?.toByteArray(Charsets.UTF_8)
            ?.let { raw ->
                ByteArrayOutputStream().let { output ->
                    GZIPOutputStream(output).use { it.write(raw) }
                    // This is read after use has closed the gzip stream, so the trailer is already
                    // written and the archive is complete.
                    output.toByteArray()
                }
            }

        val screenshotParts = uris
            .take(MAX_SCREENSHOT_COUNT)
            .mapIndexedNotNull { index, uri ->
                val bytes = processScreenshot(uri)
                bytes?.let {
                    FeedbackScreenshotPart(
                        field = "screenshot_$index",
                        filename = "screen_$index.jpg",
                        bytes = it
                    )
                }
            }

        // Attachments mirror the parts actually produced: logs first, then one entry per
        // screenshot with the same field and filename.
        val attachments = buildList {
            if (logsBytes != null) {
                add(FeedbackAttachment(field = "logs", kind = "logs", filename = "logs.txt.gz"))
            }

            screenshotParts.forEach {
                add(
                    FeedbackAttachment(
                        field = it.field,
                        kind = "screenshot",
                        filename = it.filename,
                    )
                )
            }
        }

        val payload = FeedbackPayload(
            message = message.trim(),
            client = clientInfo,
            attachments = attachments,
        )

        return FeedbackResponse(
            ticketId = feedbackService.submit(
                payload = payload,
                logs = logsBytes,
                screenshots = screenshotParts,
            )
        )
    }

    private fun processScreenshot(uri: Uri): ByteArray? {
        return try {
            // The first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, bounds)
            }

            // Non-positive sizes mean the stream couldn't be opened or decoded, so the screenshot
            // is dropped.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                FeedbackImageProcessor.logger.w { "Could not read image bounds for $uri" }
                return null
            }

            // Double the sample size while both halved sides still reach the limit
            var sampleSize = 1
            var width = bounds.outWidth
            var height = bounds.outHeight
            // Example: 8000x6000 halves to 4000x3000 (sample 2), then 2000x1500 fails the height
            // check, so decoding uses sample size 2.
            while (width / 2 >= SCREENSHOT_MAX_DIMENSION && height / 2 >= SCREENSHOT_MAX_DIMENSION) {
                sampleSize *= 2
                width /= 2
                height /= 2
            }

            val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            // The first stream was consumed, so a fresh one is opened; a null stream or a failed
            // decode drops the screenshot.
            val decoded = context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, decodeOptions)
            } ?: return null

            // Continuing the example, 4000x3000 gives ratio 0.48 and a 1920x1440 target; max(...,
            // 1) keeps very thin images at least one pixel wide.
            val scaled = if (max(decoded.width, decoded.height) > SCREENSHOT_MAX_DIMENSION) {
                val ratio = SCREENSHOT_MAX_DIMENSION.toFloat() / max(decoded.width, decoded.height)
                val targetWidth = max((decoded.width * ratio).toInt(), 1)
                val targetHeight = max((decoded.height * ratio).toInt(), 1)
                decoded.scale(targetWidth, targetHeight)
            } else {
                decoded
            }

            ByteArrayOutputStream().let { output ->
                scaled.compress(Bitmap.CompressFormat.JPEG, SCREENSHOT_QUALITY, output)
                // Bitmaps are recycled only after compress has finished reading them; decoded is
                // skipped here when no new bitmap was made, since recycling scaled covers it.
                if (scaled !== decoded) {
                    decoded.recycle()
                }
                scaled.recycle()
                output.toByteArray()
            }
        } catch (exception: Exception) {
            FeedbackImageProcessor.logger.e(exception) { "Failed to process screenshot $uri" }
            null
        }
    }

    companion object {
        /**
         * 86,400,000 ms is 24 hours.
         */
        private const val LOG_WINDOW_MS = 86_400_000L
        private const val MAX_LOG_ENTRIES = 5000
        private const val MAX_SCREENSHOT_COUNT = 5
        /**
         * Longest-side limit in pixels, used for both sampling and scaling.
         */
        private const val SCREENSHOT_MAX_DIMENSION = 1920
        private const val SCREENSHOT_QUALITY = 80
    }
}
