package com.zalmeza.android.fpjs_pro

import android.content.Context
import android.hardware.SensorManager
import android.os.Build
import com.callevik.core.network.BackendHosts
import android.telecom.TelecomManager
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import com.zalmeza.android.fpjs_pro_internal.ActiveNetworkCheck
import com.zalmeza.android.fpjs_pro_internal.AndroidIdProvider
import com.zalmeza.android.fpjs_pro_internal.DensitySupplier
import com.zalmeza.android.fpjs_pro_internal.Dispatcher
import com.zalmeza.android.fpjs_pro_internal.DisplayInfoSource
import com.zalmeza.android.fpjs_pro_internal.Err
import com.zalmeza.android.fpjs_pro_internal.HeightSupplier
import com.zalmeza.android.fpjs_pro_internal.LocaleProvider
import com.zalmeza.android.fpjs_pro_internal.LocationRequest
import com.zalmeza.android.fpjs_pro_internal.LogcatSink
import com.zalmeza.android.fpjs_pro_internal.NetworkTransportCheck
import com.zalmeza.android.fpjs_pro_internal.Outcome
import com.zalmeza.android.fpjs_pro_internal.PhoneStateCheck
import com.zalmeza.android.fpjs_pro_internal.PhoneStateProbe
import com.zalmeza.android.fpjs_pro_internal.SeedProvider
import com.zalmeza.android.fpjs_pro_internal.SensorListProvider
import com.zalmeza.android.fpjs_pro_internal.SettingsHolder2
import com.zalmeza.android.fpjs_pro_internal.Success
import com.zalmeza.android.fpjs_pro_internal.UnexpectedErrorMapper
import com.zalmeza.android.fpjs_pro_internal.ValueResolver
import com.zalmeza.android.fpjs_pro_internal.VpnInfoProvider
import com.zalmeza.android.fpjs_pro_internal.WidthSupplier
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The SDK's entry: one instance per application, made by [getInstance]. [a] collects this
 * device's signals with the SDK's collectors and, through its request task, sends them to the identification server named by
 * [ZalmeZaClient.endpointUrl] and hands its answer to one of two callbacks. The server's host is a
 * placeholder; the app's `uniqunits.backend` setting (BackendHosts) points it at a stand-in.
 */
public class ZalmeZa private constructor(
    private val context: Context,
    private val client: ZalmeZaClient,
) {
    /** Owner of the request task: its resolver is [IdentificationRequest]. */
    private val dispatcher = Dispatcher { IdentificationRequest() }

    /**
     * Asynchronous visitor-id request (the app calls it as `a`). Exactly one callback runs, on the
     * SDK's own thread: [listener] with the server's answer, or [errorListener] with the error. The
     * SDK's request task ([LocationRequest]) runs it; an error is also logged ([LogcatSink]).
     */
    public fun a(listener: (ZalmeZaProResponse) -> Unit, errorListener: (Error) -> Unit) {
        executor.execute(
            LocationRequest(dispatcher, client.timeoutMs.toLong(), null, null, client.endpointUrl, listener) { error ->
                LogcatSink().handleResult(SafeWithTimeoutProContext, error.description.orEmpty())
                errorListener(error)
            },
        )
    }

    /** The request to the identification server: this device's signals POSTed to [url]. */
    private inner class IdentificationRequest : ValueResolver {
        override fun resolve(timeout: Long?, retries: Int?, headers: Map<*, *>?, url: String): Outcome<*, *> {
            val outcome: Any = try {
                request(url, timeout?.toInt() ?: client.timeoutMs, collectSignals())
            } catch (e: IOException) {
                NetworkUnavailableError()
            } catch (t: Throwable) {
                UnexpectedErrorMapper.buildErrorMessage(t)
            }
            return if (outcome is ZalmeZaProResponse) Success(outcome) else Err(outcome as Error)
        }
    }

    /**
     * This device's signals, from the SDK's collectors that stand in the build. A collector that
     * throws is left out; one whose rule fails (a missing permission) sends its error's name.
     */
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
        val display = DisplayInfoSource(context)
        runCatching { signals.put("screenWidth", WidthSupplier(display).invoke()) }
        runCatching { signals.put("screenHeight", HeightSupplier(display).invoke()) }
        runCatching { signals.put("screenDensity", DensitySupplier(display).invoke().toDouble()) }
        val vpn = VpnInfoProvider(context)
        runCatching { ActiveNetworkCheck(vpn).invoke() }.getOrNull()?.let { putOutcome(signals, "vpnActive", it) }
        runCatching { NetworkTransportCheck(vpn).invoke() }.getOrNull()?.let { putOutcome(signals, "vpnAnyNetwork", it) }
        (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?)?.let { sensorManager ->
            runCatching { SeedProvider(SensorListProvider(sensorManager)).invoke() }.getOrNull()
                ?.let { sensors -> signals.put("sensors", JSONArray(sensors.map { it.name + "/" + it.value })) }
        }
        val telecom = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
        putOutcome(signals, "inCall", PhoneStateCheck(PhoneStateProbe(context, telecom)).invoke())
        return JSONObject().put("signals", signals)
    }

    /** A collector's outcome: its value under [name], or its error's name under [name]Error. */
    private fun putOutcome(signals: JSONObject, name: String, outcome: Outcome<*, *>) {
        when (outcome) {
            is Success -> signals.put(name, outcome.value)
            is Err -> signals.put(name + "Error", (outcome.value as? Enum<*>)?.name ?: outcome.value?.javaClass?.simpleName)
        }
    }

    /** POSTs [body] as JSON to [url]; a 200 answer gives the response, any other an [Error]. */
    private fun request(url: String, timeoutMs: Int, body: JSONObject): Any {
        val connection = URL(BackendHosts.url(url)).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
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
