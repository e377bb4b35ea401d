/*
 * Tests UniqTerminalInterceptTokenPlugin on a Ktor client whose OkHttp engine answers every
 * request from an interceptor instead of the network. The interceptor records each Access-Token
 * header and returns 200 only for "new", otherwise 401. Each test passes its own token provider
 * and refresher lambdas. It then checks which tokens went out and which token the refresher
 * received.
 */
package com.callevik.data.chart.rest

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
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
class UniqTerminalInterceptTokenPluginTest {

    // Answers locally: 401 unless the request carries the token "new".
    private fun client(token: () -> String, refreshed: MutableList<String?>, seen: MutableList<String?>, refresh: () -> Unit) =
        HttpClient(OkHttp) {
            // With expectSuccess off, a final 401 comes back as a readable status rather than as a
            // thrown exception.
            expectSuccess = false
            engine {
                addInterceptor(Interceptor { chain ->
                    val sent = chain.request().header("Access-Token")
                    // One entry is added per request that reaches the engine, so the size of seen
                    // counts the first try plus any retries.
                    seen += sent
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(if (sent == "new") 200 else 401).message("")
                        .body("{}".toResponseBody()).build()
                })
            }
            install(UniqTerminalInterceptTokenPlugin) {
                accessTokenProvider = { token() }
                // The refresher records the token it was handed before refreshing, so the test can
                // check that it gets the rejected token.
                tokenRefresher = { used -> refreshed += used; refresh() }
            }
        }

    @Test
    fun `401 refreshes with the rejected token and retries once`() = runBlocking {
        var token = "old"
        val refreshed = mutableListOf<String?>()
        val seen = mutableListOf<String?>()
        // Both lambdas share token. The refresh sets it to "new", and the provider then returns
        // that value for the retry, giving seen = ["old", "new"].
        val status = client({ token }, refreshed, seen) { token = "new" }
            .get("https://api.chartdata.example/v1/history").status
        assertEquals(HttpStatusCode.OK, status)
        assertEquals(listOf<String?>("old"), refreshed)
        assertEquals(listOf<String?>("old", "new"), seen)
    }

    @Test
    fun `a refused token gives back the second 401 without another retry`() = runBlocking {
        val refreshed = mutableListOf<String?>()
        val seen = mutableListOf<String?>()
        // The provider always returns "old" and the refresher changes nothing, so the retry is
        // rejected as well.
        val status = client({ "old" }, refreshed, seen) { }
            .get("https://api.chartdata.example/v1/history").status
        assertEquals(HttpStatusCode.Unauthorized, status)
        // Exactly two requests went out, the first try and one retry, both with "old". No third
        // attempt follows the second 401.
        assertEquals(listOf<String?>("old", "old"), seen)
    }
}
