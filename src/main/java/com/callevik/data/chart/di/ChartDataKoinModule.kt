package com.callevik.data.chart.di

import com.callevik.data.chart.mappers.UniqDayIndicatorsMapper
import com.callevik.data.chart.mappers.UniqHourIndicatorsMapper
import com.callevik.data.chart.repository.DayIndicatorsRepository
import com.callevik.data.chart.repository.HourIndicatorsRepository
import com.callevik.data.chart.repository.MinuteIndicatorsRepository
import com.callevik.data.chart.repository.OhlcRepository
import com.callevik.data.chart.repository.impl.DayIndicatorsRepositoryImpl
import com.callevik.data.chart.repository.impl.HourIndicatorsRepositoryImpl
import com.callevik.data.chart.repository.impl.MinuteIndicatorsRepositoryImpl
import com.callevik.data.chart.repository.impl.OhlcRepositoryImpl
import com.callevik.data.chart.usecase.GetDayIndicatorsUseCaseAdapter
import com.callevik.data.chart.usecase.GetHourIndicatorsUseCaseAdapter
import com.callevik.data.chart.usecase.GetMinuteIndicatorsUseCaseAdapter
import com.callevik.data.chart.usecase.GetOhlcUseCaseAdapter
import com.callevik.data.chart.usecase.GetUniqDayIndicatorsUseCase
import com.callevik.data.chart.usecase.GetUniqHourIndicatorsUseCase
import com.callevik.data.chart.usecase.GetUniqMinuteIndicatorsDataUseCase
import com.callevik.data.chart.usecase.GetUniqOhlcUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetDayIndicatorsUseCase
import com.callevik.chart.api.usecase.GetMinuteIndicatorsUseCase
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin module for chart data layer dependencies.
 *
 * Provides singleton instances of mappers, repositories and use cases
 * for uniq indicators and chart data.
 */
val chartDataKoinModule = module {
    // singleOf resolves each constructor parameter by type on first request, so the order of these
    // declarations does not matter, but every parameter type must be provided by a loaded module.
    singleOf(::UniqHourIndicatorsMapper)
    singleOf(::UniqDayIndicatorsMapper)

    // bind adds the interface as a second lookup type for this single, so callers asking for
    // OhlcRepository or OhlcRepositoryImpl share one instance.
    singleOf(::OhlcRepositoryImpl) { bind<OhlcRepository>() }
    singleOf(::HourIndicatorsRepositoryImpl) { bind<HourIndicatorsRepository>() }
    singleOf(::DayIndicatorsRepositoryImpl) { bind<DayIndicatorsRepository>() }
    singleOf(::MinuteIndicatorsRepositoryImpl) { bind<MinuteIndicatorsRepository>() }

    // Without bind, use cases are found only by their concrete class; the adapters are also bound
    // to the chart api use case interfaces that ChartDataLoader and the course screens ask for.
    singleOf(::GetUniqOhlcUseCase)
    singleOf(::GetUniqHourIndicatorsUseCase)
    singleOf(::GetUniqDayIndicatorsUseCase)
    singleOf(::GetUniqMinuteIndicatorsDataUseCase)

    singleOf(::GetOhlcUseCaseAdapter) { bind<GetOhlcUseCase>() }
    singleOf(::GetHourIndicatorsUseCaseAdapter) { bind<GetHourIndicatorsUseCase>() }
    singleOf(::GetDayIndicatorsUseCaseAdapter) { bind<GetDayIndicatorsUseCase>() }
    singleOf(::GetMinuteIndicatorsUseCaseAdapter) { bind<GetMinuteIndicatorsUseCase>() }
}
