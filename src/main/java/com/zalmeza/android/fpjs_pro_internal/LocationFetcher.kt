/*
 * Reads the device position, the country codes for a coordinate and the state of location
 * providers, using the platform LocationManager, the Play services fused client and a Geocoder.
 * Each blocking fetch works the same way: it arms a one-count latch, starts the request, lets the
 * callback store the result and count down, then waits and returns what was stored, or null on
 * failure. Those callbacks are delivered on the main thread, so the blocking fetches must be
 * called from another thread or they never return. requestUpdate is the one asynchronous path and
 * passes its fix to the caller's callback.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.CountDownLatch

internal class LocationFetcher(
    val context: Context,
    private val locationManager: LocationManager,
    private val geocoder: Geocoder,
) {

    companion object {
        /**
         * Preference order for findLastKnownLocation: GPS, then network, then passive.
         */
        private val providers = listOf(LocationManager.GPS_PROVIDER,  LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation(durationMillis: Long): Location? {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        // The request stops trying after durationMillis, and the task can then succeed with a null
        // location, which is returned as null.
        val request = CurrentLocationRequest.Builder()
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setDurationMillis(durationMillis)
            .build()

        // The listener writes this and the caller reads it after await; the latch makes the write
        // visible before the read.
        var location: Location? = null
        val latch = CountDownLatch(1)

        fusedLocationClient.getCurrentLocation(request, null)
            .addOnSuccessListener {
                location = it
                latch.countDown()
            }.addOnFailureListener {
                // Failure also releases the latch, so the caller returns null instead of waiting
                // forever.
                latch.countDown()
            }
        latch.await()

        return location
    }

    @SuppressLint("MissingPermission")
    @Suppress("unused")
    fun fetchLastLocation(): Location? {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        var location: Location? = null
        val latch = CountDownLatch(1)
        // Gives the cached fix without asking for a new one, so it can be null when nothing is
        // cached.
        fusedLocationClient.lastLocation
            .addOnSuccessListener {
                location = it
                latch.countDown()
            }.addOnFailureListener {
                latch.countDown()
            }
        latch.await()

        return location
    }

    fun fetchCountryCodes(latitude: Double, longitude: Double, maxResults: Int): List<String> {
        // A null address list throws through !!. Addresses without a country code are dropped, so
        // the result can be shorter than maxResults or repeat a code when several addresses share
        // a country.
        return geocoder.getFromLocation(latitude, longitude, maxResults)!!
            .mapNotNull { address ->
                address?.countryCode
            }
    }

    fun isGeocoderPresent(): Boolean {
        // This is a static check for a geocoder backend on the device and does not look at the
        // injected instance.
        return Geocoder.isPresent()
    }

    fun allProviders(): ArrayList<String> {
        // Copied into a new list, so callers can change it freely.
        return ArrayList(locationManager.allProviders)
    }

    fun isProviderEnabled(): Boolean {
        // The passive provider is not counted, so this is false when only passive is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @RequiresApi(Build.VERSION_CODES.S)
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun findLastKnownLocation(): Location? {
        // First provider in preference order that the device offers
        val availableProviders = allProviders()
        // For example, on a device that offers only network and passive, network is chosen.
        val locationFetchingProvider = providers.find {
            availableProviders.contains(it)
        }

        return if (locationFetchingProvider != null) {
            // Despite the method name, this asks for a fresh fix rather than reading a cached one.
            requestCurrentLocation(locationFetchingProvider)
        } else {
            null
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun requestCurrentLocation(provider: String): Location? {
        // With location switched off system-wide, this returns at once instead of blocking.
        if (!locationManager.isLocationEnabled) return null
        var result: Location? = null
        val latch = CountDownLatch(1)
        // Nothing cancels this signal, so the wait ends only when the platform delivers a result,
        // which may be null.
        val cancellationSignal = CancellationSignal()
        locationManager.getCurrentLocation(
            provider,
            cancellationSignal,
            ContextCompat.getMainExecutor(context)
        ) {
            result = it
            latch.countDown()
        }
        latch.await()
        return result
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun getLastKnownLocation(provider: String): Location? = locationManager.getLastKnownLocation(provider)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    fun requestUpdate(callback: (Location) -> Unit) {
        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
            powerRequirement = Criteria.POWER_HIGH
            isCostAllowed = true
            isAltitudeRequired = true
            isBearingRequired = false
            isSpeedRequired = false
            horizontalAccuracy = 3
            verticalAccuracy = 3
        }
        val criteriaListener: LocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback.invoke(location)
                // Unregisters after the first fix, so the callback runs once.
                locationManager.removeUpdates(this)
            }

            override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

            override fun onProviderEnabled(provider: String) {}

            override fun onProviderDisabled(provider: String) {}
        }
        // Returns immediately, and the fix arrives later on the main looper.
        locationManager.requestSingleUpdate(criteria, criteriaListener, Looper.getMainLooper())
    }
}
