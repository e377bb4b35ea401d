package com.callevik.uniqunits.data.database.di

import com.callevik.uniqunits.data.database.AppDatabase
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
}
