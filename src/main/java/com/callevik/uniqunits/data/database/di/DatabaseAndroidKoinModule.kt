package com.callevik.uniqunits.data.database.di

import androidx.room.Room
import com.callevik.uniqunits.data.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

public val databaseAndroidKoinModule: Module = module {
    single<AppDatabase> {
        // Changing the file name opens a new, empty database. If a migration is missing, every
        // table is dropped and recreated; queries run on Dispatchers.IO.
        Room.databaseBuilder<AppDatabase>(androidContext().applicationContext, "uniqunits-db")
            .fallbackToDestructiveMigration(dropAllTables = true)
            .setQueryCoroutineContext(Dispatchers.IO)
            .build()
    }
}
