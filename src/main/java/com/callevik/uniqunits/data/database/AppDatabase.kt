/*
 * Declares the Room database over eleven entity classes, with one abstract getter for each of its
 * nine DAOs. The DAO implementations take this database in their constructors and run every
 * statement through it.
 */
package com.callevik.uniqunits.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.callevik.uniqunits.data.database.dao.CasesDao
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.dao.GuidebookDao
import com.callevik.uniqunits.data.database.dao.HourIndicatorDao
import com.callevik.uniqunits.data.database.dao.HourMinuteMarkDao
import com.callevik.uniqunits.data.database.dao.LevelsDao
import com.callevik.uniqunits.data.database.dao.MinuteIndicatorDao
import com.callevik.uniqunits.data.database.dao.OhlcDao
import com.callevik.uniqunits.data.database.dao.QubesDao
import com.callevik.uniqunits.data.model.Chapter
import com.callevik.uniqunits.data.model.ChartSnapshot
import com.callevik.uniqunits.data.model.ErrorDto
import com.callevik.uniqunits.domain.models.LearnCase
import com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo
import com.callevik.uniqunits.domain.models.UniqLevelMetadata
import com.callevik.uniqunits.domain.models.UniqMinuteIndicator
import com.callevik.uniqunits.domain.models.UniqQube

/**
 * The app's Room database (schema version 55); [AppDatabase_Impl] holds the generated schema and
 * the DAO implementations.
 */
@Database(
    entities = [
        UniqQube::class, UniqLevelMetadata::class, UniqLevelDayInfo::class, UniqHourIndicator::class,
        UniqMinuteIndicator::class, UniqHourMinuteMarkIndicator::class, UniqHistoricalOhlcEntity::class,
        Chapter::class, ChartSnapshot::class, ErrorDto::class, LearnCase::class,
    ],
    version = 55,
)
/**
 * Room compares the schema version stored on the device with 55 when it opens the database.
 * Changing any listed entity's columns without raising the version and supplying a migration makes
 * opening fail.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Every DAO returned here shares this database, so a write through one DAO wakes flows from
     * another DAO that watch the same table.
     */
    abstract fun getOhlcDao(): OhlcDao
    abstract fun getHourIndicatorDao(): HourIndicatorDao
    abstract fun getHourMinuteMarkDao(): HourMinuteMarkDao
    abstract fun getMinuteIndicatorDao(): MinuteIndicatorDao
    abstract fun getLevelsDao(): LevelsDao
    abstract fun getQubesDao(): QubesDao
    abstract fun getErrorsDao(): ErrorsDao
    abstract fun getGuidebookDao(): GuidebookDao
    abstract fun getCasesDao(): CasesDao
}
