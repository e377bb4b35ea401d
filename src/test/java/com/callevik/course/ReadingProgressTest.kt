/*
 * Runs a Netty server whose GET and POST routes for education progress both answer with the same
 * empty progress, queuing each posted body. A Ktor client reaches it through BackendHosts; a
 * chapter is stored in an in-memory DAO, GuidebookRepositoryImpl saves a read position into it,
 * and EducationProgressRepository is then asked to post, the test checking the lastReadLesson it
 * sends. The finally block clears the host property and stops the server whatever the outcome.
 */
package com.callevik.course

import android.app.Application
import com.callevik.auth.api.AuthTokenProvider
import com.callevik.core.network.BackendHosts
import com.callevik.course.impl.data.GuidebookRepositoryImpl
import com.callevik.course.impl.data.network.EducationProgressRepository
import com.callevik.course.impl.data.network.EducationProgressService
import com.callevik.uniqunits.data.database.dao.GuidebookDao
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.ChartSnapshot
import com.callevik.uniqunits.data.model.LocalizedText
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.engine.embeddedServer
import io.ktor.server.netty.Netty
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A lesson's reading position is stored with its chapter and then posted as lastReadLesson. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingProgressTest {
    /**
     * Keeps chapters in a MutableStateFlow, so observeChapters emits again on every insert; chart
     * snapshots are neither stored nor returned.
     */
    private class MemoryDao : GuidebookDao {
        val chapters = MutableStateFlow<List<Chapter>>(emptyList())
        override fun observeChapters() = chapters
        override suspend fun getChapters() = chapters.value
        override fun observeChartSnapshots(chapterId: String) = flowOf(emptyList<ChartSnapshot>())
        override fun observeChapterSummaries() = chapters.map { it.size }
        override suspend fun insertChapter(chapter: Chapter) {
            // Drops any chapter with the same id and appends the new one, so a replaced chapter
            // ends up last.
            chapters.value = chapters.value.filter { it.id != chapter.id } + chapter
        }
        override suspend fun insertChapters(snapshots: List<ChartSnapshot>) {}
    }

    @Test
    fun readingPositionIsStoredAndSent() = runBlocking {
        // A blocking queue hands bodies from the server's threads to the test thread, which polls
        // it with a timeout.
        val posted = LinkedBlockingQueue<String>()
        val progress = """{"status":"ok","payload":{"questions":[],"lastReadLesson":""}}"""
        // Port 0 lets the system pick a free port, read back from the engine's connectors below.
        val server = embeddedServer(Netty, port = 0) {
            routing {
                get("/v1/crm/education/progress") { call.respondText(progress, ContentType.Application.Json) }
                post("/v1/crm/education/progress") {
                    posted += call.receiveText()
                    call.respondText(progress, ContentType.Application.Json)
                }
            }
        }.start()
        try {
            val port = server.engine.resolvedConnectors().first().port
            // The client installs BackendHosts.Plugin with this property pointing at the local
            // server; the test relies on its requests going there.
            System.setProperty(BackendHosts.PROPERTY, "http://127.0.0.1:$port")
            val client = HttpClient(OkHttp) {
                install(BackendHosts.Plugin)
                install(ContentNegotiation) { json() }
            }
            // A fixed token whose refresh always reports success; the routes above never read it.
            val token = object : AuthTokenProvider {
                override suspend fun fetchToken() = "token"
                override suspend fun refreshToken(failedToken: String?) = true
            }
            val dao = MemoryDao()
            val text = LocalizedText("t", "t")
            dao.insertChapter(
                Chapter(
                    id = "intro_chapter", title = text, icon = "", orderNum = 0, color = "",
                    lessons = listOf(
                        Chapter.Lesson(text, 1, content = List(3) { Chapter.Element.Text(text = text) }),
                    ),
                )
            )
            val guidebook = GuidebookRepositoryImpl(dao)
            val education = EducationProgressRepository(EducationProgressService(client, token), guidebook)
            // Calls the GET route, which reports an empty lastReadLesson, before any lesson is
            // read.
            education.refresh()

            // What ChapterViewModel's SaveChapterChanges does after a page turn.
            val chapter = guidebook.getGuidebook().first().single()
            // Marks each lesson read up to element 1, the second of its three texts.
            val read = chapter.lessons.map { it.copy(readUpToIndex = 1) }
            // The lessons are set both in the inner chapter and in the outer model, which holds
            // them in both places.
            guidebook.updateChapter(chapter.copy(chapter = chapter.chapter.copy(lessons = read), lessons = read))
            assertEquals(1, dao.chapters.value.single().lessons.single().readUpToIndex)
            // The repository's collector subscribes on an IO thread, and a trigger sent before it
            // has is lost: on a loaded host the trigger is sent again until the post comes.
            var body: String? = null
            // Up to 60 rounds of one second each; once a body has arrived the remaining rounds do
            // nothing.
            repeat(60) { if (body == null) { education.notifyLessonProgressChanged(); body = posted.poll(1, TimeUnit.SECONDS) } }
            // The expected value joins the chapter id with two 1s; the lesson number and the read
            // index set above are both 1.
            assertTrue(body, body!!.contains("\"lastReadLesson\":\"intro_chapter:1:1\""))
        } finally {
            // Clearing the property keeps later tests in the same JVM from aiming at the stopped
            // server.
            System.clearProperty(BackendHosts.PROPERTY)
            server.stop(0, 0)
        }
    }
}
