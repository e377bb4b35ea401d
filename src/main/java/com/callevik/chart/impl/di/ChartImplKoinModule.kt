package com.callevik.chart.impl.di

import com.callevik.chart.core.history.ChartDataLoader
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

internal val chartImplKoinModule =
    module {
        // One ChartDataLoader is shared for the whole Koin container, and its constructor
        // arguments are resolved from it.
        singleOf(::ChartDataLoader)
    }
