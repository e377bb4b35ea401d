/*
 * Connects the abstract AppDatabase to SQLite through Room. It declares eleven tables, creates and
 * drops them, and checks after creation or migration that the live schema still matches what the
 * entities expect. It also hands out one data access object for each kind of data. Room calls
 * createOpenDelegate, then either createAllTables for a new file or the migration path for an
 * older version, then onValidateSchema, and last onOpen, which starts change tracking. The table
 * list appears in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables. Adding, renaming or removing a table therefore means editing all five places and
 * raising the schema version. DAO instances are built lazily, and each one is given this database
 * object.
 */
package com.callevik.uniqunits.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.callevik.uniqunits.data.database.dao.CasesDao
import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.database.dao.GuidebookDao
import com.callevik.uniqunits.data.database.dao.HourIndicatorDao
import com.callevik.uniqunits.data.database.dao.HourMinuteMarkDao
import com.callevik.uniqunits.data.database.dao.LevelsDao
import com.callevik.uniqunits.data.database.dao.MinuteIndicatorDao
import com.callevik.uniqunits.data.database.dao.OhlcDao
import com.callevik.uniqunits.data.database.dao.QubesDao
import com.callevik.uniqunits.data.database.dao.CasesDao_Impl
import com.callevik.uniqunits.data.database.dao.ErrorsDao_Impl
import com.callevik.uniqunits.data.database.dao.GuidebookDao_Impl
import com.callevik.uniqunits.data.database.dao.HourIndicatorDao_Impl
import com.callevik.uniqunits.data.database.dao.HourMinuteMarkDao_Impl
import com.callevik.uniqunits.data.database.dao.LevelsDao_Impl
import com.callevik.uniqunits.data.database.dao.MinuteIndicatorDao_Impl
import com.callevik.uniqunits.data.database.dao.OhlcDao_Impl
import com.callevik.uniqunits.data.database.dao.QubesDao_Impl
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * This is the concrete database class handed to Room. Every override answers a question Room asks
 * while opening, migrating, clearing or serving DAOs. The suppressions silence unchecked-cast and
 * deprecation warnings for the whole class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO holder uses Kotlin's lazy, whose default mode is synchronized. The first caller of
   * getOhlcDao builds OhlcDao_Impl once, and every later call from any thread gets that same
   * instance. Passing this gives the DAO a reference to this database object.
   */
  private val ohlcDao: Lazy<OhlcDao> = lazy {
    OhlcDao_Impl(this)
  }

  /**
   * Same one-instance-per-database pattern as ohlcDao. Nothing is constructed until
   * getHourIndicatorDao is first called.
   */
  private val hourIndicatorDao: Lazy<HourIndicatorDao> = lazy {
    HourIndicatorDao_Impl(this)
  }

  /**
   * Built on the first call to getHourMinuteMarkDao and reused for the life of this database
   * object.
   */
  private val hourMinuteMarkDao: Lazy<HourMinuteMarkDao> = lazy {
    HourMinuteMarkDao_Impl(this)
  }

  /**
   * Built on the first call to getMinuteIndicatorDao. A database that never asks for it never
   * creates it.
   */
  private val minuteIndicatorDao: Lazy<MinuteIndicatorDao> = lazy {
    MinuteIndicatorDao_Impl(this)
  }

  /**
   * Built on the first call to getLevelsDao. It receives this database like the other DAOs.
   */
  private val levelsDao: Lazy<LevelsDao> = lazy {
    LevelsDao_Impl(this)
  }

  /**
   * Built on the first call to getQubesDao and cached by the synchronized lazy.
   */
  private val qubesDao: Lazy<QubesDao> = lazy {
    QubesDao_Impl(this)
  }

  /**
   * Built on the first call to getErrorsDao and cached by the synchronized lazy.
   */
  private val errorsDao: Lazy<ErrorsDao> = lazy {
    ErrorsDao_Impl(this)
  }

  /**
   * Built on the first call to getGuidebookDao and cached by the synchronized lazy.
   */
  private val guidebookDao: Lazy<GuidebookDao> = lazy {
    GuidebookDao_Impl(this)
  }

  /**
   * Built on the first call to getCasesDao and cached by the synchronized lazy.
   */
  private val casesDao: Lazy<CasesDao> = lazy {
    CasesDao_Impl(this)
  }

  /**
   * Builds the object Room uses to create, upgrade and verify the database file. Its callbacks run
   * in this order: createAllTables or the migration path, then onValidateSchema, then onOpen.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // 55 is the schema version, which must rise whenever a table definition below changes. The
    // second argument is the identity hash that createAllTables stores in room_master_table and
    // that Room compares against the file on each open. The third is an alternate hash Room also
    // accepts. If the file's stored hash matches neither, Room refuses to open the file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(55, "71595af3ad22ae8a6c86e270cde6e763", "cb2711a6dfac380bb3922ff8d426621d") {
      // Runs when Room builds the schema, either for a new file or after dropAllTables during a
      // destructive reset. IF NOT EXISTS makes a repeated run leave existing tables and rows
      // alone. Every table declares a primary key, so inserting a row whose key already exists
      // conflicts instead of adding a duplicate.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The key is symbol then timestamp. Two rows for symbol A at timestamp 5 collide, while
        // symbol B at timestamp 5 is a separate row. mark is required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `qubes` (`symbol` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `mark` TEXT NOT NULL, PRIMARY KEY(`symbol`, `timestamp`))")
        // The key order is symbol, levelId, period, which the validation below mirrors with
        // positions 1, 2 and 3. toTs and totalTouches are the only nullable columns, so rows may
        // leave them NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `level_metadata` (`levelId` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `period` INTEGER NOT NULL, `type` TEXT NOT NULL, `fromTs` INTEGER NOT NULL, `toTs` INTEGER, `totalTouches` INTEGER, PRIMARY KEY(`symbol`, `levelId`, `period`))")
        // from and to are SQL keywords, which is why every statement here wraps names in
        // backticks. Any hand-written query against this table must quote them the same way. Apart
        // from the three key columns and parentLevelId, every column is nullable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `level_day_info` (`symbol` TEXT NOT NULL, `dayInfoId` TEXT NOT NULL, `period` INTEGER NOT NULL, `parentLevelId` INTEGER NOT NULL, `from` INTEGER, `to` INTEGER, `percentage` REAL, `levelPrice` REAL, `state` TEXT, `isMax` INTEGER, `isResistance` INTEGER, `touches` INTEGER, PRIMARY KEY(`symbol`, `dayInfoId`, `period`))")
        // Keyed by symbol and ts, so there is at most one row per symbol per ts. All thirteen
        // non-key columns are nullable and mix TEXT, REAL and INTEGER types, which entity fields
        // must match exactly for validation to pass.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hour_indicators` (`symbol` TEXT NOT NULL, `ts` INTEGER NOT NULL, `atr` TEXT, `atrRDn` TEXT, `atrRUp` TEXT, `atrRUpInner` REAL, `atrRDnInner` REAL, `atrRUpOuter` REAL, `atrRDnOuter` REAL, `globalExtremeBottom` INTEGER, `globalExtremeTop` INTEGER, `pinBar` TEXT, `spread` TEXT, `volume` INTEGER, `volMark` TEXT, PRIMARY KEY(`symbol`, `ts`))")
        // timestamp is written first, but the key is symbol then timestamp. Both volume and
        // volMark may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `minute_indicator` (`timestamp` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `volume` INTEGER, `volMark` TEXT, PRIMARY KEY(`symbol`, `timestamp`))")
        // Unlike minute_indicator, volMark here is NOT NULL and price is a required REAL, so every
        // row must carry both alongside its symbol and ts key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hour_minute_mark_indicators` (`ts` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `volMark` TEXT NOT NULL, `price` REAL NOT NULL, PRIMARY KEY(`symbol`, `ts`))")
        // The key is symbol, period, ts. The same symbol and ts can be stored once per period, so
        // rows with period 1 and period 2 at one ts coexist, while a second insert for the same
        // triple conflicts. The four price columns and isComplete are required; fromDate, toDate,
        // volume and marks may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ohlc` (`ts` INTEGER NOT NULL, `open` REAL NOT NULL, `high` REAL NOT NULL, `low` REAL NOT NULL, `close` REAL NOT NULL, `symbol` TEXT NOT NULL, `period` INTEGER NOT NULL, `isComplete` INTEGER NOT NULL, `fromDate` INTEGER, `toDate` INTEGER, `volume` INTEGER, `marks` TEXT, PRIMARY KEY(`symbol`, `period`, `ts`))")
        // Keyed by id alone. fullTitle and fullIcon are the only nullable columns, and lessons is
        // a single required TEXT value per chapter.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chapter` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `fullTitle` TEXT, `icon` TEXT NOT NULL, `fullIcon` TEXT, `orderNum` INTEGER NOT NULL, `color` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `flatCards` INTEGER NOT NULL, `lessons` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by id and chapterId together, so one snapshot id may appear under several
        // chapters. Only ivlMode is nullable. No foreign key links chapterId to chapter, so
        // deleting a chapter row leaves its snapshots in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chart_snapshots` (`id` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `description` TEXT NOT NULL, `symbolName` TEXT NOT NULL, `period` INTEGER NOT NULL, `fromTs` INTEGER NOT NULL, `toTs` INTEGER NOT NULL, `priceFrom` REAL NOT NULL, `priceTo` REAL NOT NULL, `lastCandleTs` INTEGER NOT NULL, `ivlMode` TEXT, `instrumentsJson` TEXT NOT NULL, `visibleIndicatorsJson` TEXT NOT NULL, `hiddenSeriesNamesStr` TEXT NOT NULL, PRIMARY KEY(`id`, `chapterId`))")
        // This is the only table with a generated key. Because id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns an id when a row arrives without one and never reuses an
        // id, even after rows are deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `errors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        // This is the only index in the schema. It orders errors by timestamp and then typeId, so
        // lookups or sorts that begin with timestamp can use it, while a filter on typeId alone
        // cannot. onValidateSchema expects this exact name, column list and ascending order.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_errors_timestamp_typeId` ON `errors` (`timestamp`, `typeId`)")
        // Keyed by text id alone, with from and to again needing backticks in SQL. casePreviewRes
        // is the only nullable column. The version column is ordinary row data, unrelated to the
        // schema version 55.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cases` (`id` TEXT NOT NULL, `version` INTEGER NOT NULL, `symbolName` TEXT NOT NULL, `type` TEXT NOT NULL, `from` TEXT NOT NULL, `openTs` INTEGER NOT NULL, `closeTs` INTEGER NOT NULL, `to` TEXT NOT NULL, `open` REAL NOT NULL, `close` REAL NOT NULL, `resultPips` REAL NOT NULL, `stop` REAL NOT NULL, `stopLossPips` REAL NOT NULL, `factorsOpen` TEXT NOT NULL, `factorsClose` TEXT NOT NULL, `xStartOffset` INTEGER NOT NULL, `xEndOffset` INTEGER NOT NULL, `yOffset` INTEGER NOT NULL, `chartPeriod` TEXT NOT NULL, `casePreviewRes` INTEGER, PRIMARY KEY(`id`))")
        // room_master_table is Room's bookkeeping table. Its row records which schema the file was
        // built with.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row and overwrites any earlier
        // hash. The value must equal the second RoomOpenDelegate argument, since Room compares the
        // two on each open.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '71595af3ad22ae8a6c86e270cde6e763')")
      }

      // Used when Room resets the file instead of migrating it. It drops the eleven data tables,
      // which also removes the errors index with its table, but leaves room_master_table. Every
      // row in those tables is lost, and createAllTables then rebuilds them and rewrites the
      // identity row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `qubes`")
        connection.execSQL("DROP TABLE IF EXISTS `level_metadata`")
        connection.execSQL("DROP TABLE IF EXISTS `level_day_info`")
        connection.execSQL("DROP TABLE IF EXISTS `hour_indicators`")
        connection.execSQL("DROP TABLE IF EXISTS `minute_indicator`")
        connection.execSQL("DROP TABLE IF EXISTS `hour_minute_mark_indicators`")
        connection.execSQL("DROP TABLE IF EXISTS `ohlc`")
        connection.execSQL("DROP TABLE IF EXISTS `chapter`")
        connection.execSQL("DROP TABLE IF EXISTS `chart_snapshots`")
        connection.execSQL("DROP TABLE IF EXISTS `errors`")
        connection.execSQL("DROP TABLE IF EXISTS `cases`")
      }

      // No extra work follows first creation; createAllTables has already written every table and
      // the identity row.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts Room's invalidation tracker on the opened connection. Observers of the tables named
      // in createInvalidationTracker are then told about writes. This runs only after validation
      // has passed.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // No preparation is needed before migrations run.
      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      // After migrations, this removes any full-text sync triggers Room may have left behind. No
      // table here is declared as full-text, as the empty shadow-table map in
      // createInvalidationTracker also shows.
      public override fun onPostMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Proves the file matches the entities after creation or migration. For each table in turn,
      // it builds the expected TableInfo from a column map plus index and foreign-key sets, and
      // reads the actual one from SQLite. It returns at the first mismatch, so later tables are
      // not checked once one fails. Only after all eleven match does it return true and let the
      // open proceed.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Keys are column names. The comparison uses the set of entries and each Column's fields,
        // not the order of the put calls.
        val _columnsQubes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // primaryKeyPosition counts from 1 in PRIMARY KEY order, and 0 means the column is not in
        // the key. Here symbol is first and timestamp second, matching PRIMARY KEY(`symbol`,
        // `timestamp`).
        _columnsQubes.put("symbol", Column(
          name = "symbol",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsQubes.put("timestamp", Column(
          name = "timestamp",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // mark is NOT NULL but outside the key, so its position is 0.
        _columnsQubes.put("mark", Column(
          name = "mark",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // qubes declares no foreign keys or indices, so both sets stay empty. An index added to
        // the live table by hand would make the comparison fail.
        val _foreignKeysQubes: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesQubes: MutableSet<Index> = mutableSetOf()
        val _infoQubes: TableInfo = TableInfo("qubes", _columnsQubes, _foreignKeysQubes, _indicesQubes)
        // Reads the table's real columns, keys and indices from the open connection, giving the
        // value compared below.
        val _existingQubes: TableInfo = TableInfo.read(connection, "qubes")
        // Equality covers columns, foreign keys and indices. A changed type, nullability or key
        // position on any one column is enough to fail.
        if (!_infoQubes.equals(_existingQubes)) {
          // The message names the table and its entity class, then prints the expected and found
          // definitions one after the other so the differing column can be spotted. trimMargin
          // removes everything up to each | prefix.
          return ValidationResult(false,
              """
              |qubes(com.callevik.uniqunits.domain.models.UniqQube).
              | Expected:
              |${_infoQubes}
              | Found:
              |${_existingQubes}
              """.trimMargin())
        }
        val _columnsLevelMetadata: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // levelId is listed first here but is second in the key, after symbol. Positions follow
        // PRIMARY KEY(`symbol`, `levelId`, `period`), not the order of these puts.
        _columnsLevelMetadata.put("levelId", Column(
          name = "levelId",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelMetadata.put("symbol", Column(
          name = "symbol",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // period closes the three-part key, so a level id can repeat across periods for the same
        // symbol.
        _columnsLevelMetadata.put("period", Column(
          name = "period",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 3,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelMetadata.put("type", Column(
          name = "type",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelMetadata.put("fromTs", Column(
          name = "fromTs",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // notNull false matches the nullable toTs column. Making the entity field non-null without
        // a migration would fail this check.
        _columnsLevelMetadata.put("toTs", Column(
          name = "toTs",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelMetadata.put("totalTouches", Column(
          name = "totalTouches",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // level_metadata has no declared foreign keys or indices, so both sets are empty.
        val _foreignKeysLevelMetadata: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesLevelMetadata: MutableSet<Index> = mutableSetOf()
        val _infoLevelMetadata: TableInfo = TableInfo("level_metadata", _columnsLevelMetadata, _foreignKeysLevelMetadata, _indicesLevelMetadata)
        val _existingLevelMetadata: TableInfo = TableInfo.read(connection, "level_metadata")
        if (!_infoLevelMetadata.equals(_existingLevelMetadata)) {
          return ValidationResult(false,
              """
              |level_metadata(com.callevik.uniqunits.domain.models.UniqLevelMetadata).
              | Expected:
              |${_infoLevelMetadata}
              | Found:
              |${_existingLevelMetadata}
              """.trimMargin())
        }
        val _columnsLevelDayInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Same three-part key shape as level_metadata, with the text dayInfoId in place of
        // levelId.
        _columnsLevelDayInfo.put("symbol", Column(
          name = "symbol",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("dayInfoId", Column(
          name = "dayInfoId",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("period", Column(
          name = "period",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 3,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // parentLevelId is required but not part of the key. No foreign key ties it to
        // level_metadata, so the database does not check that the referenced level exists.
        _columnsLevelDayInfo.put("parentLevelId", Column(
          name = "parentLevelId",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // The map key and column name are the bare word from; backtick quoting is only needed in
        // SQL text.
        _columnsLevelDayInfo.put("from", Column(
          name = "from",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("to", Column(
          name = "to",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("percentage", Column(
          name = "percentage",
          type = "REAL",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("levelPrice", Column(
          name = "levelPrice",
          type = "REAL",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("state", Column(
          name = "state",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("isMax", Column(
          name = "isMax",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("isResistance", Column(
          name = "isResistance",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsLevelDayInfo.put("touches", Column(
          name = "touches",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysLevelDayInfo: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesLevelDayInfo: MutableSet<Index> = mutableSetOf()
        val _infoLevelDayInfo: TableInfo = TableInfo("level_day_info", _columnsLevelDayInfo, _foreignKeysLevelDayInfo, _indicesLevelDayInfo)
        val _existingLevelDayInfo: TableInfo = TableInfo.read(connection, "level_day_info")
        if (!_infoLevelDayInfo.equals(_existingLevelDayInfo)) {
          return ValidationResult(false,
              """
              |level_day_info(com.callevik.uniqunits.domain.models.UniqLevelDayInfo).
              | Expected:
              |${_infoLevelDayInfo}
              | Found:
              |${_existingLevelDayInfo}
              """.trimMargin())
        }
        // Expects symbol then ts as the key and thirteen nullable non-key columns, matching the
        // CREATE statement for hour_indicators.
        val _columnsHourIndicator: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHourIndicator.put("symbol", Column(
          name = "symbol",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("ts", Column(
          name = "ts",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // atr, atrRDn and atrRUp are TEXT, while the Inner and Outer variants are REAL. Each
        // entity field must keep the type listed here.
        _columnsHourIndicator.put("atr", Column(
          name = "atr",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("atrRDn", Column(
          name = "atrRDn",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("atrRUp", Column(
          name = "atrRUp",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("atrRUpInner", Column(
          name = "atrRUpInner",
          type = "REAL",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("atrRDnInner", Column(
          name = "atrRDnInner",
          type = "REAL",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("atrRUpOuter", Column(
          name = "atrRUpOuter",
          type = "REAL",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("atrRDnOuter", Column(
          name = "atrRDnOuter",
          type = "REAL",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("globalExtremeBottom", Column(
          name = "globalExtremeBottom",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("globalExtremeTop", Column(
          name = "globalExtremeTop",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("pinBar", Column(
          name = "pinBar",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("spread", Column(
          name = "spread",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("volume", Column(
          name = "volume",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourIndicator.put("volMark", Column(
          name = "volMark",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysHourIndicator: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesHourIndicator: MutableSet<Index> = mutableSetOf()
        val _infoHourIndicator: TableInfo = TableInfo("hour_indicators", _columnsHourIndicator, _foreignKeysHourIndicator, _indicesHourIndicator)
        val _existingHourIndicator: TableInfo = TableInfo.read(connection, "hour_indicators")
        if (!_infoHourIndicator.equals(_existingHourIndicator)) {
          return ValidationResult(false,
              """
              |hour_indicators(com.callevik.uniqunits.domain.models.UniqHourIndicator).
              | Expected:
              |${_infoHourIndicator}
              | Found:
              |${_existingHourIndicator}
              """.trimMargin())
        }
        val _columnsMinuteIndicator: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // timestamp appears first in the map but holds key position 2; only the position value
        // decides key order.
        _columnsMinuteIndicator.put("timestamp", Column(
          name = "timestamp",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsMinuteIndicator.put("symbol", Column(
          name = "symbol",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // volume is nullable here, as it is in hour_indicators and ohlc.
        _columnsMinuteIndicator.put("volume", Column(
          name = "volume",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsMinuteIndicator.put("volMark", Column(
          name = "volMark",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysMinuteIndicator: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesMinuteIndicator: MutableSet<Index> = mutableSetOf()
        val _infoMinuteIndicator: TableInfo = TableInfo("minute_indicator", _columnsMinuteIndicator, _foreignKeysMinuteIndicator, _indicesMinuteIndicator)
        val _existingMinuteIndicator: TableInfo = TableInfo.read(connection, "minute_indicator")
        if (!_infoMinuteIndicator.equals(_existingMinuteIndicator)) {
          return ValidationResult(false,
              """
              |minute_indicator(com.callevik.uniqunits.domain.models.UniqMinuteIndicator).
              | Expected:
              |${_infoMinuteIndicator}
              | Found:
              |${_existingMinuteIndicator}
              """.trimMargin())
        }
        val _columnsHourMinuteMarkIndicator: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHourMinuteMarkIndicator.put("ts", Column(
          name = "ts",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourMinuteMarkIndicator.put("symbol", Column(
          name = "symbol",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // Here notNull is true, whereas volMark is nullable in minute_indicator and
        // hour_indicators.
        _columnsHourMinuteMarkIndicator.put("volMark", Column(
          name = "volMark",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsHourMinuteMarkIndicator.put("price", Column(
          name = "price",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysHourMinuteMarkIndicator: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesHourMinuteMarkIndicator: MutableSet<Index> = mutableSetOf()
        val _infoHourMinuteMarkIndicator: TableInfo = TableInfo("hour_minute_mark_indicators", _columnsHourMinuteMarkIndicator, _foreignKeysHourMinuteMarkIndicator, _indicesHourMinuteMarkIndicator)
        val _existingHourMinuteMarkIndicator: TableInfo = TableInfo.read(connection, "hour_minute_mark_indicators")
        if (!_infoHourMinuteMarkIndicator.equals(_existingHourMinuteMarkIndicator)) {
          return ValidationResult(false,
              """
              |hour_minute_mark_indicators(com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator).
              | Expected:
              |${_infoHourMinuteMarkIndicator}
              | Found:
              |${_existingHourMinuteMarkIndicator}
              """.trimMargin())
        }
        val _columnsOhlc: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // ts is the last key column, at position 3, after symbol at 1 and period at 2, matching
        // PRIMARY KEY(`symbol`, `period`, `ts`).
        _columnsOhlc.put("ts", Column(
          name = "ts",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 3,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("open", Column(
          name = "open",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("high", Column(
          name = "high",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("low", Column(
          name = "low",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("close", Column(
          name = "close",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("symbol", Column(
          name = "symbol",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("period", Column(
          name = "period",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // isComplete is NOT NULL, so every ohlc row must state it.
        _columnsOhlc.put("isComplete", Column(
          name = "isComplete",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("fromDate", Column(
          name = "fromDate",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("toDate", Column(
          name = "toDate",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsOhlc.put("volume", Column(
          name = "volume",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // marks is nullable TEXT; a row without marks stores NULL.
        _columnsOhlc.put("marks", Column(
          name = "marks",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysOhlc: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesOhlc: MutableSet<Index> = mutableSetOf()
        val _infoOhlc: TableInfo = TableInfo("ohlc", _columnsOhlc, _foreignKeysOhlc, _indicesOhlc)
        val _existingOhlc: TableInfo = TableInfo.read(connection, "ohlc")
        if (!_infoOhlc.equals(_existingOhlc)) {
          return ValidationResult(false,
              """
              |ohlc(com.callevik.uniqunits.domain.models.UniqHistoricalOhlcEntity).
              | Expected:
              |${_infoOhlc}
              | Found:
              |${_existingOhlc}
              """.trimMargin())
        }
        // chapter has a single-column key, so id alone holds position 1.
        val _columnsChapter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChapter.put("id", Column(
          name = "id",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("title", Column(
          name = "title",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("fullTitle", Column(
          name = "fullTitle",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("icon", Column(
          name = "icon",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("fullIcon", Column(
          name = "fullIcon",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("orderNum", Column(
          name = "orderNum",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("color", Column(
          name = "color",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("isPro", Column(
          name = "isPro",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("flatCards", Column(
          name = "flatCards",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChapter.put("lessons", Column(
          name = "lessons",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysChapter: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesChapter: MutableSet<Index> = mutableSetOf()
        val _infoChapter: TableInfo = TableInfo("chapter", _columnsChapter, _foreignKeysChapter, _indicesChapter)
        val _existingChapter: TableInfo = TableInfo.read(connection, "chapter")
        if (!_infoChapter.equals(_existingChapter)) {
          return ValidationResult(false,
              """
              |chapter(com.callevik.uniqunits.data.model.Chapter).
              | Expected:
              |${_infoChapter}
              | Found:
              |${_existingChapter}
              """.trimMargin())
        }
        val _columnsChartSnapshots: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id and chapterId form the two-part key of chart_snapshots, at positions 1 and 2.
        _columnsChartSnapshots.put("id", Column(
          name = "id",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("chapterId", Column(
          name = "chapterId",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 2,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("description", Column(
          name = "description",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("symbolName", Column(
          name = "symbolName",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("period", Column(
          name = "period",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("fromTs", Column(
          name = "fromTs",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("toTs", Column(
          name = "toTs",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("priceFrom", Column(
          name = "priceFrom",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("priceTo", Column(
          name = "priceTo",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("lastCandleTs", Column(
          name = "lastCandleTs",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // ivlMode is the only chart_snapshots column allowed to be NULL.
        _columnsChartSnapshots.put("ivlMode", Column(
          name = "ivlMode",
          type = "TEXT",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("instrumentsJson", Column(
          name = "instrumentsJson",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("visibleIndicatorsJson", Column(
          name = "visibleIndicatorsJson",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsChartSnapshots.put("hiddenSeriesNamesStr", Column(
          name = "hiddenSeriesNamesStr",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysChartSnapshots: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesChartSnapshots: MutableSet<Index> = mutableSetOf()
        val _infoChartSnapshots: TableInfo = TableInfo("chart_snapshots", _columnsChartSnapshots, _foreignKeysChartSnapshots, _indicesChartSnapshots)
        val _existingChartSnapshots: TableInfo = TableInfo.read(connection, "chart_snapshots")
        if (!_infoChartSnapshots.equals(_existingChartSnapshots)) {
          return ValidationResult(false,
              """
              |chart_snapshots(com.callevik.uniqunits.data.model.ChartSnapshot).
              | Expected:
              |${_infoChartSnapshots}
              | Found:
              |${_existingChartSnapshots}
              """.trimMargin())
        }
        val _columnsErrors: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is key position 1. The AUTOINCREMENT keyword is not part of this column description.
        _columnsErrors.put("id", Column(
          name = "id",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsErrors.put("typeId", Column(
          name = "typeId",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsErrors.put("title", Column(
          name = "title",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsErrors.put("description", Column(
          name = "description",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsErrors.put("timestamp", Column(
          name = "timestamp",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysErrors: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesErrors: MutableSet<Index> = mutableSetOf()
        // Mirrors the CREATE INDEX statement: same name, not unique, columns timestamp then
        // typeId, both ascending. Changing only the SQL or only this entry makes validation fail.
        _indicesErrors.add(Index(
          name = "index_errors_timestamp_typeId",
          unique = false,
          columns = listOf("timestamp", "typeId"),
          orders = listOf("ASC", "ASC")
        ))
        val _infoErrors: TableInfo = TableInfo("errors", _columnsErrors, _foreignKeysErrors, _indicesErrors)
        val _existingErrors: TableInfo = TableInfo.read(connection, "errors")
        if (!_infoErrors.equals(_existingErrors)) {
          return ValidationResult(false,
              """
              |errors(com.callevik.uniqunits.data.model.ErrorDto).
              | Expected:
              |${_infoErrors}
              | Found:
              |${_existingErrors}
              """.trimMargin())
        }
        // cases has a single text key, id, and every column except casePreviewRes is NOT NULL.
        val _columnsCases: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCases.put("id", Column(
          name = "id",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 1,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("version", Column(
          name = "version",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("symbolName", Column(
          name = "symbolName",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("type", Column(
          name = "type",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("from", Column(
          name = "from",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("openTs", Column(
          name = "openTs",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("closeTs", Column(
          name = "closeTs",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("to", Column(
          name = "to",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("open", Column(
          name = "open",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("close", Column(
          name = "close",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("resultPips", Column(
          name = "resultPips",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("stop", Column(
          name = "stop",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("stopLossPips", Column(
          name = "stopLossPips",
          type = "REAL",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("factorsOpen", Column(
          name = "factorsOpen",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("factorsClose", Column(
          name = "factorsClose",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("xStartOffset", Column(
          name = "xStartOffset",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("xEndOffset", Column(
          name = "xEndOffset",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("yOffset", Column(
          name = "yOffset",
          type = "INTEGER",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        _columnsCases.put("chartPeriod", Column(
          name = "chartPeriod",
          type = "TEXT",
          notNull = true,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        // casePreviewRes is the one nullable column in cases.
        _columnsCases.put("casePreviewRes", Column(
          name = "casePreviewRes",
          type = "INTEGER",
          notNull = false,
          primaryKeyPosition = 0,
          defaultValue = null,
          createdFrom = TableInfo.CREATED_FROM_ENTITY
        )
        )
        val _foreignKeysCases: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCases: MutableSet<Index> = mutableSetOf()
        val _infoCases: TableInfo = TableInfo("cases", _columnsCases, _foreignKeysCases, _indicesCases)
        val _existingCases: TableInfo = TableInfo.read(connection, "cases")
        if (!_infoCases.equals(_existingCases)) {
          return ValidationResult(false,
              """
              |cases(com.callevik.uniqunits.domain.models.LearnCase).
              | Expected:
              |${_infoCases}
              | Found:
              |${_existingCases}
              """.trimMargin())
        }
        // Reached only when all eleven tables matched; success carries no message.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Sets up change tracking for the eleven tables. Both maps are empty because there are no
   * full-text shadow tables and no views, so writes are tracked on the named tables directly.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // This list must name every table created above. A table left out still stores data, but
    // observers of queries on it would not be refreshed when it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "qubes", "level_metadata", "level_day_info", "hour_indicators", "minute_indicator", "hour_minute_mark_indicators", "ohlc", "chapter", "chart_snapshots", "errors", "cases")
  }

  /**
   * Deletes all rows from the eleven tables but keeps their definitions and room_master_table, so
   * the schema and its identity hash stay valid afterwards.
   */
  public override fun clearAllTables() {
    // false reports that no table needs foreign-key handling while clearing, consistent with every
    // empty foreign-key set above. The names match createAllTables.
    super.performClear(false, "qubes", "level_metadata", "level_day_info", "hour_indicators", "minute_indicator", "hour_minute_mark_indicators", "ohlc", "chapter", "chart_snapshots", "errors", "cases")
  }

  /**
   * Tells Room which provided type converters each DAO requires. Every list is empty, so no
   * converter instances have to be supplied when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(OhlcDao::class, emptyList())
    _typeConvertersMap.put(HourIndicatorDao::class, emptyList())
    _typeConvertersMap.put(HourMinuteMarkDao::class, emptyList())
    _typeConvertersMap.put(MinuteIndicatorDao::class, emptyList())
    _typeConvertersMap.put(LevelsDao::class, emptyList())
    _typeConvertersMap.put(QubesDao::class, emptyList())
    _typeConvertersMap.put(ErrorsDao::class, emptyList())
    _typeConvertersMap.put(GuidebookDao::class, emptyList())
    _typeConvertersMap.put(CasesDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are used, so the set is returned empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are defined. Moving between schema versions relies on migrations given
   * when the database is built, or on the reset path through dropAllTables.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the shared OhlcDao. Reading value builds it on first use and returns the cached
   * instance afterwards.
   */
  public override fun getOhlcDao(): OhlcDao = ohlcDao.value

  /**
   * Returns the single HourIndicatorDao for this database, creating it on first access.
   */
  public override fun getHourIndicatorDao(): HourIndicatorDao = hourIndicatorDao.value

  /**
   * Returns the single HourMinuteMarkDao for this database, creating it on first access.
   */
  public override fun getHourMinuteMarkDao(): HourMinuteMarkDao = hourMinuteMarkDao.value

  /**
   * Returns the single MinuteIndicatorDao for this database, creating it on first access.
   */
  public override fun getMinuteIndicatorDao(): MinuteIndicatorDao = minuteIndicatorDao.value

  /**
   * Returns the single LevelsDao for this database, creating it on first access.
   */
  public override fun getLevelsDao(): LevelsDao = levelsDao.value

  /**
   * Returns the single QubesDao for this database, creating it on first access.
   */
  public override fun getQubesDao(): QubesDao = qubesDao.value

  /**
   * Returns the single ErrorsDao for this database, creating it on first access.
   */
  public override fun getErrorsDao(): ErrorsDao = errorsDao.value

  /**
   * Returns the single GuidebookDao for this database, creating it on first access.
   */
  public override fun getGuidebookDao(): GuidebookDao = guidebookDao.value

  /**
   * Returns the single CasesDao for this database, creating it on first access.
   */
  public override fun getCasesDao(): CasesDao = casesDao.value
}
