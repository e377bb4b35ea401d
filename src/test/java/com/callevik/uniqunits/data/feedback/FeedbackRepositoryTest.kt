/*
 * Checks that FeedbackRepository sends feedback as one multipart POST and returns the ticket
 * parsed from the answer. Koin starts with the database modules, so the test uses a real
 * ErrorsDao, and one error is stored before submitting. The OkHttp interceptor captures the
 * request, copies its full body into a string, and answers 200 with a JSON ticket without any
 * network call. The assertions check the method and the multipart content type. They also check
 * the payload part with the trimmed message, the attachments description, and the logs part named
 * logs.txt.gz.
 */
package com.callevik.uniqunits.data.feedback

import android.app.Application
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.di.databaseAndroidKoinModule
import com.callevik.uniqunits.data.database.di.databaseModule
import com.callevik.uniqunits.data.model.ErrorDto
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Feedback goes out as one multipart POST (payload + gzip logs); the answer is served in-process. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackRepositoryTest {

    /**
     * Stops the global Koin context after each test, so the next startKoin does not find one
     * already running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun submitSendsPayloadAndLogsAndReturnsTicket() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val dao = startKoin { androidContext(app); modules(databaseAndroidKoinModule, databaseModule) }.koin.get<ErrorsDao>()
        // The row is stamped with the current time and goes into the same database the repository
        // reads.
        dao.insertError(ErrorDto(title = "T", description = "recent failure", timestamp = System.currentTimeMillis()))
        var sent: Request? = null
        var body = ""
        val client = HttpClient(OkHttp) {
            engine {
                addInterceptor { chain ->
                    sent = chain.request()
                    // writeTo serializes the whole multipart body. The gzip part decodes as
                    // garbage text, but the part headers and JSON payload stay readable, and they
                    // are all the assertions search for.
                    body = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body("""{"ticketId":"T-1"}""".toResponseBody("application/json".toMediaType())).build()
                }
            }
        }
        // The message has spaces on both sides; the later check for "It froze" requires them to be
        // trimmed. The empty list is the second argument.
        val response = FeedbackRepository(app, dao, FeedbackService(client)).submitFeedback("  It froze  ", emptyList())

        // The ticket id comes from the stubbed answer body.
        assertEquals(FeedbackResponse("T-1"), response)
        assertEquals("POST", sent!!.method)
        assertTrue(sent!!.header("Content-Type")!!.startsWith("multipart/form-data"))
        assertTrue("name=\"payload\"" in body && "\"message\":\"It froze\"" in body)
        assertTrue("\"attachments\":[{\"field\":\"logs\",\"kind\":\"logs\",\"filename\":\"logs.txt.gz\"}]" in body)
        assertTrue("name=\"logs\"; filename=\"logs.txt.gz\"" in body)
    }
}
