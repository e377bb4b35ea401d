/*
 * Fetches chart history from a backend over Ktor and turns each JSON response into a DTO wrapped
 * in a Result. The three indicator endpoints (hours, days, minutes) follow one flow. They build a
 * URL from the server preference and ask for the compression format chosen in preferences. They
 * then decode the body according to the response's Content-Encoding and parse it with Gson. The
 * OHLC endpoint uses a fixed host, always plain JSON, and the shared withResult wrapper. Every
 * call reports its URL, format, received byte count and decompressed size to the
 * RequestMetricsHolder under the given requestId and leg.
 */
package com.callevik.uniqunits.data.datasource.rest

import com.callevik.core.network.BackendHosts
import android.util.Log
import com.google.gson.Gson
import com.callevik.chart.api.model.RequestLeg
import com.callevik.data.chart.datasource.rest.ChartHttpService
import com.callevik.data.chart.dto.HistoricalDayIndicatorsDto
import com.callevik.data.chart.dto.HistoricalHourIndicatorsDto
import com.callevik.data.chart.dto.HistoricalMinuteIndicatorsDto
import com.callevik.data.chart.dto.HistoricalOhlc
import com.callevik.data.chart.preferences.CompressionFormat
import com.callevik.uniqunits.data.model.RequestMetricsHolder
import com.callevik.uniqunits.util.CompressionUtils
import com.callevik.uniqunits.util.preferences.AppPreferences
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import kotlinx.coroutines.flow.first
import timber.log.Timber
import java.util.concurrent.CancellationException

