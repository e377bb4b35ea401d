package com.zalmeza.android.fpjs_pro

import android.content.Context
import android.os.Build
import com.callevik.core.network.BackendHosts
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import com.zalmeza.android.fpjs_pro_internal.AndroidIdProvider
import com.zalmeza.android.fpjs_pro_internal.LocaleProvider
import com.zalmeza.android.fpjs_pro_internal.SettingsHolder2
import com.zalmeza.android.fpjs_pro_internal.UnexpectedErrorMapper
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The SDK's entry: one instance per application, made by [getInstance]. [a] collects this
 * device's signals with the SDK's collectors, sends them to the identification server named by
 * [ZalmeZaClient.endpointUrl] and hands its answer to one of two callbacks. The server's host is a
 * placeholder; the app's `uniqunits.backend` setting (BackendHosts) points it at a stand-in.
 */
public class ZalmeZa private constructor(
    private val context: Context,
    private val client: ZalmeZaClient,
) {
    /**
     * Asynchronous visitor-id request (the app calls it as `a`). Exactly one callback runs, on the
     * SDK's own thread: [listener] with the server's answer, or [errorListener] with the error.
     */
    public fun a(listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit) {
        executor.execute {
            val outcome: Any = try {
                request(collectSignals())
            } catch (e: IOException) {
                NetworkUnavailableError()
            } catch (t: Throwable) {
                UnexpectedErrorMapper.buildErrorMessage(t)
            }
            if (outcome is ZalmeZaProResponse) listener(outcome) else errorListener(outcome as Error)
        }
    }

    /** This device's signals, from the SDK's collectors that stand in the build; a failing one is left out. */
    private fun collectSignals(): JSONObject {
        val signals = JSONObject()
        runCatching { AndroidIdProvider(SettingsHolder2(context.contentResolver)).invoke() }
            .getOrNull()?.let { signals.put("androidId", it) }
        signals.put("locale", LocaleProvider.getLanguageTag())
        signals.put("manufacturer", Build.MANUFACTURER)
        signals.put("model", Build.MODEL)
        signals.put("device", Build.DEVICE)
        signals.put("buildFingerprint", Build.FINGERPRINT)
        signals.put("sdkInt", Build.VERSION.SDK_INT)
        signals.put("packageName", context.packageName)
        return JSONObject().put("signals", signals)
    }

    /** POSTs [body] as JSON; a 200 answer gives the response, any other an [Error]. */
    private fun request(body: JSONObject): Any {
        val connection = URL(BackendHosts.url(client.endpointUrl)).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = client.timeoutMs
            connection.readTimeout = client.timeoutMs
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            val status = connection.responseCode
            val stream = if (status == 200) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            val json = runCatching { JSONObject(text) }.getOrNull()
                ?: return UnknownError("HTTP $status: $text")
            val requestId = json.optString("requestId").takeIf { it.isNotEmpty() }
            if (status == 200 && json.has("visitorId")) {
                return ZalmeZaProResponse(requestId.orEmpty(), json.getString("visitorId"))
            }
            val message = json.optJSONObject("error")?.optString("message") ?: "HTTP $status"
            return if (status == 403) PackageNotAuthorized(message, requestId) else UnknownError(message, requestId)
        } finally {
            connection.disconnect()
        }
    }

    public companion object {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "ZalmeZa").apply { isDaemon = true }
        }

        @Volatile
        private var instance: ZalmeZa? = null

        /** The one instance, on [context]'s application context; [client] counts on the first call only. */
        @JvmStatic
        public fun getInstance(context: Context, client: ZalmeZaClient): ZalmeZa =
            instance ?: synchronized(this) {
                instance ?: ZalmeZa(context.applicationContext ?: context, client).also { instance = it }
            }
    }
}
