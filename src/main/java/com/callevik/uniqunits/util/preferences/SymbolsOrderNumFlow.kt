package com.callevik.uniqunits.util.preferences

import com.callevik.markets.api.model.SymbolOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SymbolsOrderNumFlow : Flow<List<SymbolOrder>> {

    override suspend fun collect(collector: FlowCollector<List<SymbolOrder>>) {
        // This flow has no upstream to collect from, so collecting always fails
        throw NullPointerException()
    }
}