class UniqApiService(
    val httpClient: HttpClient,
    client: HttpClient,
    val appPreferences: AppPreferences,
    val requestMetricsHolder: RequestMetricsHolder,
    val gson: Gson,
) : ChartHttpService {

    /**
     * Hour-level indicators from the preference-chosen server, capped at 1000 rows; any failure
     * except cancellation returns Result.failure without logging, unlike withResult.
     */
    override suspend fun getUniqHourHistoryIndicators(
        from: String,
        to: String?,
        symbol: String,
        requestId: String,
    ): Result<HistoricalHourIndicatorsDto> {
        val serverUrl = getServerUrl()
        // The "to" parameter is appended only when non-null, so with to = null the query carries
        // from, symbol and limit only.
        val url = URLBuilder("$serverUrl/history").apply {
            parameters.append("from", from)
            to?.let { parameters.append("to", it) }
            parameters.append("symbol", symbol)
            parameters.append("limit", "1000")
        }.build().also {
            Timber.d(it.toString())
        }

        // Recorded before the try block, so the URL is stored even when the request later fails.
        requestMetricsHolder.updateRequestUrl(
            requestId,
            RequestLeg.INDICATORS,
            url.toString()
        )

        return try {
            // Read from preferences on each call, so a changed setting applies to the next
            // request.
            val compressionFormat = getCompressionFormat()
            requestMetricsHolder.updateCompressionFormat(
                requestId,
                RequestLeg.INDICATORS,
                compressionFormat
            )

            val httpResponse = httpClient.get(url) {
                // A format whose acceptEncoding is null sends no Accept-Encoding header.
                compressionFormat.acceptEncoding?.let { header(HttpHeaders.AcceptEncoding, it) }
            }

            val bodyBytes = httpResponse.readBytes()
            requestMetricsHolder.markRequestFinished(
                requestId,
                RequestLeg.INDICATORS,
                bodyBytes.size.toLong()
            )

            // Decoding follows what the server says it sent, not what was requested. The substring
            // checks test zstd first, so a header naming both picks ZSTD. A missing header means
            // the raw bytes are used as JSON.
            val encoding = httpResponse.headers[HttpHeaders.ContentEncoding]
            val actualFormat = when {
                encoding?.contains("zstd") == true -> CompressionFormat.ZSTD
                encoding?.contains("br") == true -> CompressionFormat.BROTLI
                else -> CompressionFormat.JSON
            }

            val decompressedBytes = when (actualFormat) {
                CompressionFormat.BROTLI -> CompressionUtils.brotliDecompress(bodyBytes)
                CompressionFormat.ZSTD -> CompressionUtils.zstdDecompress(bodyBytes)
                CompressionFormat.JSON -> bodyBytes
            }
            // Plain responses report 0 instead of their size, so 0 means no decompression step
            // ran. For example, a 40,000-byte brotli body expanding to 250,000 bytes reports
            // 250,000, while a plain 250,000-byte body reports 0.
            val decompressedSize =
                if (actualFormat == CompressionFormat.JSON) 0L else decompressedBytes.size.toLong()
            requestMetricsHolder.markDecompressFinished(
                requestId,
                RequestLeg.INDICATORS,
                decompressedSize
            )

            // decodeToString reads the bytes as UTF-8; a Gson parse error falls into the generic
            // catch below.
            val dto = gson.fromJson(
                decompressedBytes.decodeToString(),
                HistoricalHourIndicatorsDto::class.java
            )
            Result.success(dto)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * OHLC uses a fixed base rather than the server preference, the caller's limit and a timeframe
     * parameter, and never asks for compression. Errors go through withResult, so they are also
     * logged.
     */
    override suspend fun getUniqHistoryOhlc(
        from: String,
        to: String?,
        symbol: String,
        timeframe: String,
        limit: Int,
        requestId: String,
    ): Result<HistoricalOhlc> {
        val url = URLBuilder(BackendHosts.url("https://api.chartdata.example/v1/ctrader/history")).apply {
            parameters.append("from", from)
            to?.let { parameters.append("to", it) }
            parameters.append("symbol", symbol)
            parameters.append("limit", limit.toString())
            parameters.append("timeframe", timeframe)
        }.build().also {
            Timber.d(it.toString())
        }

        requestMetricsHolder.updateRequestUrl(
            requestId,
            RequestLeg.OHLC,
            url.toString()
        )

        // Always JSON here because no Accept-Encoding header is sent for this leg.
        requestMetricsHolder.updateCompressionFormat(
            requestId,
            RequestLeg.OHLC,
            CompressionFormat.JSON
        )

        return withResult {
            // The timing covers only the wait until get returns and goes to the debug log, not to
            // the metrics holder.
            val startTime = System.currentTimeMillis()
            val httpResponse: HttpResponse = httpClient.get(
                urlString = url.toString(),
            ) {
                // Asks caches along the way not to answer with a stored copy.
                header(HttpHeaders.CacheControl, "no-cache")
            }
            Timber.d("uniqOhlcResponseTime: ${System.currentTimeMillis() - startTime}")

            // Only exactly 200 passes; any other status, even another 2xx, throws before
            // markRequestFinished. That leaves the leg without a finished mark, and withResult
            // converts the exception to a failure.
            if (httpResponse.status != HttpStatusCode.OK) {
                throw ResponseException(httpResponse, "Unexpected status: ${httpResponse.status}")
            }

            val bodyBytes = httpResponse.readBytes()
            requestMetricsHolder.markRequestFinished(
                requestId,
                RequestLeg.OHLC,
                bodyBytes.size.toLong()
            )
            // Reports 0 to match the indicator legs' convention that 0 means nothing was
            // decompressed.
            requestMetricsHolder.markDecompressFinished(
                requestId,
                RequestLeg.OHLC,
                0L
            ) // No compression for OHLC

            gson.fromJson(bodyBytes.decodeToString(), HistoricalOhlc::class.java)
        }
    }

    /**
     * Same flow as the hour indicators but against the day-history path, capped at 365 rows and
     * still recorded under the INDICATORS leg.
     */
    override suspend fun getUniqDayHistory(
        from: String,
        to: String?,
        symbol: String,
        requestId: String,
    ): Result<HistoricalDayIndicatorsDto> {
        val serverUrl = getServerUrl()
        val url = URLBuilder("$serverUrl/history-days").apply {
            parameters.append("from", from)
            to?.let { parameters.append("to", it) }
            parameters.append("symbol", symbol)
            parameters.append("limit", "365")
        }.build().also {
            Timber.d(it.toString())
        }

        requestMetricsHolder.updateRequestUrl(
            requestId,
            RequestLeg.INDICATORS,
            url.toString()
        )

        return try {
            val compressionFormat = getCompressionFormat()
            requestMetricsHolder.updateCompressionFormat(
                requestId,
                RequestLeg.INDICATORS,
                compressionFormat
            )

            val httpResponse = httpClient.get(url) {
                compressionFormat.acceptEncoding?.let { header(HttpHeaders.AcceptEncoding, it) }
            }

            val bodyBytes = httpResponse.readBytes()
            requestMetricsHolder.markRequestFinished(
                requestId,
                RequestLeg.INDICATORS,
                bodyBytes.size.toLong()
            )

            val encoding = httpResponse.headers[HttpHeaders.ContentEncoding]
            val actualFormat = when {
                encoding?.contains("zstd") == true -> CompressionFormat.ZSTD
                encoding?.contains("br") == true -> CompressionFormat.BROTLI
                else -> CompressionFormat.JSON
            }

            val decompressedBytes = when (actualFormat) {
                CompressionFormat.BROTLI -> CompressionUtils.brotliDecompress(bodyBytes)
                CompressionFormat.ZSTD -> CompressionUtils.zstdDecompress(bodyBytes)
                CompressionFormat.JSON -> bodyBytes
            }
            val decompressedSize =
                if (actualFormat == CompressionFormat.JSON) 0L else decompressedBytes.size.toLong()
            requestMetricsHolder.markDecompressFinished(
                requestId,
                RequestLeg.INDICATORS,
                decompressedSize
            )

            val dto = gson.fromJson(
                decompressedBytes.decodeToString(),
                HistoricalDayIndicatorsDto::class.java
            )
            Result.success(dto)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * A null stored value falls back to the name "JSON" before the lookup in CompressionFormat.
     */
    suspend fun getCompressionFormat(): CompressionFormat {
        val storedValue = appPreferences.compressionFormat.flow.first() ?: "JSON"
        return CompressionFormat.fromName(storedValue)
    }

    /**
     * Minute indicators, capped at 10000 rows, with an optional volMark filter; otherwise the same
     * flow as the hour method.
     */
    override suspend fun getUniqMinuteHistoryIndicators(
        from: String,
        to: String?,
        symbol: String,
        volMark: String?,
        requestId: String,
    ): Result<HistoricalMinuteIndicatorsDto> {
        val serverUrl = getServerUrl()
        val url = URLBuilder("$serverUrl/history-minutes").apply {
            parameters.append("from", from)
            to?.let { parameters.append("to", it) }
            // Like "to", volMark is added only when non-null.
            volMark?.let { parameters.append("volMark", it) }
            parameters.append("symbol", symbol)
            parameters.append("limit", "10000")
        }.build().also {
            Timber.d(it.toString())
        }

        requestMetricsHolder.updateRequestUrl(
            requestId,
            RequestLeg.INDICATORS,
            url.toString()
        )

        return try {
            val compressionFormat = getCompressionFormat()
            requestMetricsHolder.updateCompressionFormat(
                requestId,
                RequestLeg.INDICATORS,
                compressionFormat
            )

            val httpResponse = httpClient.get(url) {
                compressionFormat.acceptEncoding?.let { header(HttpHeaders.AcceptEncoding, it) }
            }

            val bodyBytes = httpResponse.readBytes()
            requestMetricsHolder.markRequestFinished(
                requestId,
                RequestLeg.INDICATORS,
                bodyBytes.size.toLong()
            )

            val encoding = httpResponse.headers[HttpHeaders.ContentEncoding]
            val actualFormat = when {
                encoding?.contains("zstd") == true -> CompressionFormat.ZSTD
                encoding?.contains("br") == true -> CompressionFormat.BROTLI
                else -> CompressionFormat.JSON
            }

            val decompressedBytes = when (actualFormat) {
                CompressionFormat.BROTLI -> CompressionUtils.brotliDecompress(bodyBytes)
                CompressionFormat.ZSTD -> CompressionUtils.zstdDecompress(bodyBytes)
                CompressionFormat.JSON -> bodyBytes
            }
            val decompressedSize =
                if (actualFormat == CompressionFormat.JSON) 0L else decompressedBytes.size.toLong()
            requestMetricsHolder.markDecompressFinished(
                requestId,
                RequestLeg.INDICATORS,
                decompressedSize
            )

            val dto = gson.fromJson(
                decompressedBytes.decodeToString(),
                HistoricalMinuteIndicatorsDto::class.java
            )
            Result.success(dto)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Result.failure(ex)
        }
    }

    /**
     * Returns the block's value as success, rethrows cancellation, and logs any other exception's
     * cause and message under the tag "ApiService" before returning it as a failure.
     */
    suspend fun <T> withResult(block: suspend () -> T): Result<T> {
        return try {
            Result.success(block())
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Log.e("ApiService", "${ex.cause}, ${ex.message}")
            Result.failure(ex)
        }
    }

    /**
     * Uses the stored serverIp preference, or the default base when none is stored, passed through
     * BackendHosts.url and read fresh on every call.
     */
    suspend fun getServerUrl(): String {
        return BackendHosts.url(appPreferences.serverIp.flow.first()
            ?: "https://api.chartdata.example/v1")
    }

}
