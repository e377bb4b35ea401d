package com.callevik.uniqunits.di

import org.koin.core.module.Module

/**
 * Lookups run lazily by type at creation, so this order matters only for duplicate bindings.
 */
val appModules: List<Module> = listOf(
    appConcreteModule,
    appNetworkModule,
    appFeatureBindingsModule,
    appViewModelModule,
    appRepositoryModule,
    presenterModule
)
