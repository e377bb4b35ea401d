package com.callevik.uniqunits

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import co.touchlab.kermit.Logger
import com.callevik.course.api.CasesPersistenceProvider
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.di.koinModules
import com.callevik.uniqunits.presentation.screens.examples.GuidebookPersistence
import com.callevik.uniqunits.util.lifecycle.AppLifecycleObserver
import com.callevik.uniqunits.util.logging.DatabaseTree
import com.callevik.uniqunits.util.logging.TimberKermitWriter
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class UniqunitsApp : Application() {

    private val casesPersistence: Lazy<CasesPersistenceProvider> = inject()
    private val guidebookPersistence: Lazy<GuidebookPersistence> = inject()
    /**
     * Internal rather than private so SaveCrashLogCoroutine can reach the DAO.
     */
    internal val errorsDao: Lazy<ErrorsDao> = inject()
    private val appLifecycleObserver: Lazy<AppLifecycleObserver> = inject()

    companion object {
        const val DEFAULT_STATE = 0
    }


    /**
     * Koin must start before any injected Lazy is read, since inject() resolves on first access.
     */
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@UniqunitsApp)
            modules(koinModules())
        }
        // Captured before replacing it, so UncaughtCrashHandler receives the previous handler and
        // not itself.
        val defaultExceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtCrashHandler(this, defaultExceptionHandler))

        // Forces light mode app-wide.
        if (AppCompatDelegate.MODE_NIGHT_NO != AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Reading value only forces the provider to be created; the result is discarded.
        casesPersistence.value

        guidebookPersistence.value.initGuidebook(this)

        Timber.plant(DatabaseTree(errorsDao.value))
        Logger.addLogWriter(TimberKermitWriter())

    }
}
