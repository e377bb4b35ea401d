/*
 * Runs UniqCrmInterceptTokenPlugin in a real Ktor OkHttp client whose interceptor answers every
 * request itself, records the Access-Token header and returns 200 only for the token "new". A fake
 * provider records each token handed to refreshToken and, when its refresh succeeds, switches to
 * "new", so the tests can follow the send, refresh and retry sequence.
 */
package com.callevik.auth.impl.data.network

import com.callevik.auth.api.AuthTokenProvider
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
class UniqCrmInterceptTokenPluginTest {

    private class Tokens(var token: String, val refreshResult: Boolean) : AuthTokenProvider {
        val refreshedWith = mutableListOf<String?>()
        override suspend fun fetchToken() = token
        override suspend fun refreshToken(failedToken: String?): Boolean? {
            refreshedWith += failedToken
            if (refreshResult) token = "new"
            return refreshResult
        }
    }

    // Answers locally: 401 unless the request carries the token "new".
    private fun client(tokens: Tokens, seen: MutableList<String?>) = HttpClient(OkHttp) {
        // Off so that a 401 comes back as a status instead of an exception, which the
        // failed-refresh test asserts.
        expectSuccess = false
        engine {
            // chain.proceed is never called, so no request leaves the process and the example host
            // is never contacted.
            addInterceptor(Interceptor { chain ->
                val sent = chain.request().header("Access-Token")
                // A missing header is stored as null, which the update-tokens test checks.
                seen += sent
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(if (sent == "new") 200 else 401).message("")
                    .body("{}".toResponseBody()).build()
            })
        }
        install(UniqCrmInterceptTokenPlugin) { tokenProvider = tokens }
    }

    @Test
    fun `401 refreshes once with the sent token and retries with the new one`() = runBlocking {
        val tokens = Tokens("old", refreshResult = true)
        val seen = mutableListOf<String?>()
        val status = client(tokens, seen).get("https://api.backend.example/v1/crm/me").status
        assertEquals(HttpStatusCode.OK, status)
        assertEquals(listOf<String?>("old"), tokens.refreshedWith)
        // Trace: "old" gets a 401, refreshToken("old") sets the token to "new", and the retry with
        // "new" gets a 200.
        assertEquals(listOf<String?>("old", "new"), seen)
    }

    @Test
    fun `failed refresh returns the 401 without a retry`() = runBlocking {
        val tokens = Tokens("old", refreshResult = false)
        val seen = mutableListOf<String?>()
        val status = client(tokens, seen).get("https://api.backend.example/v1/crm/me").status
        assertEquals(HttpStatusCode.Unauthorized, status)
        assertEquals(listOf<String?>("old"), seen)
    }

    @Test
    fun `update-tokens requests go out without the token`() = runBlocking {
        val seen = mutableListOf<String?>()
        client(Tokens("old", true), seen).get("https://api.backend.example/v1/crm/update-tokens")
        // Only the header is checked here, not the status or any refresh.
        assertEquals(listOf<String?>(null), seen)
    }
}
