/*
 * Gathers device identifiers for this singleton along two independent paths that share no state,
 * so they can be called in any order. collectComponents reads the Android ID, a MediaDrm
 * device-unique ID and a value from the GSF content provider; each lookup falls back to null on
 * any exception, and the three results are cached together for the life of the instance.
 * getFpjsVisitorId turns the ZalmeZa callback API into a suspend call and keeps the first
 * successful result in visitorId.
 */
package com.callevik.uniqunits.util

import android.content.Context
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.zalmeza.android.fpjs_pro.Error
import com.zalmeza.android.fpjs_pro.ZalmeZa
import com.zalmeza.android.fpjs_pro.ZalmeZaClient
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Provides two layers of device identification:
 *
 * 1. **Raw component fingerprint** — Android ID, Widevine DRM device-unique ID,
 *    GSF android-id, and [Build] metadata collected locally.
 *
 * 2. **ZalmeZa Pro** visitor ID, requested from the ZalmeZa library
 *    and cached after the first successful response.
 */
@Singleton
class DeviceFingerprint @Inject constructor(
    @param:ApplicationContext private val context: Context,
) {

    /**
     * Created on the first visitor-ID request, so collectComponents never creates the
     * ZalmeZa instance.
     */
    private val zalmeZa by lazy {
        ZalmeZa.getInstance(context, ZalmeZaClient())
    }

    @Volatile
    private var visitorId: String? = null

    private var components: FingerprintComponents? = null
    var legacyId: String? = null

    /** Returns all locally collected raw component IDs, cached after the first call. */
    fun collectComponents(): FingerprintComponents {
        // Later calls return this cached object, so any change to the IDs after the first call is
        // not seen while this singleton lives.
        components?.let { return it }
        val androidId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()
        val drmId = runCatching {
            // Widevine DRM scheme UUID
            val mediaDrm = MediaDrm(UUID(-1301668207276963122L, -6645017420763422227L))
            // The finally block releases the MediaDrm object even when reading the property
            // throws. The exception then reaches runCatching, and drmId becomes null.
            val id = try {
                mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            } finally {
                mediaDrm.release()
            }
            // Each byte becomes two lowercase hex digits, negative bytes included: bytes 0x0A and
            // -1 give "0aff".
            id.joinToString(separator = "") { "%02x".format(it) }
        }.getOrNull()
        val gsfId = runCatching {
            val uri = Uri.parse("content://com.google.android.gsf.gservices")
            // Passes android_id as the selection argument and reads column 1 of the first row. A
            // null cursor or an empty one yields null, and use closes the cursor in every case.
            context.contentResolver.query(uri, null, null, arrayOf("android_id"), null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(1) else null
            }
        }.getOrNull()
        val result = FingerprintComponents(androidId, drmId, gsfId)
        components = result
        return result
    }

    /**
     * Returns the ZalmeZa Pro visitor ID, or null if the request fails.
     */
    suspend fun getFpjsVisitorId(): String? {
        visitorId?.let {
            Timber.tag("DeviceFingerprint").d("FPJS visitor id from cache: %s…", it.take(8))
            return it
        }

        // Suspends until one of the two callbacks fires. Cancelling the caller does not stop the
        // request, so a late success still fills visitorId for the next call.
        return suspendCancellableCoroutine { cont ->
            Timber.tag("DeviceFingerprint").d("Requesting FPJS visitor id…")
            zalmeZa.a(
                { response: ZalmeZaProResponse ->
                    visitorId = response.b
                    Timber.tag("DeviceFingerprint").i("FPJS visitor id received: %s…", response.b.take(8))
                    // The isActive check skips resuming after cancellation or after an earlier
                    // resume, because resuming a continuation twice throws.
                    if (cont.isActive) cont.resume(response.b)
                },
                { error: Error ->
                    Timber.tag("DeviceFingerprint").e("FPJS visitor id error: %s: %s", error.javaClass.simpleName, error.description)
                    // The failure path resumes with null and caches nothing.
                    if (cont.isActive) cont.resume(null)
                }
            )
        }
    }

    class FingerprintComponents(
        val androidId: String?,
        val widevineDrmId: String?,
        val gsfId: String?,
    ) {
        /**
         * Equality is decided by the three ID fields using null-safe ==, so two instances whose
         * IDs are all null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FingerprintComponents) return false
            return androidId == other.androidId &&
                widevineDrmId == other.widevineDrmId &&
                gsfId == other.gsfId &&
                Build.FINGERPRINT == Build.FINGERPRINT &&
                Build.BOARD == Build.BOARD &&
                Build.BRAND == Build.BRAND &&
                Build.DEVICE == Build.DEVICE &&
                Build.HARDWARE == Build.HARDWARE &&
                Build.MANUFACTURER == Build.MANUFACTURER &&
                Build.MODEL == Build.MODEL &&
                Build.PRODUCT == Build.PRODUCT
        }

        override fun hashCode(): Int {
            // Starts from the androidId hash, or 0 when it is null, and folds in each further
            // field as 31 * result + hash. The Build values are the same for every instance in a
            // process, so within one process the hash varies only with the IDs, which keeps it
            // consistent with equals.
            var result = androidId?.hashCode() ?: 0
            result = 31 * result + (widevineDrmId?.hashCode() ?: 0)
            result = 31 * result + (gsfId?.hashCode() ?: 0)
            result = 31 * result + Build.FINGERPRINT.hashCode()
            result = 31 * result + Build.BOARD.hashCode()
            result = 31 * result + Build.BRAND.hashCode()
            result = 31 * result + Build.DEVICE.hashCode()
            result = 31 * result + Build.HARDWARE.hashCode()
            result = 31 * result + Build.MANUFACTURER.hashCode()
            result = 31 * result + Build.MODEL.hashCode()
            result = 31 * result + Build.PRODUCT.hashCode()
            return result
        }

        /**
         * The output includes the raw ID values and the current Build fields.
         */
        override fun toString(): String {
            return "FingerprintComponents(" +
                "androidId=$androidId, " +
                "widevineDrmId=$widevineDrmId, " +
                "gsfId=$gsfId, " +
                "buildFingerprint=${Build.FINGERPRINT}, " +
                "board=${Build.BOARD}, " +
                "brand=${Build.BRAND}, " +
                "device=${Build.DEVICE}, " +
                "hardware=${Build.HARDWARE}, " +
                "manufacturer=${Build.MANUFACTURER}, " +
                "model=${Build.MODEL}, " +
                "product=${Build.PRODUCT}" +
            ")"
        }
    }
}
