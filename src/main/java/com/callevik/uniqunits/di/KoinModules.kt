package com.callevik.uniqunits.di

import com.callevik.auth.impl.di.authKoinModule
import com.callevik.chart.impl.di.chartImplKoinModule
import com.callevik.course.impl.di.courseKoinModule
import com.callevik.data.chart.di.chartDataKoinModule
import com.callevik.markets.impl.di.marketsModule
import com.callevik.profile.impl.di.profileKoinModule
import com.callevik.uniqunits.data.database.di.databaseAndroidKoinModule
import com.callevik.uniqunits.data.database.di.databaseModule
import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.SwitchLambda2

// The module bodies are the cases of SwitchLambda2 (the compiled module lambdas).
val appConcreteModule: Module = module { SwitchLambda2(28).invoke(this) }
val appNetworkModule: Module = module { SwitchLambda2(12).invoke(this) }
val appFeatureBindingsModule: Module = module { SwitchLambda2(16).invoke(this) }
val appViewModelModule: Module = module { SwitchLambda2(-1).invoke(this) }
val appRepositoryModule: Module = module { SwitchLambda2(25).invoke(this) }
// The coroutine dispatchers (the one module body left, case 11).
val presenterModule: Module = module { SwitchLambda2(11).invoke(this) }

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

/**
 * Every module the app starts Koin with: the app's own, the database and each feature part's.
 */
fun koinModules(): List<Module> = appModules + listOf(
    databaseAndroidKoinModule,
    databaseModule,
    authKoinModule,
    profileKoinModule,
    marketsModule,
    chartDataKoinModule,
    chartImplKoinModule,
    courseKoinModule,
)
