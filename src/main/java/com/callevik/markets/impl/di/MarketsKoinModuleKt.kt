/*
 * Koin module that creates a new MarketsScreenViewModel on every request, resolving its four
 * constructor arguments from the container.
 */
@file:JvmName("MarketsKoinModuleKt")

package com.callevik.markets.impl.di

import com.callevik.core.maintenance.MaintenanceStateProvider
import com.callevik.markets.impl.presentation.markets.MarketsScreenViewModel
import org.koin.dsl.module

val marketsModule = module {
  factory { MarketsScreenViewModel(get(), get(), get(), get<MaintenanceStateProvider>()) }
}
