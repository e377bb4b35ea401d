/*
 * Turns the live streams of a subscription use case into chart update events and pushes them into
 * a shared event flow. Each stream is collected in its own coroutine and checks each element
 * against the symbol it was started with. It reads a fresh state snapshot through getCurrentState,
 * which must be assigned before any subscription starts receiving. emitOrBuffer either emits an
 * event at once or, while the chart has no OHLC bars or forceBuffer is set, keeps it in a bounded
 * buffer that consumePendingEvents later drains. reset cancels both collection jobs and empties
 * that buffer.
 */
package com.callevik.chart.impl.presentation.screens.chart.handlers

import co.touchlab.kermit.Logger
import com.callevik.chart.api.model.ChartData
import com.callevik.chart.api.model.ChartSpreadsData
import com.callevik.chart.api.model.ChartVolMarkData
import com.callevik.chart.api.model.ChartVolumeData
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.VolMarkData
import com.callevik.chart.api.usecase.SubscribeForLiveUpdatesUseCase
import com.callevik.chart.core.ChartUpdateEvent
import com.callevik.chart.core.mappers.MinuteVolumeMarkLevel
import com.callevik.chart.core.mappers.getCandleColor
import com.callevik.chart.core.mappers.isBlueOrBlack
import com.callevik.chart.core.mappers.mapHourVolumes
import com.callevik.chart.core.mappers.mapMinuteVolumes
import com.callevik.chart.core.mappers.mapPinBars
import com.callevik.chart.core.mappers.mapQubes
import com.callevik.chart.core.mappers.mapSpreads
import com.callevik.chart.core.mappers.mapVolMarks
import com.callevik.chart.core.mappers.toAtrData
import com.callevik.chart.core.mappers.toGlobalExtremumHours
import com.callevik.chart.core.mappers.toLevelsUiBatches
import com.callevik.chart.core.mappers.toPriceBars
import com.callevik.chart.core.util.SymbolToUniqSymbol
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest

