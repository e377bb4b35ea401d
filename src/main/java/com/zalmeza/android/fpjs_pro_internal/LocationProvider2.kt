/*
 * Collects recent location readings, each tagged with its source and an age in milliseconds. Every
 * provider that LocationManager lists gives its last known fix, and the fused client's last
 * location arrives through listeners into a LocationFuture that is then awaited. Each location
 * passes through readLocation, which drops those filterMocks rejects. getRecentLocations keeps
 * only records younger than five seconds.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import sources.LocationSource

class LocationProvider2(private val context: Context, private val locationManager: LocationManager) {
    private fun fetchProviderRecords(): List<UidTimestamp> {
        // If listing providers fails, the list is empty, so no provider records are produced
        // instead of an error.
        val allProviders = component5 { locationManager.allProviders.w() }.getOrDefault(emptyList())
        return allProviders.mapNotNull { provider ->
            readLocation(component5 { locationManager.getLastKnownLocation(provider) }.getOrDefault(null), provider)
        }
    }

    fun getRecentLocations(config: RequestConfig): List<UidTimestamp> = runCatching {
        // Location collection is switched off by the request config
        if (!config.enabled) {
            // Throwing makes the runCatching block fail, so the call returns the empty default
            // list.
            throw Exception()
        }
        val untestedRecords = fetchProviderRecords().V(L(fetchFusedAsRecord()))
        // Example: a record aged 4999 ms is kept, and one aged 5000 ms is dropped.
        val recentRecords = untestedRecords.filter { record ->
            record.ageMillis < windowAgeMillis
        }
        recentRecords
    }.toSafeResult().getOrDefault(emptyList())

    @SuppressLint("MissingPermission")
    private fun fetchFusedAsRecord(): UidTimestamp? = readLocation(component5 {
        val fusedClient = LocationServices.getFusedLocationProviderClient(context)
        // The success and failure listeners both report into this future, and the value from
        // awaitLocation is what readLocation receives.
        val latch = LocationFuture<Location>()
        FusedLastLocationLambda(fusedClient).invoke(latch)
        latch.awaitLocation()
    }.getOrDefault(null), LocationSource.FUSED.label())

    private class FusedLastLocationLambda(private val client: FusedLocationProviderClient) :
        (LocationCallback) -> Unit {
        @SuppressLint("MissingPermission")
        override fun invoke(observer: LocationCallback) {
            val forwarder: (Location?) -> Unit = LocationCallbackLambda(observer)
            client.lastLocation
                .addOnSuccessListener(forwarder)
                .addOnFailureListener(FailureCallback(observer))
        }
    }

    private class LocationCallbackLambda(private val tracker: LocationCallback) : (Location?) -> Unit {
        override fun invoke(loc: Location?) {
            tracker.onLocation(loc)
        }
    }

    private companion object {
        private const val windowAgeMillis = 5000L

        /**
         * Age is the elapsed-realtime gap converted from nanoseconds: 3,200,000,000 ns gives 3200
         * ms. If that fails the age is 0, so the record passes the window.
         */
        private fun readLocation(location: Location?, tag: String): UidTimestamp? = location?.takeIf(::filterMocks)
            ?.let { valid ->
                UidTimestamp(
                    tag,
                    component5 {
                        (SystemClock.elapsedRealtimeNanos() - valid.elapsedRealtimeNanos) / 1_000_000L
                    }.getOrDefault(0L)
                )
            }
    }
}
