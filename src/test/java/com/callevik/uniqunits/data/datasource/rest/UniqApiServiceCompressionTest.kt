/*
 * Checks that UniqApiService asks for minute-history indicators in the compression format stored
 * in AppPreferences, and that it decodes the answer in each format. The Ktor client runs on OkHttp
 * with an interceptor that never reaches the network. The interceptor records each Accept-Encoding
 * header in asked, compresses one fixed JSON body to match, and echoes the encoding back as
 * Content-Encoding. service() writes the format and a server address before building each service,
 * so every loop pass sees its own format. After all three passes, asked holds the headers in
 * request order.
 */
package com.callevik.uniqunits.data.datasource.rest

import androidx.test.core.app.ApplicationProvider
import com.aayushatharva.brotli4j.Brotli4jLoader
import com.aayushatharva.brotli4j.encoder.Encoder
import com.callevik.uniqunits.data.model.RequestMetricsHolder
import com.callevik.uniqunits.util.preferences.AppPreferences
import com.github.luben.zstd.Zstd
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UniqApiServiceCompressionTest {

    /**
     * After decoding, every format must yield volMark BLUE and volume 7 from this one body.
     */
    private val json = """{"status":"ok","payload":[{"ts":"2025-01-02T10:00:00","volume":7,"volMark":"BLUE"}]}"""
    private val asked = mutableListOf<String?>()

    // Answers locally in the encoding the request asked for, as the backend does.
    private val client = HttpClient(OkHttp) {
        expectSuccess = false
        engine {
            addInterceptor(Interceptor { chain ->
                val accept = chain.request().header("Accept-Encoding")
                asked += accept
                // Only the exact values "zstd" and "br" are compressed; any other header,
                // including a missing one (null), gets the plain bytes.
                val body = when (accept) {
                    "zstd" -> Zstd.compress(json.toByteArray())
                    "br" -> { Brotli4jLoader.ensureAvailability(); Encoder.compress(json.toByteArray()) }
                    else -> json.toByteArray()
                }
                val builder = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("").body(body.toResponseBody())
                // Content-Encoding is added only when the request sent Accept-Encoding, so the
                // JSON pass gets an uncompressed answer with no encoding header.
                accept?.let { builder.header("Content-Encoding", it) }
                builder.build()
            })
        }
    }

    private fun service(format: String): UniqApiService {
        val preferences = AppPreferences(ApplicationProvider.getApplicationContext())
        // set suspends, so both writes are done before UniqApiService is constructed with these
        // preferences.
        runBlocking {
            preferences.compressionFormat.set(format)
            preferences.serverIp.set("https://api.chartdata.example/v1")
        }
        return UniqApiService(client, client, preferences, RequestMetricsHolder(preferences), Gson())
    }

    @Test
    fun `minute history is asked for and decoded in the preferred compression`() = runBlocking {
        // The expected asked list pairs with this order: ZSTD sends "zstd", BROTLI sends "br", and
        // JSON sends no header, which is recorded as null.
        for (format in listOf("ZSTD", "BROTLI", "JSON")) {
            val dto = service(format)
                .getUniqMinuteHistoryIndicators("2025-01-02T00:00:00", null, "6E", null, "r1")
                .getOrThrow()
            assertEquals("BLUE", dto.payload!!.single().volMark)
            assertEquals(7L, dto.payload!!.single().volume)
        }
        // asked is an instance field, and JUnit builds a new instance for each test, so it holds
        // exactly the three requests from this loop.
        assertEquals(listOf("zstd", "br", null), asked)
    }
}
