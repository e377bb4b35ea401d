package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.uniqunits.data.database.AppDatabase
import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import stubs.backend.StandInBackend
import timber.log.Timber

/**
 * Ends what a test's app started, as the end of its process would, before the next test of the JVM
 * starts its own: left running, its sockets reconnect to the next test's stand-in and its log tree
 * writes the next app's logs, both into this app's database, whose files Robolectric deletes.
 */
internal fun stopApp(backend: StandInBackend) {
    val koin = GlobalContext.get()
    runBlocking { koin.get<WebSocketManager>().disconnectWebSocket() }
    backend.stop()
    Timber.uprootAll()
    koin.get<AppDatabase>().close()
    stopKoin()
}
