package com.callevik.uniqunits.data.database.di

import androidx.room.Room
import com.callevik.uniqunits.data.database.AppDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

public val databaseAndroidKoinModule: Module = module {
    single<AppDatabase> {
        // Changing the file name opens a new, empty database.
        Room.databaseBuilder<AppDatabase>(androidContext(), "app_database.db").build()
    }
}
