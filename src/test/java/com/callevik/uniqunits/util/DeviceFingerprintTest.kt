/*
 * Tests DeviceFingerprint on its own, with a bare Application and no Koin, against
 * StandInIdentification, whose received list keeps the JSON of each request. The three cases are:
 * a successful id, a server error that yields null, and the vpnActiveError field, which depends on
 * the ACCESS_NETWORK_STATE permission.
 */
package com.callevik.uniqunits.util

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.identification.StandInIdentification

/** The trial activation's identifier source against the identification server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceFingerprintTest {
    private val server = StandInIdentification()

    @Before fun setUp() = server.start().pointAppHere()

    @After fun tearDown() = server.stop()

    /**
     * A fresh instance on each call, so the matching ids in the first test come from two separate
     * objects.
     */
    private fun fingerprint() = DeviceFingerprint(ApplicationProvider.getApplicationContext())

    @Test
    fun visitorIdComesFromTheStandIn() = runBlocking {
        val id = fingerprint().getFpjsVisitorId()
        assertEquals(20, id!!.length)
        assertEquals(1, server.received.size)
        // The id is computed from the device's signals: a second asker on this device gets the same.
        assertEquals(id, fingerprint().getFpjsVisitorId())
    }

    @Test
    fun serverErrorReachesTheErrorCallback() = runBlocking {
        server.failNext(403, "Package not authorized")
        assertNull(fingerprint().getFpjsVisitorId())
    }

    @Test
    fun vpnSignalNeedsTheNetworkStatePermission() = runBlocking {
        fingerprint().getFpjsVisitorId()
        // Without the permission, the request reports PermissionDenied for the VPN signal. Once
        // grantPermissions has run, the next request leaves the field out.
        assertEquals("PermissionDenied", server.received.last().get("vpnActiveError").asString)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(ACCESS_NETWORK_STATE)
        fingerprint().getFpjsVisitorId()
        assertFalse(server.received.last().has("vpnActiveError"))
    }
}
