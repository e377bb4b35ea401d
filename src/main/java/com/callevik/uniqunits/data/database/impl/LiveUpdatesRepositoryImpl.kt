/*
 * Listens to two websocket event streams, writes the OHLC bars, hour and minute indicators and
 * qubes they carry into local repositories, and signals observers when they should reload.
 * Construction starts all of it on one IO scope: init runs the two collectors and the price flush
 * under a restart loop, and separately starts a daily refresh timer. M1 closes are buffered in a
 * mutex-guarded map and merged into preferences once per second. Reload signals go out through one
 * replaying shared flow and level touch updates through another, while the public subscribe-style
 * methods only forward to the websocket services.
 */
package com.callevik.uniqunits.data.database.impl

import android.content.Context
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.LevelTouchUpdate
import com.callevik.chart.api.model.TouchState
import com.callevik.chart.api.model.TouchUpdate
import com.callevik.chart.core.util.parseAnyTimestamp
import com.callevik.chart.core.util.parseIsoTimestamp
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.data.chart.repository.HourIndicatorsRepository
import com.callevik.data.chart.repository.MinuteIndicatorsRepository
import com.callevik.data.chart.repository.OhlcRepository
import com.callevik.uniqunits.data.database.decl.LiveUpdatesRepository
import com.callevik.uniqunits.data.datasource.rest.UniqApiService
import com.callevik.uniqunits.data.datasource.websocket.ConnectionState
import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import com.callevik.uniqunits.data.model.response.UniqLiveMinuteUpdate
import com.callevik.uniqunits.data.model.response.UniqMinuteDataUpdateEvent
import com.callevik.uniqunits.data.model.response.live.LiveEndDay
import com.callevik.uniqunits.data.model.response.live.LiveEvent
import com.callevik.uniqunits.data.model.response.live.LiveLastQubeUpdateDto
import com.callevik.uniqunits.data.model.response.live.LiveLevelsUpdateDto
import com.callevik.uniqunits.data.model.response.live.LiveMinuteDataUpdateDto
import com.callevik.uniqunits.data.model.response.live.LiveMinuteVolumeDto
import com.callevik.uniqunits.data.model.response.live.LiveOhlcDto
import com.callevik.uniqunits.data.model.response.live.LivePercentageUpdateDto
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import com.callevik.uniqunits.domain.models.UniqQube
import com.callevik.uniqunits.presentation.models.mappers.getDayStartHour
import com.callevik.uniqunits.util.preferences.AppPreferences

import java.util.LinkedHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

/**
 * Being a singleton matters because each construction starts its own endless collectors on a scope
 * that is never cancelled, so a second instance would repeat every save and refresh signal.
 */
