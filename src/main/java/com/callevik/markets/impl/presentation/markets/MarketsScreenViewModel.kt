/*
 * Backs the markets screen: holds a list of symbols with prices, fills it first from cached prices
 * and then from live per-symbol price streams, and mirrors the chips-visibility preference,
 * subscription state and maintenance state into the UI state. The init block starts one coroutine
 * per source, and these write state under a shared mutex so their read-copy-set steps do not
 * interleave. User actions go through handleAction; drag reordering raises isChangingOrder, which
 * makes live updates skip their writes until the drag ends and the order is saved. Screen
 * navigation goes out as one-shot effects. observeLiveUpdates and unsubscribeToLiveUpdate are
 * called from outside, with the caller's scope owning the price collectors.
 */
package com.callevik.markets.impl.presentation.markets

import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import com.callevik.core.base.BaseViewModel
import com.callevik.core.maintenance.MaintenanceStateProvider
import com.callevik.markets.api.MarketsDataProvider
import com.callevik.markets.api.MarketsPreferencesProvider
import com.callevik.markets.api.model.SymbolOrder
import com.callevik.markets.api.model.symbols
import com.callevik.profile.api.subscription.SubscriptionRepository
import com.callevik.profile.api.subscription.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.TimeSource

class MarketsScreenViewModel(
    val dataProvider: MarketsDataProvider,
    val subscriptionRepository: SubscriptionRepository,
    val preferencesProvider: MarketsPreferencesProvider,
    val maintenanceStateProvider: MaintenanceStateProvider
) : BaseViewModel<MarketsScreenAction, MarketsUiState>(
    MarketsUiState(
        symbolList = symbols,
        isChipsVisible = false,
        isDataPaused = false,
        maintenanceActive = false,
        maintenanceMessage = null
    )
) {

    private val logger = Logger.withTag("MarketsScreenVM")

    /**
     * With no collector, an emitted effect is dropped, because the flow has no replay. With a
     * collector, up to 7 effects are buffered before emit suspends.
     */
    private val mutableEffects = MutableSharedFlow<MarketsScreenEffect>(
        extraBufferCapacity = 7
    )
    val effects = mutableEffects.asSharedFlow()
    /**
     * While true, live price ticks are dropped so a list being dragged is not overwritten.
     * handleAction sets and clears it.
     */
    private var isChangingOrder = false
    private var subscriptionPromptShown = false
    /**
     * Set by any subscription event and cleared only by an Active state, so an Inactive state that
     * arrives while an event is pending does not pause data.
     */
    internal var subscriptionPending = false
    private val cacheMutex = Mutex()


    init {
        // Загружаем кэш и сразу показываем данные.
        viewModelScope.launch(Dispatchers.IO) {
            // Takes only the first emission of the cache, so later cache changes are not applied
            // here.
            val cachedPrices = dataProvider.observeSymbolPrices().first()
            val allSymbols = getState().symbolList.mapNotNull { it.symbolName }
            val cacheHits = allSymbols.filter { it in cachedPrices.keys }
            val cacheMisses = allSymbols.filter { it !in cachedPrices.keys }
            logger.i { "Cache load: ${cacheHits.size}/${allSymbols.size} hit. hits=$cacheHits, misses=$cacheMisses" }
            // An empty cache leaves the list as it is and skips the lock.
            if (cachedPrices.isEmpty()) return@launch
            cacheMutex.withLock {
                val updatedList = getState().symbolList.map { item ->
                    if (item.currentPrice != null) return@map item
                    // Items with no name or no cached entry stay unchanged. For example, with a
                    // cache holding only one symbol, only that item gets a price.
                    val price = item.symbolName?.let { cachedPrices[it] } ?: return@map item
                    item.withCurrentPrice(price)
                }
                setState(getState().copy(symbolList = updatedList))
            }
        }

        // Observe chips visibility preference
        viewModelScope.launch {
            preferencesProvider.observePreferences().collectLatest { chipsVisible ->
                cacheMutex.withLock { setState(getState().copy(isChipsVisible = chipsVisible)) }
            }
        }

        // Subscription check
        viewModelScope.launch { subscriptionRepository.checkSubscription() }

        viewModelScope.launch {
            subscriptionRepository.events.collect { event ->
                subscriptionPending = true
                // Only the first event ever navigates to the subscription screen. Later events
                // just mark the subscription as pending.
                if (!subscriptionPromptShown) {
                    subscriptionPromptShown = true
                    mutableEffects.emit(MarketsScreenEffect.NavigateToSubscription(event))
                }
            }
        }

        viewModelScope.launch {
            subscriptionRepository.state.collect { subscriptionState ->
                when (subscriptionState) {
                    is SubscriptionState.Active -> {
                        subscriptionPending = false
                        cacheMutex.withLock { setState(getState().copy(isDataPaused = false)) }
                    }
                    is SubscriptionState.Inactive -> {
                        if (!subscriptionPending) {
                            // No subscription event pending: pause data.
                            cacheMutex.withLock { setState(getState().copy(isDataPaused = true)) }
                        }
                    }
                    // Loading, Error and Unknown leave the pause flag as it is.
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            maintenanceStateProvider.state.collect { maintenance ->
                cacheMutex.withLock {
                    setState(getState().copy(
                        maintenanceActive = maintenance.enabled,
                        maintenanceMessage = maintenance.message
                    ))
                }
            }
        }
    }

    override suspend fun handleAction(action: MarketsScreenAction) {
        when (action) {
            is MarketsScreenAction.NavigateToChartScreen -> {
                mutableEffects.emit(
                    MarketsScreenEffect.NavigateToChartScreen(action.symbolId, action.symbolName)
                )
                // Leaving for the chart clears the drag flag, so live updates do not stay blocked
                // if no end-of-drag action arrives.
                isChangingOrder = false
            }

            is MarketsScreenAction.ChangeOrder -> {
                val currentList = getState().symbolList.toMutableList()
                // Removing before inserting means toIndex refers to the shortened list. For
                // example, [A,B,C] with from 0 and to 2 gives [B,C] and then [B,C,A]. An index out
                // of range throws IndexOutOfBoundsException.
                val moved = currentList.removeAt(action.fromIndex)
                currentList.add(action.toIndex, moved)
                setState(getState().copy(symbolList = currentList))
                logger.d { "isChangingOrder: $isChangingOrder" }
            }

            is MarketsScreenAction.IsChangingOrder -> {
                isChangingOrder = action.value
                // The order is saved only when the drag ends, with each item's list position as
                // its orderNum.
                if (!isChangingOrder) {
                    // Persist new order when drag is finished
                    val orderList = getState().symbolList.mapIndexed { index, item ->
                        SymbolOrder(symbolId = item.symbolId, orderNum = index)
                    }
                    preferencesProvider.saveChipOrder(orderList)
                }
                logger.d { "isChangingOrder: $isChangingOrder" }
            }

            is MarketsScreenAction.ToggleChipsVisibility -> {
                // The new value is read from state before the lock is taken, then written locally
                // and stored as a preference.
                val newVisible = !getState().isChipsVisible
                cacheMutex.withLock { setState(getState().copy(isChipsVisible = newVisible)) }
                preferencesProvider.setChipsVisible(newVisible)
            }
        }
    }

    internal suspend fun observeLiveUpdates(scope: CoroutineScope) {
        // Names come from the imported default list, not from the current state order. Updates are
        // matched to items by name, so reordering does not affect matching.
        val symbols = symbols.mapNotNull { it.symbolName }
        val subscribeStart = TimeSource.Monotonic.markNow()
        logger.i { "Live updates subscribe start for ${symbols.size} symbols: $symbols" }
        // A refresh for every symbol is requested before any stream is collected.
        symbols.forEach { dataProvider.refreshPrice(it) }
        symbols.forEach { symbol ->
            scope.launch(Dispatchers.IO) {
                // Kept per symbol, so only the first tick of each stream is logged with its time
                // since subscribing.
                var firstTickLogged = false
                // Only the latest price update is kept while the collector is busy.
                dataProvider.observeLastPrice(symbol)
                    .conflate()
                    .collectLatest { update ->
                        if (!firstTickLogged) {
                            firstTickLogged = true
                            val elapsed = subscribeStart.elapsedNow()
                            logger.i { "[$symbol] first live price after $elapsed: close=${update.close}" }
                        }
                        // collectLatest cancels this block when a newer update arrives, even while
                        // it waits for the lock, so only the freshest price is written.
                        cacheMutex.withLock {
                            // A tick that arrives during a drag is lost. The item gets a price
                            // again only on that symbol's next tick.
                            if (isChangingOrder) return@withLock
                            val updatedList = getState().symbolList.map { item ->
                                if (item.symbolName == update.symbol) {
                                    item.withCurrentPrice(update.close)
                                } else {
                                    item
                                }
                            }
                            setState(getState().copy(symbolList = updatedList))
                        }
                    }
            }
        }
    }

    internal suspend fun unsubscribeToLiveUpdate() {
        // Unsubscribes from every named symbol in the default list, the same set
        // observeLiveUpdates subscribed to.
        symbols.mapNotNull { it.symbolName }.forEach {
            dataProvider.unsubscribeFromSymbol(it)
        }
    }
}
