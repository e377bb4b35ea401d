/*
 * Loads hourly chart data for a symbol (hour indicators, price levels with per-day info, minute
 * marks and qubes), fetching it over HTTP when connected and reading it from local DAOs otherwise.
 * loadHourIndicators normalises the time range, then requestHistoryData maps the response through
 * toHistoricalHourData and stores it with saveHourHistoryData, either in the background on the
 * class scope or inline. When offline or when the request fails, getLocalHourHistoryData reads the
 * same range from four DAOs in parallel. Levels are always rebuilt by joining day infos to
 * metadata on the level id in buildLevels. The observe methods expose DAO flows directly.
 */
package com.callevik.data.chart.repository.impl

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.util.parseIsoTimestamp
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.data.chart.datasource.rest.ChartHttpService
import com.callevik.data.chart.dto.HistoricalHourIndicatorsDto
import com.callevik.data.chart.mappers.UniqHourIndicatorsMapper
import com.callevik.data.chart.repository.HourIndicatorsRepository
import com.callevik.data.chart.util.performRequest
import com.callevik.data.chart.util.formatTimestamp
import com.callevik.uniqunits.data.database.dao.HourIndicatorDao
import com.callevik.uniqunits.data.database.dao.HourMinuteMarkDao
import com.callevik.uniqunits.data.database.dao.LevelsDao
import com.callevik.uniqunits.data.database.dao.QubesDao
import com.callevik.uniqunits.domain.models.UniqHistoricalHourData
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqHourMinuteMarkIndicator
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo
import com.callevik.uniqunits.domain.models.UniqLevelMetadata
import com.callevik.uniqunits.domain.models.UniqLevelWithDayInfo
import com.callevik.uniqunits.domain.models.UniqQube
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared tag used both for failed remote requests and for failed background saves.
 */
private val hourIndicatorsLogger = Logger.withTag("HourIndicatorsRepository")

