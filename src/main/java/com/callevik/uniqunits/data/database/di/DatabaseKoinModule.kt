package com.callevik.uniqunits.data.database.di

import com.callevik.uniqunits.data.database.AppDatabase
import com.callevik.uniqunits.data.database.dao.CasesDao
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.dao.GuidebookDao
import com.callevik.uniqunits.data.database.dao.HourIndicatorDao
import com.callevik.uniqunits.data.database.dao.HourMinuteMarkDao
import com.callevik.uniqunits.data.database.dao.LevelsDao
import com.callevik.uniqunits.data.database.dao.MinuteIndicatorDao
import com.callevik.uniqunits.data.database.dao.OhlcDao
import com.callevik.uniqunits.data.database.dao.QubesDao
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * DI модуль для подключения базы данных и зависимых компонентов.
 *
 * Регистрирует:
 * * [OhlcDao] для доступа к таблице `ohlc`.
 * * [QubesDao] для доступа к таблице `qubes`.
 * * the other DAOs of [AppDatabase] (indicators, levels, errors, guidebook, cases).
 *
 * [AppDatabase] регистрируется в платформенном модуле [databaseAndroidKoinModule].
 */
public val databaseModule: Module = module {
    // Created on first request and then shared. Resolution fails unless databaseAndroidKoinModule
    // is also loaded.
    single<OhlcDao> {
        get<AppDatabase>().getOhlcDao()
    }

    single<QubesDao> {
        get<AppDatabase>().getQubesDao()
    }

    single<HourIndicatorDao> { get<AppDatabase>().getHourIndicatorDao() }
    single<HourMinuteMarkDao> { get<AppDatabase>().getHourMinuteMarkDao() }
    single<MinuteIndicatorDao> { get<AppDatabase>().getMinuteIndicatorDao() }
    single<LevelsDao> { get<AppDatabase>().getLevelsDao() }
    single<ErrorsDao> { get<AppDatabase>().getErrorsDao() }
    single<GuidebookDao> { get<AppDatabase>().getGuidebookDao() }
    single<CasesDao> { get<AppDatabase>().getCasesDao() }
}
