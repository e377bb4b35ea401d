/*
 * Client for a backend's education progress endpoints. It reads progress, records lesson or answer
 * progress, resets progress and downloads a certificate file. Each call fetches a token first and
 * sends it in the Access-Token header. Each JSON reply is read as text and parsed as an envelope
 * with "status" and "payload". A status of "error" raises an exception carrying errorMessage();
 * otherwise parseSnapshot turns the payload into a snapshot.
 */
package com.callevik.course.impl.data.network

import co.touchlab.kermit.Logger
import com.callevik.auth.api.AuthTokenProvider
import com.callevik.core.network.BackendHosts

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Debug logs written under this tag include whole raw response bodies and question answers.
 */
internal val educationLogger = Logger.withTag("EducationProgress")

/** The primitive's text, or null for a JSON null. */
private val JsonPrimitive.text: String?
    get() = contentOrNull

class EducationProgressService(
    httpClient: HttpClient,
    private val authTokenProvider: AuthTokenProvider,
) {
    /**
     * Every request goes through this wrapped client, not through the constructor parameter it
     * shadows.
     */
    private val httpClient = BackendHosts.client(httpClient)
    /**
     * This is the only call that reads the "questions" array; the post calls return snapshots with
     * an empty question list.
     */
    suspend fun getProgress(): EducationProgressSnapshot {
        val token = authTokenProvider.fetchToken()
        val response = httpClient.get("https://api.learning.example/v1/crm/education/progress") {
            contentType(ContentType.Application.Json)
            headers.append("Access-Token", token)
        }
        val text = response.bodyAsText()
        educationLogger.d { "getProgress <- raw response: $text" }

        // Parsing throws if the body is not JSON, and jsonObject throws if the top level is not an
        // object.
        val obj = Json.parseToJsonElement(text).jsonObject
        // Only the exact text "error" fails. A missing status, or any other value, goes on to read
        // the payload.
        val status = obj["status"]?.jsonPrimitive?.content
        if (status == "error") {
            throw Exception(obj.errorMessage())
        }

        val payload = obj["payload"]?.jsonObject
            ?: throw Exception("Invalid response: missing payload")

        // A missing "questions" key gives an empty list, but a present non-array value makes
        // jsonArray throw.
        val questionsJson = payload["questions"]?.jsonArray ?: JsonArray(emptyList())
        val questions = questionsJson.mapNotNull { item ->
            val q = item.jsonObject
            // Entries whose questionId is missing or JSON null are dropped. For
            // [{"questionId":"q1"},{"passed":true}], only q1 is kept.
            val questionId = q["questionId"]?.jsonPrimitive?.text ?: return@mapNotNull null
            // passed accepts only "true" or "false", as a boolean or a string, and anything else
            // such as "TRUE" gives false. answer parses "3" or 3 to 3, but "3.0" gives null.
            EducationProgressItem(
                questionId = questionId,
                passed = q["passed"]?.jsonPrimitive?.content?.toBooleanStrictOrNull() ?: false,
                answer = q["answer"]?.jsonPrimitive?.text?.toIntOrNull(),
                answeredAt = q["answeredAt"]?.jsonPrimitive?.text,
            )
        }
        educationLogger.d { "getProgress: parsed ${questions.size} questions, certificateAt=${payload["certificateAt"]?.jsonPrimitive?.text}" }
        return parseSnapshot(payload, questions)
    }

    /**
     * POST /education/progress with the last read lesson.
     */
    suspend fun postLessonProgress(lastReadLesson: String): EducationProgressSnapshot {
        // Posts only the last read lesson and ignores any questions in the reply.
        val token = authTokenProvider.fetchToken()
        val response: HttpResponse = httpClient.post("https://api.learning.example/v1/crm/education/progress") {
            contentType(ContentType.Application.Json)
            headers.append("Access-Token", token)
            setBody(PostLessonProgressRequest(lastReadLesson = lastReadLesson))
        }
        val text = response.bodyAsText()
        val obj = Json.parseToJsonElement(text).jsonObject
        if (obj["status"]?.jsonPrimitive?.content == "error") {
            throw Exception(obj.errorMessage())
        }
        val payload = obj["payload"]?.jsonObject
            ?: throw Exception("Invalid response: missing payload")
        return parseSnapshot(payload, emptyList())
    }

    /**
     * Records one answer; the returned snapshot does not include the question list.
     */
    suspend fun postProgress(questionId: String, passed: Boolean, answer: Int): EducationProgressSnapshot {
        val token = authTokenProvider.fetchToken()
        educationLogger.d { "postProgress -> questionId=$questionId, passed=$passed, answer=$answer" }
        val response: HttpResponse = httpClient.post("https://api.learning.example/v1/crm/education/progress") {
            contentType(ContentType.Application.Json)
            headers.append("Access-Token", token)
            setBody(PostProgressRequest(questionId = questionId, passed = passed, answer = answer))
        }
        val text = response.bodyAsText()
        educationLogger.d { "postProgress <- raw response for $questionId: $text" }

        val obj = Json.parseToJsonElement(text).jsonObject
        if (obj["status"]?.jsonPrimitive?.content == "error") {
            throw Exception(obj.errorMessage())
        }

        val payload = obj["payload"]?.jsonObject
            ?: throw Exception("Invalid response: missing payload")
        return parseSnapshot(payload, emptyList())
    }

    /**
     * Nothing is returned; the call fails only on an unparseable body or an error status.
     */
    suspend fun postResetProgress() {
        val token = authTokenProvider.fetchToken()
        val httpResponse = httpClient.post("https://api.learning.example/v1/crm/education/progress/reset") {
            contentType(ContentType.Application.Json)
            headers.append("Access-Token", token)
        }
        val text = httpResponse.bodyAsText()
        val obj = Json.parseToJsonElement(text).jsonObject
        if (obj["status"]?.jsonPrimitive?.content == "error") {
            throw Exception(obj.errorMessage())
        }
    }

    /**
     * Unlike the other calls, this one sets no request content type and passes the slug as a query
     * parameter.
     */
    suspend fun downloadCertificate(slug: String): ByteArray {
        val token = authTokenProvider.fetchToken()
        educationLogger.d { "downloadCertificate slug=$slug" }
        val response: HttpResponse = httpClient.get("https://api.learning.example/v1/crm/education/certificate") {
            url.parameters.append("slug", slug)
            headers.append("Access-Token", token)
        }
        // A JSON body here means the server answered with a status object instead of the file
        val contentType = response.headers["Content-Type"].orEmpty()
        // A JSON body is never returned as the certificate, whatever its status.
        if (contentType.contains("application/json", ignoreCase = true)) {
            // The body is read as text here only to pull out an error message.
            val obj = Json.parseToJsonElement(response.bodyAsText()).jsonObject
            if (obj["status"]?.jsonPrimitive?.content == "error") {
                throw Exception(obj.errorMessage())
            }
            throw Exception(obj.errorMessage())
        }
        // Any reply not labelled as JSON, including one with no Content-Type header, is returned
        // as raw bytes.
        return response.body<ByteArray>()
    }

    private companion object {
        /**
         * Missing or null fields become null, except lastReadLesson, which becomes "".
         * certificateScore parses "85" to 85, but "85.5" gives null.
         */
        fun parseSnapshot(payload: JsonObject, questions: List<EducationProgressItem>): EducationProgressSnapshot {
            return EducationProgressSnapshot(
                questions = questions,
                certificateAt = payload["certificateAt"]?.jsonPrimitive?.text,
                certificateSlug = payload["certificateSlug"]?.jsonPrimitive?.text,
                certificateGrade = payload["certificateGrade"]?.jsonPrimitive?.text,
                certificateScore = payload["certificateScore"]?.jsonPrimitive?.text?.toIntOrNull(),
                lastReadLesson = payload["lastReadLesson"]?.jsonPrimitive?.text ?: "",
                retakeAvailableAt = payload["retakeAvailableAt"]?.jsonPrimitive?.text,
            )
        }

        /**
         * A string payload is used as the message, and an object payload gives its "message"
         * field. {"payload":"Token expired"} gives "Token expired". A JSON null or missing
         * payload, or a missing message, falls back to "Unknown error".
         */
        fun JsonObject.errorMessage(): String {
            return when (val p = get("payload")) {
                is JsonPrimitive -> p.text
                is JsonObject -> p["message"]?.jsonPrimitive?.content
                else -> null
            } ?: "Unknown error"
        }
    }
}