internal class ChartLiveUpdatesFeed(
    private val subscribeUseCase: SubscribeForLiveUpdatesUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
    private val events: MutableSharedFlow<ChartUpdateEvent>,
) {

    /**
     * Job of the OHLC collection started by subscribeForLiveOhlc; reset cancels it.
     */
    private var minuteJob: Job? = null
    /**
     * Job of the indicator collection; it is cancelled both by reset and at the start of
     * subscribeForLiveIndicators, so a new call replaces the running indicator collection instead
     * of adding a second one.
     */
    private var indicatorJob: Job? = null

    /**
     * Called for every received element and by emitOrBuffer; reading it before assignment throws
     * UninitializedPropertyAccessException, so the owner must set it before calling either
     * subscribe method.
     */
    lateinit var getCurrentState: () -> ChartSubscriptionState

    /**
     * Read by collectors running on other threads; while true, every event that goes through
     * emitOrBuffer is buffered even when the chart already has bars.
     */
    @Volatile
    var forceBuffer: Boolean = false

    // Буфер последних событий
    private val pendingEvents = mutableListOf<ChartUpdateEvent>()
    /**
     * Guards pendingEvents, which collectors append to while reset and consumePendingEvents clear
     * it from other callers.
     */
    private val bufferLock = Any()
    /**
     * Buffer cap: after 60 buffered events only the last 50 remain (the 11th to the 60th), because
     * each add past the cap first evicts the oldest.
     */
    private val maxBufferSize = 50

    /**
     * Returns true only when the event went straight to the flow. Otherwise it is buffered and
     * callers use false to skip derived follow-up work. "Has data" means the current snapshot
     * holds a non-empty ohlc list; a null dataSeries counts as no data.
     */
    private suspend fun emitOrBuffer(event: ChartUpdateEvent): Boolean {
        val hasData = !getCurrentState().dataSeries?.ohlc.isNullOrEmpty()
        return if (hasData && !forceBuffer) {
            // Suspends if the shared flow's buffer is full, which in turn pauses the calling
            // collector.
            events.emit(event)
            true
        } else {
            synchronized(bufferLock) {
                // Events are appended at the end, so index 0 is always the oldest one.
                if (pendingEvents.size >= maxBufferSize) {
                    pendingEvents.removeAt(0)
                }
                pendingEvents.add(event)
            }
            Logger.d("Event buffered: ${event.eventName()}, buffer size: ${pendingEvents.size}")
            false
        }
    }

    /**
     * Cancels both jobs before clearing, so a collector that is still running is less likely to
     * refill the buffer with events of the old subscription.
     */
    fun reset() {
        minuteJob?.cancel()
        indicatorJob?.cancel()
        synchronized(bufferLock) {
            if (pendingEvents.isNotEmpty()) {
                Logger.d("Clearing ${pendingEvents.size} pending events")
                pendingEvents.clear()
            }
        }
    }

    /**
     * Takes the buffered events of [period] (for [symbol], or for no symbol) out of the buffer,
     * oldest first, and clears it; events of another symbol or period are stale and dropped.
     */
    fun consumePendingEvents(symbol: String, period: ETrendBarPeriod): List<ChartUpdateEvent> =
        synchronized(bufferLock) {
            // AppendUpdateEvent is kept when its period matches and its symbol is null or equal.
            // For example, with H1 and "X", (H1, null) and (H1, "X") are kept while (H1, "Y") and
            // (M1, "X") are dropped. LevelsTouchUpdateEvent is matched by period alone.
            val taken = pendingEvents.filter { event ->
                when (event) {
                    is ChartUpdateEvent.AppendUpdateEvent ->
                        event.period == period && (event.symbol == null || event.symbol == symbol)
                    is ChartUpdateEvent.LevelsTouchUpdateEvent -> event.chartPeriod == period
                }
            }
            // Clears everything, the non-matching events included, so a second call returns an
            // empty list until new events are buffered.
            pendingEvents.clear()
            taken
        }

    /**
     * Runs on the given dispatcher. collectLatest cancels the handling of the previous price list
     * when a newer one arrives, including any emit it is still suspended in.
     */
    fun subscribeForLiveOhlc(period: ETrendBarPeriod, symbol: String) {
        minuteJob = scope.launch(dispatcher) {
            subscribeUseCase.liveOhlc(period, symbol)
                .collectLatest { prices ->
                    val state = getCurrentState()

                    // Проверяем символ каждого элемента
                    prices.forEach { candle ->
                        if (candle.symbol != symbol) {
                            // One foreign candle discards the whole list, not just that candle.
                            return@collectLatest
                        }
                    }

                    // Only the first converted bar is used; an empty conversion ends handling of
                    // this list.
                    val newBar = prices.toPriceBars().firstOrNull() ?: return@collectLatest

                    // Сравниваем только по timestamp, игнорируя метаинформацию
                    val lastBarInData = state.dataSeries?.ohlc?.lastOrNull()

                    // Only strictly older bars are skipped. With a last bar at 10:00, an incoming
                    // 09:59 is dropped, while 10:00 (the current bar updating) and 10:01 (a new
                    // bar) both pass.
                    if (lastBarInData != null && newBar.date.time < lastBarInData.date.time) {
                        Logger.d("Skipping stale OHLC event: ${newBar.date} < ${lastBarInData.date}")
                        return@collectLatest
                    }

                    val ohlcEvent = ChartUpdateEvent.AppendUpdateEvent(
                        source = "LiveOhlc",
                        chartData = ChartData(ohlc = listOf(newBar)),
                        period = period,
                        symbol = symbol,
                        isLive = true,
                    )

                    // When the bar is buffered, the ATR and volume-colour events below are never
                    // derived, and they are not buffered either.
                    val emitted = emitOrBuffer(ohlcEvent)

                    // Обрабатываем зависимые данные только если событие было отправлено немедленно
                    if (!emitted) return@collectLatest

                    // Если это N+1 бар и период H1 — инкрементируем ATR
                    val isNew = lastBarInData?.date != newBar.date
                    // Tests the snapshot's chartPeriod, not the period argument this subscription
                    // was started with.
                    if (isNew && state.chartPeriod == ETrendBarPeriod.H1) {
                        Logger.w("isNew: $isNew")

                        val lastAtrBar = state.dataSeries?.atr?.lastOrNull()
                        if (lastAtrBar != null) {
                            val newDate = newBar.date
                            val atrDate = lastAtrBar.date

                            // 30 * 60 * 1000 = 1,800,000 ms, so this is true only when the new bar
                            // starts exactly 30 minutes after the last ATR bar. It feeds the log
                            // line alone and does not change the ATR bar built below.
                            val isHourAgo = newDate.time - atrDate.time == 30 * 60 * 1000L
                            Logger.w("isNew isHourAgo: $isHourAgo")

                            // Copies the last ATR values and shifts the date by 3,600,000 ms. For
                            // example, an ATR bar at 13:00 yields one at 14:00, whatever the new
                            // price bar's own time is.
                            val newAtrBar = lastAtrBar.copy(
                                date = Date(atrDate.time + 60 * 60 * 1000),
                            )
                            // Emitted directly and without a symbol, so this bypasses the buffer
                            // and forceBuffer.
                            events.emit(
                                ChartUpdateEvent.AppendUpdateEvent(
                                    source = "LiveOhlc",
                                    period = period,
                                    isLive = true,
                                    chartData = (
                                        ChartData(
                                            atr = listOf(
                                                newAtrBar,
                                            ),
                                        )
                                        ),
                                ),
                            )
                        }
                    }
                    // Looks for the volume bar whose date equals the new price bar's date exactly.
                    val volumeBarMatches =
                        state.volumeDataSeries?.volumes?.find { it.date == newBar.date }
                    val newColor = newBar.getCandleColor()

                    // Emits only when the volume bar has no colour yet or a different one, so
                    // repeated ticks that keep the same candle colour produce no volume event.
                    if (volumeBarMatches != null && (volumeBarMatches.volumeColor == null || volumeBarMatches.volumeColor != newColor)) {
                        // Бар совпадает — обновляем цвет volume
                        val updatedVolumeBar =
                            volumeBarMatches.copy(
                                volumeColor = newColor,
                            )

                        // Direct emit again, so this volume event is never buffered.
                        events.emit(
                            ChartUpdateEvent.AppendUpdateEvent(
                                source = "LiveOhlcVolume",
                                period = period,
                                isLive = true,
                                volumeData = ChartVolumeData(
                                    listOf(
                                        updatedVolumeBar,
                                    ),
                                ),
                            ),
                        )
                    }
                }
        }
    }

    fun subscribeForLiveIndicators(period: ETrendBarPeriod, symbol: String) {
        indicatorJob?.cancel()
        // Launched in the scope's own context. Only the M1 branch switches to the dispatcher;
        // periods other than H1 and M1 launch nothing and the job ends at once.
        indicatorJob = scope.launch {
            when (period) {
                ETrendBarPeriod.H1 -> {
                    // coroutineScope waits for all five collectors, and a failure in any one of
                    // them cancels its siblings and the job.
                    coroutineScope {
                        launch {
                            // The stream is keyed by the unique symbol form, so each element's
                            // symbol is compared with that form rather than with the raw symbol.
                            subscribeUseCase.liveHourIndicators(SymbolToUniqSymbol.toUniqSymbol(symbol))
                                .collect { hourlyCandles ->
                                    val state = getCurrentState()
                                    val dataSeries = state.dataSeries

                                    // Only the first candle decides the symbol and the target bar;
                                    // the whole list still goes to every mapper.
                                    hourlyCandles.firstOrNull()?.apply {
                                        val ohlc = dataSeries?.ohlc
                                        val atr = dataSeries?.atr
                                        // Проверяем, что событие для текущего символа, а также проверяем состояние графика
                                        if (this.symbol != SymbolToUniqSymbol.toUniqSymbol(symbol) || ohlc == null || atr == null) {
                                            return@collect
                                        }
                                        // Empty bars or an empty ATR series mean there is nothing
                                        // to attach indicators to yet, so the update is dropped
                                        // rather than buffered.
                                        if (
                                            ohlc.isEmpty() ||
                                            atr.isEmpty()
                                        ) {
                                            return@collect
                                        }

                                        // Находим бар, для которого пришли данные
                                        val priceBar =
                                            ohlc.find { it.date.time == ts }
                                                ?: return@collect

                                        // Date-to-bar map holding only the matched bar, copied
                                        // into a LinkedHashMap for mapPinBars.
                                        val mapVolBar = (listOf(priceBar)).associateBy { it.date }

                                        // Each mapper below gets the full candle list but only the
                                        // single matched bar, so the results cover that bar alone.
                                        val spreadBars =
                                            mapSpreads(hourlyCandles, listOf(priceBar))
                                        val pinBars =
                                            mapPinBars(hourlyCandles, LinkedHashMap(mapVolBar), symbol)
                                        val atrBars = hourlyCandles.toAtrData()
                                        val vmBars = mapVolMarks(hourlyCandles, listOf(priceBar))
                                        // The first element of the pair becomes the top extremums
                                        // and the second the bottom ones.
                                        val levelNum = toGlobalExtremumHours(symbol, hourlyCandles)
                                        val volBars =
                                            mapHourVolumes(hourlyCandles, listOf(priceBar))

                                        // Отправляем события для текущего бара
                                        emitOrBuffer(
                                            ChartUpdateEvent.AppendUpdateEvent(
                                                source = "LiveHourIndicator",
                                                symbol = symbol,
                                                period = period,
                                                isLive = true,
                                                chartData = ChartData(pinBars = pinBars, atr = atrBars),
                                                volumeData = ChartVolumeData(volBars),
                                                spreadsData = ChartSpreadsData(spreadBars),
                                                volMarkData = ChartVolMarkData(vmBars),
                                                topGlobalExtremums = levelNum.first,
                                                bottomGlobalExtremums = levelNum.second,
                                            ),
                                        )
                                    }
                                }
                        }

                        // Mark updates carry their own price, which processLiveMinuteMark uses
                        // directly instead of looking up a bar close. For H1 it skips the vol-mark
                        // event and only tries to add a level.
                        launch {
                            subscribeUseCase.liveMinuteMarks(SymbolToUniqSymbol.toUniqSymbol(symbol))
                                .collect { marks ->
                                    val state = getCurrentState()
                                    marks.firstOrNull()?.apply {
                                        if (this.symbol != SymbolToUniqSymbol.toUniqSymbol(symbol)) return@collect
                                        // Unlike emitOrBuffer, a missing or empty ohlc list drops
                                        // the mark here instead of buffering it.
                                        if (state.dataSeries?.ohlc.isNullOrEmpty()) return@collect

                                        processLiveMinuteMark(
                                            symbol = symbol,
                                            timestamp = ts,
                                            volMark = volMark,
                                            period = period,
                                            dataSeries = state.dataSeries,
                                            price = price,
                                        )
                                    }
                                }
                        }
                        launch {
                            subscribeUseCase.liveLevels(SymbolToUniqSymbol.toUniqSymbol(symbol)).collect { levelBundle ->
                                val dataSeries = getCurrentState().dataSeries
                                // Only an existing but empty ohlc list stops here; a null
                                // dataSeries or ohlc continues with no bars, and emitOrBuffer then
                                // buffers the event.
                                val bars = if (dataSeries?.ohlc?.isEmpty() == true) {
                                    return@collect
                                } else {
                                    dataSeries?.ohlc ?: emptyList()
                                }

                                val uiBatches = toLevelsUiBatches(
                                    levelBundle,
                                    bars,
                                    symbol,
                                    period,
                                )

                                emitOrBuffer(
                                    ChartUpdateEvent.AppendUpdateEvent(
                                        source = "LiveLevels",
                                        symbol = symbol,
                                        levels = uiBatches,
                                        period = period,
                                        isLive = true,
                                    )
                                )
                            }
                        }
                        // No symbol check on cubes; they are always mapped against the chart's
                        // last bar and skipped when there is none.
                        launch {
                            subscribeUseCase.liveQubes(SymbolToUniqSymbol.toUniqSymbol(symbol)).collect { qubes ->
                                val bar = getCurrentState().dataSeries?.ohlc?.lastOrNull() ?: return@collect
                                val cubes = mapQubes(qubes, listOf(bar))

                                emitOrBuffer(
                                    ChartUpdateEvent.AppendUpdateEvent(
                                        source = "LiveQubeUpdate",
                                        symbol = symbol,
                                        chartData = ChartData(qubes = cubes),
                                        period = period,
                                        isLive = true,
                                    )
                                )
                            }
                        }
                        // This stream is not keyed by symbol, so events of other symbols are
                        // filtered out here.
                        launch {
                            subscribeUseCase.liveUpdates().collect { levelUpdate ->
                                // Проверяем, что событие для текущего символа
                                if (levelUpdate.symbol != SymbolToUniqSymbol.toUniqSymbol(symbol)) {
                                    return@collect
                                }

                                // Отправляем обновление касания на уровень
                                emitOrBuffer(
                                    ChartUpdateEvent.LevelsTouchUpdateEvent(
                                        touchUpdate = levelUpdate,
                                        chartPeriod = period
                                    ),
                                )
                            }
                        }
                    }
                }

                // A single collector that runs inside the indicator job on the given dispatcher.
                ETrendBarPeriod.M1 -> {
                    withContext(dispatcher) {
                        subscribeUseCase.liveMinuteIndicators(SymbolToUniqSymbol.toUniqSymbol(symbol))
                            .collect { indicators ->
                                val state = getCurrentState()
                                val indicator = indicators.firstOrNull() ?: return@collect
                                if (indicator.symbol != SymbolToUniqSymbol.toUniqSymbol(symbol)) return@collect

                                // Stops only when the volume list exists and is empty; a null
                                // volume series lets the update through.
                                if (state.volumeDataSeries?.volumes?.isEmpty() == true) return@collect

                                // The indicator must hit an existing bar's start time exactly;
                                // otherwise nothing is emitted and only a warning is logged.
                                val matchingBar = state.dataSeries?.ohlc?.firstOrNull {
                                    it.date.time == indicator.timestamp
                                }

                                if (matchingBar != null) {
                                    // Мапим показатели в объёмные бары
                                    val volumeBars = mapMinuteVolumes(indicators, listOf(matchingBar))

                                    // Отправляем объёмные бары как часть данных
                                    val data = ChartVolumeData(volumes = volumeBars)
                                    emitOrBuffer(
                                        ChartUpdateEvent.AppendUpdateEvent(
                                            source = "LiveMinuteIndicators",
                                            symbol = symbol,
                                            volumeData = data,
                                            period = period,
                                            isLive = true,
                                        ),
                                    )

                                    // Passes price as null, so the level price comes from the
                                    // close of the bar at the same timestamp in the same snapshot.
                                    val volMark = indicator.volMark
                                    if (volMark != null) {
                                        processLiveMinuteMark(
                                            symbol = symbol,
                                            timestamp = indicator.timestamp,
                                            volMark = volMark,
                                            period = period,
                                            dataSeries = state.dataSeries,
                                            price = null,
                                        )
                                    }
                                } else {
                                    Logger.w("PriceBar not found for $indicator")
                                }
                            }
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Emits the vol-mark event for M1, then a mark level for blue or black marks on any period
     * except D1.
     */
    private suspend fun processLiveMinuteMark(
        symbol: String,
        timestamp: Long,
        volMark: String,
        period: ETrendBarPeriod,
        dataSeries: ChartData?,
        price: Double? = null,
    ) {
        // D1 gets neither a vol-mark event nor a level.
        if (period == ETrendBarPeriod.D1) return
        // Only minute charts receive the raw vol-mark event; other periods go straight to the
        // level step.
        if (period == ETrendBarPeriod.M1) {
            val dataData = listOf(VolMarkData(Date(timestamp), volMark))
            val chartVolData = ChartVolMarkData(dataData)
            emitOrBuffer(
                ChartUpdateEvent.AppendUpdateEvent(
                    source = "LiveMinuteVolMark",
                    symbol = symbol,
                    volMarkData = chartVolData,
                    period = period,
                    isLive = true,
                ),
            )
        }
        // Only marks that isBlueOrBlack accepts become levels; the M1 vol-mark event above is sent
        // either way.
        if (!isBlueOrBlack(volMark)) return

        // An explicit price wins. Without one, only M1 looks up the close of the bar at the same
        // timestamp; any other period, or a missing bar, ends here without a level.
        val levelPrice = price
            ?: if (period == ETrendBarPeriod.M1) {
                dataSeries?.ohlc?.find { it.date.time == timestamp }?.close
            } else {
                null
            }
            ?: return

        // dataId is the start time as text, for example 60000 gives "60000", so two marks with the
        // same timestamp share an id.
        val markLevel = MinuteVolumeMarkLevel(
            price = levelPrice,
            startTime = timestamp,
            volMark = volMark,
            dataId = timestamp.toString(),
        )

        emitOrBuffer(
            ChartUpdateEvent.AppendUpdateEvent(
                source = "LiveMinuteMarkLevel",
                symbol = symbol,
                minuteMarkLevels = listOf(markLevel),
                period = period,
                isLive = true,
            ),
        )
    }

    /**
     * Snapshot returned by getCurrentState; the collectors read a fresh one for every element and
     * do not keep it between elements.
     */
    data class ChartSubscriptionState(
        val symbolName: String,
        val chartPeriod: ETrendBarPeriod,
        val dataSeries: ChartData?,
        val volumeDataSeries: ChartVolumeData?,
    )

    /**
     * Holds the shared use case and dispatcher; each created feed gets its own scope and event
     * flow, and with them its own buffer and jobs.
     */
    class Factory(private val useCase: SubscribeForLiveUpdatesUseCase, private val dispatcher: CoroutineDispatcher) {
        fun create(
            scope: CoroutineScope,
            events: MutableSharedFlow<ChartUpdateEvent>,
        ): ChartLiveUpdatesFeed {
            return ChartLiveUpdatesFeed(
                subscribeUseCase = useCase,
                dispatcher = dispatcher,
                scope = scope,
                events = events,
            )
        }
    }
}