@Singleton
class LiveUpdatesRepositoryImpl @Inject constructor(
    context: Context,
    service: UniqApiService,
    private val webSocketManager: WebSocketManager,
    private val connectivityManager: ConnectivityManager,
    private val ohlcRepository: OhlcRepository,
    private val hourIndicatorsRepository: HourIndicatorsRepository,
    private val minuteIndicatorsRepository: MinuteIndicatorsRepository,
    private val appPreferences: AppPreferences,
) : LiveUpdatesRepository {

    /**
     * Backs updatesFlow; a late collector immediately receives up to the last seven signals. With
     * no collectors, emit never suspends and only the newest seven are kept. With a slow
     * collector, the default SUSPEND overflow makes emit wait.
     */
    private val _refreshFlow = MutableSharedFlow<Unit>(replay = 7)

    /**
     * Backs eventsFlow with the same replay of seven, so a new collector may receive touch updates
     * that were already delivered to others.
     */
    private val _touchUpdatesFlow = MutableSharedFlow<LevelTouchUpdate>(replay = 7)
    /**
     * No Job is passed, so the scope creates a plain Job rather than a supervisor. An exception
     * escaping one launched child is logged by the handler but also cancels its siblings, which is
     * why launchWithRestart catches inside its loop.
     */
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, t -> Timber.e(t)})

    override val updatesFlow: SharedFlow<Unit> = _refreshFlow.asSharedFlow()
    /**
     * Passed straight through from the websocket manager, so it reflects that manager's state
     * without any mapping here.
     */
    override val statusFlow: StateFlow<ConnectionState> = webSocketManager.connectionState
    override val eventsFlow: SharedFlow<LevelTouchUpdate> = _touchUpdatesFlow.asSharedFlow()
    /**
     * Reads the persisted map that flushLastPricesCache merges into, not the in-memory buffer
     * below.
     */
    override val preferencesFlow: Flow<Map<String, Double>> =
        appPreferences.cachedLastPrices

    /**
     * Holds M1 closes per symbol that have not been flushed yet. Only the newest close per symbol
     * survives between flushes. It is guarded by lastPricesMutex.
     */
    private val lastPrices = mutableMapOf<String, Double>()
    private val lastPricesMutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Symbols that have had an M1 bar since this instance was created. It is never cleared and is
     * only used to log the first bar per symbol.
     */
    private val sessionSymbols = mutableSetOf<String>()
    private val sessionMutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Each restarting job reruns its block one second after the block returns or throws. The two
     * collectors therefore resubscribe to the websocket flows after any failure.
     */
    init {
        launchWithRestart(::collectUniqLiveData)
        launchWithRestart(::collectIndicators)
        // Launches its own self-renewing coroutine, so it must not be restarted periodically
        subscribeForStartDayRefresh()
        launchWithRestart(::flushLastPricesCache)
    }

    /**
     * Every FLUSH_INTERVAL_MS, swaps the pending map out under the lock and merges the copy
     * outside it, so processOhlcEvent waits only for the copy and not for the preferences write.
     * For example, closes A=1.1, then A=1.2, then B=5 within one interval produce one merge of
     * {A=1.2, B=5}. If the merge throws, that snapshot is already cleared from the buffer, and the
     * loop restarts after one second.
     */
    private suspend fun flushLastPricesCache() {
        delay(FLUSH_INTERVAL_MS)

        while (true) {
            val snapshot = lastPricesMutex.withLock {
                // An empty buffer yields null, so nothing is written when no M1 bar arrived during
                // the interval.
                if (lastPrices.isEmpty()) null
                else LinkedHashMap(lastPrices).also { lastPrices.clear() }
            }
            val pricesToFlush = snapshot
            if (pricesToFlush != null) {
                Timber.tag("LivePriceCache").d("Flushing %d prices: %s", pricesToFlush.size, pricesToFlush.keys)
                appPreferences.mergeCachedLastPrices(pricesToFlush)
            }

            delay(FLUSH_INTERVAL_MS)
        }
    }

    /**
     * The five-second wait runs inside the indicator collector, so every following indicator event
     * is held back until the refresh signal has been emitted.
     */
    private suspend fun processEndDay() {
        delay(5000)
        _refreshFlow.emit(Unit)
    }

    /**
     * Percentage updates only trigger a delayed refresh. Levels updates first emit touch changes
     * at once, then trigger a delayed refresh only when levels appeared or ended or an extremum is
     * set.
     */
    private suspend fun processLevelsUpdate(event: LiveEvent) {
        if (event is LivePercentageUpdateDto) {
            delay(5000)
            _refreshFlow.emit(Unit)
            Timber.i("Updated indicators for ${event.symbol}")
            return
        }

        if (event is LiveLevelsUpdateDto) {
            // A null or empty touch list emits nothing, and the refresh check below still runs.
            event.touchUpdates?.let { touchUpdates ->
                if (touchUpdates.isNotEmpty()) {
                    val converted = touchUpdates.map { dto ->
                        TouchUpdate(
                            levelId = dto.levelId,
                            touches = dto.touches,
                            state = TouchState.fromString(dto.state),
                            isResistance = dto.isResistance
                        )
                    }
                    _touchUpdatesFlow.emit(LevelTouchUpdate(event.symbol, converted))
                    Timber.d("Emitted touch updates for ${event.symbol}: ${touchUpdates.size} levels")
                }
            }

            val hasNewOrEndedLevels = !event.newLevels.isNullOrEmpty() || !event.endedLevels.isNullOrEmpty()
            // Zero counts as "no extremum". For example, top=0, bottom=0 and no new or ended
            // levels emit only the touch updates, with no refresh.
            val hasGlobalExtremums = event.globalExtremTop != 0 || event.globalExtremBottom != 0

            if (hasNewOrEndedLevels || hasGlobalExtremums) {
                delay(5000)
                _refreshFlow.emit(Unit)
                Timber.i("Full refresh for ${event.symbol} (new/ended levels or global extremums)")
            }
        }
    }

    /**
     * If the event carries no hour part, the whole event is dropped, including its minute part.
     * Otherwise each part is saved only if its own timestamp parses.
     */
    private suspend fun processMinuteDataUpdate(dto: LiveMinuteDataUpdateDto) {
        val event = UniqMinuteDataUpdateEvent.mapFrom(dto)
        val hourData = event.hour ?: return
        val minuteData = event.minute

        val validPeriods = listOf(ETrendBarPeriod.M1, ETrendBarPeriod.H1)

        // The loop just runs the M1 branch and then the H1 branch; the else branch is never
        // reached with this list.
        for (period in validPeriods) {
            when (period) {
                ETrendBarPeriod.M1 -> {
                    parseAnyTimestamp(minuteData.ts)?.let { timestamp ->
                        val minuteIndicator = UniqMinuteIndicator(
                            timestamp = timestamp,
                            symbol = event.symbol,
                            volume = minuteData.volume.toLong(),
                            volMark = minuteData.volMark
                        )

                        minuteIndicatorsRepository.saveMinuteIndicator(minuteIndicator)
                    }
                }
                ETrendBarPeriod.H1 -> {
                    parseAnyTimestamp(hourData.ts)?.let { timestamp ->
                        val hourIndicator = UniqHourIndicator(
                            symbol = event.symbol,
                            ts = timestamp,
                            atrRDn = hourData.atrRDn,
                            atrRUp = hourData.atrRUp,
                            atrRUpInner = hourData.atrRUpInner,
                            atrRDnInner = hourData.atrRDnInner,
                            atrRUpOuter = hourData.atrRUpOuter,
                            atrRDnOuter = hourData.atrRDnOuter,
                            pinBar = hourData.pinBar,
                            spread = hourData.spread,
                            volume = hourData.volume.toLong(),
                            volMark = hourData.volMark
                        )
                        hourIndicatorsRepository.saveHourIndicator(hourIndicator)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A missing or unparseable timestamp drops the event before either save. Otherwise the minute
     * row is saved, and then the hour row is upserted.
     */
    private suspend fun processMinuteVolumeUpdate(minuteVolume: LiveMinuteVolumeDto) {
        val event = UniqLiveMinuteUpdate.mapFrom(minuteVolume)
        val ts = event.ts?.let { parseAnyTimestamp(it) } ?: return
        val validPeriods = listOf(ETrendBarPeriod.M1, ETrendBarPeriod.H1)

        for (period in validPeriods) {
            when (period) {
                ETrendBarPeriod.M1 -> {
                    val minuteIndicator = UniqMinuteIndicator(
                        timestamp = ts,
                        symbol = event.symbol,
                        volume = event.volume.toLong(),
                        volMark = event.volMark
                    )

                    minuteIndicatorsRepository.saveMinuteIndicator(minuteIndicator)
                }
                ETrendBarPeriod.H1 -> {
                    // Integer division floors the millisecond timestamp to its hour, for example
                    // 7,265,000 → 2 → 7,200,000, so every minute in the hour targets the same hour
                    // row.
                    val rawHourTimestamp = (ts / 3600000) * 3600000

                    // Takes the first emission of the range query for exactly that hour timestamp.
                    // An empty flow or an empty list both give null.
                    val existingHour = (hourIndicatorsRepository.observeHourIndicatorsInRange(
                        event.symbol,
                        rawHourTimestamp,
                        rawHourTimestamp
                    ).firstOrNull() ?: emptyList()).firstOrNull()

                    // An existing row keeps its ATR, pin bar, spread and mark values and only has
                    // its volume replaced by the hourly volume. Without a row, a new one is
                    // created where everything except volume is null.
                    val hourIndicator = if (existingHour != null) {
                        existingHour.copy(
                            symbol = event.symbol,
                            volume = event.volumeH.toLong()
                        )
                    } else {
                        UniqHourIndicator(
                            symbol = event.symbol,
                            ts = rawHourTimestamp,
                            atrRDn = null,
                            atrRUp = null,
                            atrRUpInner = null,
                            atrRDnInner = null,
                            atrRUpOuter = null,
                            atrRDnOuter = null,
                            pinBar = null,
                            spread = null,
                            volume = event.volumeH.toLong(),
                            volMark = null
                        )
                    }

                    hourIndicatorsRepository.saveHourIndicator(hourIndicator)
                }
                else -> Unit
            }
        }
    }

    /**
     * An unparseable timestamp or any timeframe other than M1, H1 or D1 drops the event silently.
     * Each accepted event is saved as a single entity whose period is the enum's value.
     */
    private suspend fun processOhlcEvent(ohlcEvent: LiveOhlcDto) {
        val ohlcTimestamp = parseIsoTimestamp(ohlcEvent.ts)
        if (ohlcTimestamp == null) {
            return
        }
        val timeframeEnum = when (ohlcEvent.tf) {
            "M1" -> ETrendBarPeriod.M1
            "H1" -> ETrendBarPeriod.H1
            "D1" -> ETrendBarPeriod.D1
            else -> {
                return
            }
        }
        val period = timeframeEnum.value
        val neOhlcEntity = UniqHistoricalOhlcEntity(
                ts = ohlcTimestamp,
                open = ohlcEvent.o,
                high = ohlcEvent.h,
                low = ohlcEvent.l,
                close = ohlcEvent.c,
                symbol = ohlcEvent.symbol,
                period = period
            )
        ohlcRepository.saveOhlcEntities(
            listOf(neOhlcEntity)
        )

        if (ohlcEvent.tf == "M1") {
            // Overwrites any pending close for the symbol, so the next flush carries only the
            // latest one.
            lastPricesMutex.withLock { lastPrices[ohlcEvent.symbol] = ohlcEvent.c }

            // Set.add returns true only the first time a symbol is added, which limits the log
            // line to one per symbol per instance.
            val isFirstForSymbolThisSession = sessionMutex.withLock {
                sessionSymbols.add(ohlcEvent.symbol)
            }

            if(isFirstForSymbolThisSession)Timber.tag("LivePriceCache").i(
                "First M1 tick this session for ${ohlcEvent.symbol}: close=${ohlcEvent.c} ts=${ohlcEvent.ts}"
            )
        }
    }

    /**
     * Events are handled one at a time in arrival order, and every type except LiveOhlcDto is
     * ignored.
     */
    private suspend fun collectUniqLiveData() {
        webSocketManager.ohlcEvents.collect { event ->
            when(event){
                is LiveOhlcDto -> processOhlcEvent(event)
                else -> Unit
            }
        }
    }

    /**
     * Dispatches each indicator event by type and awaits its handler before taking the next one.
     * Any handler delay therefore stalls the whole stream.
     */
    private suspend fun collectIndicators() {
        webSocketManager.indicatorEvents.collect { event ->
            when (event) {
                is LiveLevelsUpdateDto,  is LivePercentageUpdateDto -> {
                    processLevelsUpdate(event)
                }
                is LiveEndDay -> {
                    processEndDay()
                }
                is LiveMinuteVolumeDto -> {
                    processMinuteVolumeUpdate(event)
                }
                is LiveLastQubeUpdateDto -> {
                    // The qube is saved only when its timestamp parses; otherwise the event is
                    // skipped.
                    val lastQubeTime = parseAnyTimestamp(event.lastQube.ts)
                    lastQubeTime?.let {
                        hourIndicatorsRepository.saveQube(
                            UniqQube(event.symbol, it, event.lastQube.mark)
                        )
                    }
                }
                is LiveMinuteDataUpdateDto -> {
                    processMinuteDataUpdate(event)
                }
                else -> Unit
            }
        }
    }

    /**
     * Computes the next UTC instant at minute 5 of the hour returned by getDayStartHour, waits
     * until then, emits one refresh signal, and repeats. For example, if that hour were 22 and the
     * time now were 22:10 UTC, today's 22:05 has already passed, so the target becomes tomorrow's
     * 22:05. The timer is launched directly rather than through launchWithRestart, so an exception
     * ends it.
     */
    private fun subscribeForStartDayRefresh() {
        scope.launch {
            while (true) {
                val calendar = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
                calendar.set(java.util.Calendar.HOUR_OF_DAY, getDayStartHour(System.currentTimeMillis()))
                calendar.set(java.util.Calendar.MINUTE, 5)
                calendar.set(java.util.Calendar.SECOND, 0)
                calendar.set(java.util.Calendar.MILLISECOND, 0)

                // Using >= means that right after an emission, when the clock is at or past the
                // target, the next pass moves to the following day instead of emitting again.
                if (System.currentTimeMillis() >= calendar.timeInMillis) {
                    calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)
                }

                val startOfNextDay = calendar.timeInMillis
                // Re-reads the wall clock every second, so the emission lands within about one
                // second after the target.
                while (startOfNextDay - System.currentTimeMillis() > 0) {
                    delay(1000)
                }
                 _refreshFlow.emit(Unit)
            }
        }
    }

    private suspend fun collectDebugRawMessages() {
        try {
            val companionClass = Class.forName("com.callevik.uniqunits.DebugWebSocketReceiver")
            val companion = companionClass.getDeclaredField("Companion").get(null)
            @Suppress("UNCHECKED_CAST")
            val rawFlow = companion.javaClass
                .getDeclaredMethod("getDebugRawMessageFlow")
                .invoke(companion) as SharedFlow<String>
            rawFlow.collect { rawMessage ->
                Timber.d("[DebugWS] Injecting raw message into WebSocket pipeline")
                with (webSocketManager.indicatorsService){
                    Timber.tag(tag).d("[%d] Injecting debug message: %s",serviceInstanceId,  rawMessage.take(100))
                    handleMessage(rawMessage)
                }
            }
        } catch (_: ClassNotFoundException) {
            Timber.d("[DebugWS] Debug receiver not available (release build)")
        } catch (e: Exception) {
            Timber.e(e, "[DebugWS] Error collecting debug raw messages")
        }
    }

    private suspend fun collectDebugTouchUpdates() {
        try {
            val companionClass = Class.forName("com.callevik.uniqunits.DebugWebSocketReceiver")
            val companion = companionClass.getDeclaredField("Companion").get(null)
            @Suppress("UNCHECKED_CAST")
            val touchFlow = companion.javaClass
                .getDeclaredMethod("getDebugTouchUpdateFlow")
                .invoke(companion) as SharedFlow<LevelTouchUpdate>
            touchFlow.collect { touchUpdate ->
                Timber.d("[DebugWS] Received debug touch update: ${touchUpdate.symbol}, ${touchUpdate.touchUpdates.size} updates")
                _touchUpdatesFlow.emit(touchUpdate)
            }
        } catch (_: ClassNotFoundException) {
            Timber.d("[DebugWS] Debug receiver not available (release build)")
        } catch (e: Exception) {
            Timber.e(e, "[DebugWS] Error collecting debug touch updates")
        }
    }

    /**
     * Runs the block forever. A return or a caught throwable leads to a one-second pause and a
     * rerun, and only a throw is logged.
     */
    private fun launchWithRestart(block: suspend () -> Unit) {
        scope.launch {
            while (true) {
                try {
                    block()
                } catch (t: Throwable) {
                    Timber.e(t, "LiveUpdates flow crashed, restarting...")
                }
                delay(1000)
            }
        }
    }

    override suspend fun startUpdates(symbol: String) {
        // Passes null as the second argument, so indicator subscriptions are per symbol only.
        webSocketManager.indicatorsService.subscribe(symbol, null)
    }

    override suspend fun stopUpdates(symbol: String) {
        webSocketManager.indicatorsService.unsubscribe(symbol, null)
    }


    override suspend fun requestUpdates(symbol: String, period: ETrendBarPeriod): Any {
        // Returns whatever the OHLC subscribe call returns, or false when the period has no
        // backend string.
        return (period.toBackendStr)?.let { webSocketManager.ohlcService.subscribe(symbol, it) }?: false
    }

    override suspend fun fetchUpdates(symbol: String, period: ETrendBarPeriod) {
        // Unsubscribes the symbol and period from the OHLC service. It does nothing when the
        // period has no backend string.
        period.toBackendStr?.let { webSocketManager.ohlcService.unsubscribe(symbol, it) }
    }

    private companion object {
        /**
         * Both the first flush delay and the gap between later flushes use this interval.
         */
        const val FLUSH_INTERVAL_MS = 1_000L
    }
}
