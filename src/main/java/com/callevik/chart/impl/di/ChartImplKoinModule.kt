/*
 * Registers the chart implementation's dependencies with Koin. The data loader and period
 * processor factory are singletons built from their constructors. The live-updates feed factory is
 * a singleton built from one resolved dependency plus the default dispatcher. The chart view model
 * is created through Koin's view model definition.
 */
package com.callevik.chart.impl.di

import com.callevik.chart.core.history.ChartDataLoader
import com.callevik.chart.impl.presentation.screens.chart.ChartViewModel
import com.callevik.chart.impl.presentation.screens.chart.handlers.ChartLiveUpdatesFeed
import com.callevik.chart.impl.presentation.screens.chart.handlers.PeriodProcessorFactory
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

internal val chartImplKoinModule =
    module {
        singleOf(::ChartDataLoader)
        singleOf(::PeriodProcessorFactory)
        // Written as a lambda so the dispatcher is pinned to Dispatchers.Default, while the first
        // argument is still resolved with get().
        single { ChartLiveUpdatesFeed.Factory(get(), Dispatchers.Default) }
        // The chart screen's view model; its providers come from the host's modules.
        viewModel { ChartViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
