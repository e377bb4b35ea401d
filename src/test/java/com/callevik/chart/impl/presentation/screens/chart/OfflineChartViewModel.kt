package com.callevik.chart.impl.presentation.screens.chart

import com.callevik.chart.api.ChartPersistenceProvider
import com.callevik.chart.core.history.ChartDataLoader
import com.callevik.chart.impl.presentation.screens.chart.handlers.ChartLiveUpdatesFeed
import com.callevik.chart.impl.presentation.screens.chart.handlers.PeriodProcessorFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stand-ins that answer every flow with one that never emits (offline for a StateFlow) and never
// return from a suspending call.
private fun fake(type: Class<*>): Any? = when {
    StateFlow::class.java.isAssignableFrom(type) -> MutableStateFlow(false)
    Flow::class.java.isAssignableFrom(type) -> MutableSharedFlow<Any>()
    type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        if (args?.lastOrNull() is Continuation<*>) COROUTINE_SUSPENDED else fake(m.returnType)
    }
    else -> null
}

private inline fun <reified T> unused(): T = fake(T::class.java) as T

/** A view model offline, with no live data: only its state and actions run. */
internal fun offlineChartViewModel(p: ChartPersistenceProvider) =
    ChartViewModel(p, unused(), unused(), unused(), unused(),
        ChartDataLoader(unused(), unused(), unused(), unused(), unused(), unused()), PeriodProcessorFactory(unused()),
        ChartLiveUpdatesFeed.Factory(unused(), Dispatchers.Unconfined), unused(), Dispatchers.Unconfined)
