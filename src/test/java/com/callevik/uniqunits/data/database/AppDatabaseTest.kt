/*
 * Starts a Koin graph with only the two database modules on a plain Application, then checks round
 * trips through ErrorsDao and GuidebookDao.
 */
package com.callevik.uniqunits.data.database

import android.app.Application
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.dao.GuidebookDao
import com.callevik.uniqunits.data.database.di.databaseAndroidKoinModule
import com.callevik.uniqunits.data.database.di.databaseModule
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.ErrorDto
import com.callevik.uniqunits.data.model.LocalizedText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's database setup (its Koin modules): the errors log and the guidebook chapters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun errorsAndChaptersRoundTrip() = runBlocking {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(databaseAndroidKoinModule, databaseModule)
        }.koin
        val errors = koin.get<ErrorsDao>()
        // typeId is 6 here, and the next row keeps the default type; observeErrors below filters
        // on this value.
        errors.insertError(ErrorDto(typeId = 6, title = "REST", description = "read timeout", timestamp = 2_000))
        errors.insertError(ErrorDto(title = "old", description = "x", timestamp = 1_000))
        // After deleteById(1_500), only the row stamped 2_000 is expected to stay, so the old row
        // stamped 1_000 is the one removed.
        errors.deleteById(1_500)
        assertEquals(listOf("REST"), errors.getById(0).map { it.title })
        // observeErrors matches both text and type: "timeout" with type 6 finds the REST row, and
        // with type 1 it finds nothing.
        assertEquals(1, errors.observeErrors("timeout", 6).first().size)
        assertEquals(0, errors.observeErrors("timeout", 1).first().size)

        val guidebook = koin.get<GuidebookDao>()
        guidebook.insertChapter(Chapter(id = "c1", title = LocalizedText("т", "t"), icon = "i", orderNum = 2, color = "#fff"))
        guidebook.insertChapter(Chapter(id = "c0", title = LocalizedText("н", "n"), icon = "i", orderNum = 1, color = "#000"))
        // The chapters were inserted c1 first, but they are expected back with c0 first.
        assertEquals(listOf("c0", "c1"), guidebook.observeChapters().first().map { it.id })
        // Index 1 is c1, whose English title is "t".
        assertEquals("t", guidebook.getChapters()[1].title.textEn)
        // The first value of the summaries flow is expected to be 2, one for each stored chapter.
        assertEquals(2, guidebook.observeChapterSummaries().first())
    }
}
