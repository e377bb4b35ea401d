/*
 * Sends feedback as one multipart form POST and returns the ticket id from the reply. submit
 * encodes the payload to JSON, then wraps it, the optional logs and each screenshot into binary
 * parts built by createFormPart. It posts them together and decodes the response body. A
 * non-success status raises FeedbackException, while a success body that fails to decode yields an
 * empty string.
 */
package com.callevik.uniqunits.data.feedback

import com.callevik.core.network.BackendHosts
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.ktor.http.content.PartData
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.json.Json

class FeedbackService(private val httpClient: HttpClient) {

    private val logger = Logger.withTag("FeedbackService")
    /**
     * With explicitNulls off, null payload properties are left out of the encoded JSON instead of
     * being written as null.
     */
    private val json = Json { explicitNulls = false }

    suspend fun submit(
        payload: FeedbackPayload,
        logs: ByteArray?,
        screenshots: List<FeedbackScreenshotPart>
    ): String {
        val payloadJsonString = json.encodeToString(FeedbackPayload.serializer(), payload)
        logger.d { "Submitting feedback: ${screenshots.size} screenshot(s), logs=${logs != null}" }
        logger.d { "payload json: $payloadJsonString" }

        val parts = buildList {
            // The payload part comes first and has no filename, so it is sent as a plain form
            // field rather than a file.
            add(
                createFormPart(
                    formField = "payload",
                    filename = null,
                    contentType = "application/json",
                    bytes = payloadJsonString.encodeToByteArray()
                )
            )
            // A logs part is added only when logs is non-null; its bytes are labelled
            // application/gzip but sent as given, not compressed here.
            logs?.let { add(createFormPart("logs", "logs.txt.gz", "application/gzip", it)) }
            screenshots.forEach { part ->
                add(createFormPart(part.field, part.filename, "image/jpeg", part.bytes))
            }
        }
        parts.forEachIndexed { index, part ->
            val headers = part.headers
            logger.d { "part[$index] headers -> ${headers.names().joinToString(" | ") { name -> "$name: ${headers[name]}" }}" }
        }

        val content = MultiPartFormDataContent(parts)
        logger.d { "request contentType: ${content.contentType}" }

        val response = httpClient.preparePost(BackendHosts.url("https://api.feedback-service.example/v1/crm/feedback")) {
            setBody(content)
        }.execute()

        // The body is read before the status check so the error log can include it.
        val responseText = response.bodyAsText()
        if (!response.status.isSuccess()) {
            logger.e { "Feedback failed: ${response.status} $responseText" }
            throw FeedbackException("Feedback request failed: ${response.status}", null)
        }

        // A body that fails to decode becomes an empty string rather than an exception.
        return runCatching {
            json.decodeFromString(FeedbackResponse.serializer(), responseText).ticketId
        }.getOrNull().orEmpty()
    }

    private fun createFormPart(
        formField: String,
        filename: String?,
        contentType: String,
        bytes: ByteArray
    ): PartData.BinaryChannelItem {
        // For example, field "logs" with filename "logs.txt.gz" gives form-data; name="logs";
        // filename="logs.txt.gz".
        val disposition = buildString {
            append("form-data; name=\"$formField\"")
            if (filename != null) {
                append("; filename=\"$filename\"")
            }
        }
        return PartData.BinaryChannelItem(
            { ByteReadChannel(bytes) },
            Headers.build {
                append(HttpHeaders.ContentDisposition, disposition)
                append(HttpHeaders.ContentType, contentType)
                // Content-Length is the raw byte count, for example 2048 for a 2048-byte
                // screenshot.
                append(HttpHeaders.ContentLength, bytes.size.toString())
            }
        )
    }
}
