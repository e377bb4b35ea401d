package com.callevik.chart.impl.di

import com.callevik.chart.core.history.ChartDataLoader
import com.callevik.chart.impl.presentation.screens.chart.ChartViewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

internal val chartImplKoinModule =
    module {
        // One ChartDataLoader is shared for the whole Koin container, and its constructor
        // arguments are resolved from it.
        singleOf(::ChartDataLoader)
        // The chart screen's view model; its providers come from the host's modules.
        viewModel { ChartViewModel(get(), get(), get(), get(), get()) }
    }
