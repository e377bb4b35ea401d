/*
 * Feeds fixed versions answers to AppUpdateChecker through an OkHttp interceptor and checks the
 * update state it returns. checker() builds a client that answers every request with the given
 * JSON and decodes it through Gson content negotiation. It wires that client into
 * AppVersionsService and passes a MaintenanceManager the test inspects afterwards. The cases cover
 * three outcomes: a forced update with maintenance recorded, a recommended update when only the
 * latest version is newer, and no update when the status is not ok.
 */
package com.callevik.uniqunits.domain

import com.callevik.uniqunits.data.datasource.rest.AppVersionsService
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** The versions answer is served by an interceptor: no request leaves the process. */
class AppUpdateCheckerTest {

    /**
     * Every request made through this client gets the same json, whatever its path.
     */
    private fun checker(json: String, maintenance: MaintenanceManager): AppUpdateChecker {
        val client = HttpClient(OkHttp) {
            engine {
                addInterceptor { chain ->
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").header("Content-Type", "application/json")
                        .body(json.toResponseBody("application/json".toMediaType())).build()
                }
            }
            // Without content negotiation the service could not turn the JSON answer into its
            // response type.
            install(ContentNegotiation) { gson() }
        }
        return AppUpdateChecker(AppVersionsService(client), maintenance)
    }

    @Test
    fun forcedWhenBelowMinimumAndMaintenanceRecorded() = runBlocking {
        val maintenance = MaintenanceManager()
        val state = checker(
            """{"status":"ok","payload":{"latest_version":"1.3.0","min_supported_version":"1.2.2",
               "update_url":["https://store/app"],"maintenance":{"enabled":true,"message":"later"}}}""",
            maintenance
        ).checkForUpdate()
        // Forced carries the update_url entry from the answer.
        assertEquals(AppUpdateState.Forced("https://store/app"), state)
        // The maintenance block in the payload must be copied into MaintenanceManager's state.
        assertEquals(true, maintenance.state.value.enabled)
        assertEquals("later", maintenance.state.value.message)
    }

    @Test
    fun recommendedWhenOnlyLatestIsNewer() = runBlocking {
        // update_url holds only null, so the expected Recommended state carries null.
        val state = checker(
            """{"status":"ok","payload":{"latest_version":"1.10","min_supported_version":"1.2.1","update_url":[null]}}""",
            MaintenanceManager()
        ).checkForUpdate()
        assertEquals(AppUpdateState.Recommended(null), state)
    }

    @Test
    fun noneWhenStatusNotOk() = runBlocking {
        // The payload's minimum of 9.0 is ignored, because the status is not "ok"; the expected
        // result is None.
        val state = checker("""{"status":"error","payload":{"min_supported_version":"9.0"}}""", MaintenanceManager())
            .checkForUpdate()
        assertEquals(AppUpdateState.None, state)
    }
}