internal class HourIndicatorsRepositoryImpl(
    private val hourIndicatorDao: HourIndicatorDao,
    private val hourMinuteMarkDao: HourMinuteMarkDao,
    private val levelsDao: LevelsDao,
    private val qubesDao: QubesDao,
    private val chartHttpService: ChartHttpService,
    private val connectivityManager: ConnectivityManager,
    mapper: UniqHourIndicatorsMapper,
) : HourIndicatorsRepository {
    // Owns the fire-and-forget saves started by requestHistoryData. The SupervisorJob keeps one
    // failed save from cancelling the scope for later saves, and the handler logs the exception
    // instead of leaving it unhandled.
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            hourIndicatorsLogger.w(throwable = e) { "Background hour history save failed" }
        }
    )

    // The DAO insert takes a list, so the single item is wrapped.
    override suspend fun saveHourIndicator(indicator: UniqHourIndicator) {
        hourIndicatorDao.insertIndicators(listOf(indicator))
    }

    override suspend fun saveQube(qube: UniqQube) {
        qubesDao.insertQubes(listOf(qube))
    }

    override fun observeHourIndicators(symbol: String): Flow<List<UniqHourIndicator>> =
        hourIndicatorDao.observeIndicatorsBySymbol(symbol)

    // Each emission of H1 day infos drives one result. Metadata is read as a one-shot snapshot
    // with firstOrNull, so a change to metadata alone produces no new emission; only a change in
    // day infos does.
    override fun observeLastLevels(symbol: String): Flow<List<UniqLevelWithDayInfo>> =
        levelsDao.observeDayInfos(ETrendBarPeriod.H1.value, symbol).map { dayInfos ->
            val dayInfosMap = dayInfos.groupBy { it.parentLevelId }
            // Group keys are Int level ids and are converted to Long for the metadata query.
            val metaDataList = levelsDao.observeMetadata(
                ETrendBarPeriod.H1.value,
                dayInfosMap.keys.map { it.toLong() }
            ).firstOrNull().orEmpty()
            buildLevels(dayInfosMap, metaDataList)
        }

    // Always returns success. A remote failure is only logged and passed to onError, and then
    // local data is returned instead.
    override suspend fun loadHourIndicators(
        startTs: Long,
        endTs: Long?,
        symbol: String,
        timeframe: String,
        onError: (Throwable) -> Unit
    ): Result<UniqHistoricalHourData> = withContext(Dispatchers.IO) {
        // Start is floored to the full hour, end is moved to the start of the following day
        val startTimestampMillis = startTs / 3_600_000L * 3_600_000L
        // Start is floored to the hour and end is moved past its UTC day, e.g. startTs 7_250_000
        // becomes 7_200_000, and endTs 90_000_000 becomes 86_400_000 + 86_400_000 = 172_800_000.
        // An end exactly on a day boundary, such as 86_400_000, still gains a whole day.
        val endTimeStampMillis: Long? = endTs?.let { it / 86_400_000L * 86_400_000L + 86_400_000L }
        // Reads the current connection value once and does not wait for a connection.
        val isConnected = connectivityManager.connectionState().value

        if (isConnected) {
            // saveLocally = true launches persistence in the background, so the returned data does
            // not wait for the database write.
            requestHistoryData(
                startTs = startTimestampMillis,
                endTs = endTimeStampMillis,
                symbol = symbol,
                timeframe = timeframe,
                saveLocally = true
            ).onFailure {
                hourIndicatorsLogger.w(it) { "Hour indicators request failed (symbol=$symbol)" }
                // Execution continues after this callback and falls through to the local fallback
                // below.
                onError(it)
            }.onSuccess {
                // Non-local return out of the withContext block, which skips the local read when
                // remote data arrived.
                return@withContext Result.success(it)
            }
        }

        // Reached when offline or after a failed request. An empty local result is still returned
        // as success.
        val localHistory = getLocalHourHistoryData(startTimestampMillis, endTimeStampMillis, symbol)
        return@withContext Result.success(localHistory)
    }

    // A null end means an open range and is mapped to Long.MAX_VALUE. Unlike loadHourIndicators,
    // no hour or day rounding is applied here.
    override fun observeHourIndicatorsInRange(
        symbol: String,
        startTs: Long,
        endTs: Long?
    ): Flow<List<UniqHourIndicator>> = hourIndicatorDao.observeIndicators(symbol, startTs, endTs ?: Long.MAX_VALUE)

    override fun observeQubes(symbol: String): Flow<List<UniqQube>> =
        qubesDao.observeQubesBySymbol(symbol)

    override fun observeHourMinuteMarks(symbol: String): Flow<List<UniqHourMinuteMarkIndicator>> =
        hourMinuteMarkDao.observeMarks(symbol)

    // Metadata is upserted first. Then the existing H1 day infos of these level ids for the symbol
    // are deleted before the new ones are upserted, so day infos the server no longer returns for
    // a level do not remain beside the fresh ones.
    private suspend fun saveHourHistoryData(histData: UniqHistoricalHourData, startTs: Long, symbol: String) {
        hourIndicatorDao.insertIndicators(histData.hours)
        val metadataList = histData.levels.map { it.levelMetadata }
        val dayInfoList = histData.levels.flatMap { it.dayInfos }
        levelsDao.upsertMetadata(ArrayList(metadataList))
        val ids = metadataList
            .map { it.levelId }
        // The delete is skipped when the response had no levels.
        if (ids.isNotEmpty()) {
            levelsDao.deleteDayInfos(ArrayList(ids.map { it.toLong() }), symbol, ETrendBarPeriod.H1.value)
        }
        levelsDao.upsertDayInfos(dayInfoList)
        hourMinuteMarkDao.insertAll(histData.minuteMarks)
        qubesDao.insertQubes(histData.qubes)
    }

    // block performs the HTTP call and transform turns the returned DTO into domain data, so
    // persistence is triggered only from a mapped response.
    private suspend fun requestHistoryData(
        startTs: Long,
        endTs: Long?,
        symbol: String,
        timeframe: String,
        saveLocally: Boolean
    ): Result<UniqHistoricalHourData> = performRequest(
        block = {
            val from = formatTimestamp(startTs)
            val to = endTs?.let { formatTimestamp(it) }
            chartHttpService.getUniqHourHistoryIndicators(from, to, symbol, timeframe)
        },
        transform = { it: HistoricalHourIndicatorsDto ->
            it.toHistoricalHourData(symbol).also { data ->
                // Either persist in the background or wait for the data to be stored
                if (saveLocally) {
                    // The mapped data is returned before this save finishes, so an immediate local
                    // read may not see it yet. Exceptions go to the scope's handler.
                    scope.launch { saveHourHistoryData(data, startTs, symbol) }
                } else {
                    // Inline save: the caller waits for it, and a database exception surfaces
                    // through transform.
                    saveHourHistoryData(data, startTs, symbol)
                }
            }
        }
    )

    // The four reads run as concurrent async children of withContext. Each takes the first emitted
    // snapshot, and a failure in one cancels the others and is rethrown here.
    private suspend fun getLocalHourHistoryData(
        startTs: Long,
        endTs: Long?,
        symbol: String
    ) = withContext(Dispatchers.IO) {
        // A null end means no upper bound, and the same bound is used for all four queries.
        val actualEndTs = endTs ?: Long.MAX_VALUE
        val hourIndicatorsDeferred = async {
            hourIndicatorDao
                .observeIndicators(symbol, startTs, actualEndTs)
                .firstOrNull()
                .orEmpty()
        }
        val localLevelsDeferred = async { loadLocalLevels(symbol, startTs, actualEndTs) }
        val qubesDeferred = async {
            qubesDao
                .observeQubesInRange(symbol, startTs, actualEndTs)
                .firstOrNull()
                .orEmpty()
        }
        val localHourMinuteMarksDeferred = async {
            hourMinuteMarkDao
                .observeMarksBetween(symbol, startTs, actualEndTs)
                .firstOrNull()
                .orEmpty()
        }
        return@withContext UniqHistoricalHourData(
            symbol = symbol,
            levels = localLevelsDeferred.await(),
            hours = hourIndicatorsDeferred.await(),
            minuteMarks = localHourMinuteMarksDeferred.await(),
            qubes = qubesDeferred.await(),
        )
    }

    // Day infos in the range are read first, and then metadata only for the levels they reference.
    // A level with no day info inside the range is therefore left out.
    private suspend fun loadLocalLevels(symbol: String, startTs: Long, endTs: Long): List<UniqLevelWithDayInfo> {
        val dayInfos = levelsDao.observeDayInfosBetween(symbol, ETrendBarPeriod.H1.value, startTs, endTs)
            .firstOrNull()
            .orEmpty()
        val dayInfosByLevelId = dayInfos.groupBy { it.parentLevelId }
        val metaData = levelsDao.observeMetadata(ETrendBarPeriod.H1.value, dayInfosByLevelId.keys.map { it.toLong() })
            .firstOrNull()
            .orEmpty()
        return buildLevels(dayInfosByLevelId, metaData)
    }

    // Inner join on level id. With day infos for levels 5 and 7 but metadata only for 5, the
    // result holds one entry for level 5. Level 7 is dropped, and metadata without day infos never
    // appears.
    private fun buildLevels(
        dayInfosByLevelId: Map<Int, List<UniqLevelDayInfo>>,
        metaDataList: List<UniqLevelMetadata>
    ): List<UniqLevelWithDayInfo> {
        val metaDataById = metaDataList.associateBy { it.levelId }
        return dayInfosByLevelId.mapNotNull { (levelId, dayInfos) ->
            metaDataById[levelId]?.let { levelMetaData ->
                UniqLevelWithDayInfo(
                    levelMetaData,
                    dayInfos
                )
            }
        }
    }


    // Converts the response into domain data. Regular levels and day extremes both become levels,
    // and hour entries are split into indicators and a flat list of minute marks. Entries whose
    // required timestamps are missing or unparsable are dropped rather than failing the whole
    // conversion.
    private fun HistoricalHourIndicatorsDto.toHistoricalHourData(symbol: String): UniqHistoricalHourData {
        val symbolLevels = payload.levels.orEmpty().map { levelResponse ->
            val levelId = levelResponse.id
            val from = parseIsoTimestamp(levelResponse.from)
            val dayInfoList = levelResponse.daysInfo.orEmpty().mapNotNull { dayInfo ->
                val dayInfoUid = "${levelId}/${dayInfo.to}"
                // A day info is skipped when its from or to is absent or cannot be parsed.
                val dayInfoFrom = dayInfo.from?.let(::parseIsoTimestamp) ?: return@mapNotNull null
                val dayInfoTo = dayInfo.to?.let(::parseIsoTimestamp) ?: return@mapNotNull null
                UniqLevelDayInfo(
                    symbol = symbol,
                    dayInfoId = dayInfoUid,
                    period = ETrendBarPeriod.H1.value,
                    parentLevelId = levelId,
                    from = dayInfoFrom,
                    to = dayInfoTo,
                    percentage = dayInfo.percentage,
                    levelPrice = dayInfo.levelPrice,
                    state = dayInfo.state,
                    isMax = dayInfo.isMax == 1,
                    isResistance = dayInfo.isResistance,
                    touches = dayInfo.touches
                )
            }
            // A missing or unparsable end leaves the level open with a null toTs.
            val to: Long? = levelResponse.to?.let(::parseIsoTimestamp)
            val levelMetaData = UniqLevelMetadata(
                levelId = levelId,
                symbol = symbol,
                period = ETrendBarPeriod.H1.value,
                type = levelResponse.type,
                fromTs = from ?: 0L,
                toTs = to,
                totalTouches = levelResponse.totalTouches
            )
            UniqLevelWithDayInfo(
                levelMetaData,
                dayInfoList
            )
        }

        val symbolMinuteMarks = arrayListOf<UniqHourMinuteMarkIndicator>()
        val symbolHourIndicators = arrayListOf<UniqHourIndicator>()
        // An hour without a parsable ts is dropped together with all of its minute marks.
        payload.hours.orEmpty().forEach { hourIndicator ->
            hourIndicator.ts?.let(::parseIsoTimestamp)?.let { timestamp ->
                hourIndicator.minuteMarks.orEmpty().forEach { minuteMark ->
                    val minuteMarkTimestamp = parseIsoTimestamp(minuteMark.ts) ?: return@forEach
                    val price = minuteMark.price ?: return@forEach
                    // Minute marks are collected into one list by their own timestamp and keep no
                    // reference to their hour.
                    symbolMinuteMarks.add(UniqHourMinuteMarkIndicator(minuteMarkTimestamp, symbol, minuteMark.volMark, price))
                }
                symbolHourIndicators.add(
                    UniqHourIndicator(
                        symbol = symbol,
                        ts = timestamp,
                        atr = hourIndicator.atr,
                        atrRDn = hourIndicator.atrRDn,
                        atrRUp = hourIndicator.atrRUp,
                        atrRUpInner = hourIndicator.atrRUpInner,
                        atrRDnInner = hourIndicator.atrRDnInner,
                        atrRUpOuter = hourIndicator.atrRUpOuter,
                        atrRDnOuter = hourIndicator.atrRDnOuter,
                        globalExtremeBottom = hourIndicator.globalExtremBottom,
                        globalExtremeTop = hourIndicator.globalExtremTop,
                        pinBar = hourIndicator.pinbar,
                        spread = hourIndicator.spread,
                        volume = hourIndicator.volume,
                        volMark = hourIndicator.volMark
                    )
                )
            }
        }

        // Qubes without a parsable timestamp are dropped.
        val symbolQube = payload.qubes.orEmpty().mapNotNull { qubeIndicator ->
            val ts = parseIsoTimestamp(qubeIndicator.ts) ?: return@mapNotNull null
            UniqQube(
                symbol = symbol,
                timestamp = ts,
                mark = qubeIndicator.mark
            )
        }

        // Each day extreme with a parsable from and to becomes a level holding exactly one day
        // info. totalTouches, percentage and isMax stay null.
        val dayExtremesLevelIndicator = payload.dayExtremes.orEmpty().mapNotNull { dayExtreme ->
            val dayExtremFrom = dayExtreme.from?.let(::parseIsoTimestamp) ?: return@mapNotNull null
            val dayExtremTo = dayExtreme.to?.let(::parseIsoTimestamp) ?: return@mapNotNull null
            val dayExtremLevel = UniqLevelMetadata(
                levelId = dayExtreme.id,
                symbol = symbol,
                period = ETrendBarPeriod.H1.value,
                type = dayExtreme.type,
                fromTs = dayExtremFrom,
                toTs = dayExtremTo,
                totalTouches = null
            )

            val dayInfos =
                UniqLevelDayInfo(
                    symbol = symbol,
                    dayInfoId = "${dayExtreme.id}/${dayExtreme.to}",
                    period = ETrendBarPeriod.H1.value,
                    parentLevelId = dayExtreme.id,
                    from = dayExtremFrom,
                    to = dayExtremTo,
                    percentage = null,
                    levelPrice = dayExtreme.price,
                    state = dayExtreme.state,
                    isMax = null,
                    isResistance = dayExtreme.state?.let {
                        // isResistance is set only when state is non-null: a type containing
                        // "DAY_EXTREM_RES" gives 1, one containing "DAY_EXTREM_SUP" gives 0, and
                        // any other type gives null.
                        if (dayExtreme.type.contains("DAY_EXTREM_RES")) {
                            1
                        } else if (dayExtreme.type.contains("DAY_EXTREM_SUP")) {
                            0
                        } else {
                            null
                        }
                    },
                    touches = dayExtreme.touches
                )

            UniqLevelWithDayInfo(dayExtremLevel, listOf(dayInfos))
        }

        // Regular levels come first, followed by day-extreme levels, in one list.
        return UniqHistoricalHourData(
            symbol = symbol,
            levels = symbolLevels + dayExtremesLevelIndicator,
            hours = symbolHourIndicators,
            minuteMarks = symbolMinuteMarks,
            qubes = symbolQube
        )
    }
}
