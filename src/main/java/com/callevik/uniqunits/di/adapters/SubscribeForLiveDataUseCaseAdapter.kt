/*
 * Adapts the app's live-data subscription use case to the chart module's interface. Update events
 * pass straight through, connection state is converted on each read or emission, and subscription
 * calls forward their symbol and period unchanged.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.chart.api.model.ConnectionState
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.LevelTouchUpdate
import com.callevik.chart.api.usecase.SubscribeForLiveDataUseCase
import javax.inject.Singleton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class SubscribeForLiveDataUseCaseAdapter(
    private val useCase: com.callevik.uniqunits.domain.usecase.subscribe.SubscribeForLiveDataUseCase
) : SubscribeForLiveDataUseCase {

    //Propagate direct updates
    override fun getLiveData(): SharedFlow<LevelTouchUpdate> = useCase.events

    //Propagate connection state
    override fun getWebSocketState(): StateFlow<ConnectionState> = object : StateFlow<ConnectionState> {
        // Reads the source state on every access and converts it, so nothing is cached and the
        // value matches the use case at that moment.
        override val value: ConnectionState
            get() = useCase.latestState.value.toChartConnectionState()

        // A state flow replays only its current value
        override val replayCache: List<ConnectionState>
            get() = listOf(value)

        // Re-emits each source state after conversion. Because it collects a StateFlow, it never
        // returns normally, which matches the Nothing return type.
        override suspend fun collect(collector: FlowCollector<ConnectionState>): Nothing {
            useCase.latestState.collect { state ->
                collector.emit(state.toChartConnectionState())
            }
        }

    }

    /**
     * Forwards the symbol to the use case without change.
     */
    override suspend fun subscribe(symbol: String) {
        val symbolName = symbol
        useCase.subscribe(symbolName)
    }

    override suspend fun unsubscribe(symbol: String) {
        val symbolName = symbol
        useCase.unsubscribe(symbolName)
    }

    /**
     * Forwards the symbol and bar period without change; unsubscribeBars below mirrors this.
     */
    override suspend fun subscribeBars(symbol: String, period: ETrendBarPeriod) {
        val symbolName = symbol
        val barPeriod = period
        useCase.subscribeBars(symbolName, barPeriod)
    }

    override suspend fun unsubscribeBars(symbol: String, period: ETrendBarPeriod) {
        val symbolName = symbol
        val barPeriod = period
        useCase.unsubscribeBars(symbolName, barPeriod)
    }

}
