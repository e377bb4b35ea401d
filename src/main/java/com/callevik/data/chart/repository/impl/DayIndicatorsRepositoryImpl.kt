/*
 * Loads daily level indicators and day volume data for a symbol, preferring the remote chart
 * service when the device is online and falling back to what was previously stored through
 * LevelsDao. A successful remote response is mapped into domain models and written to the
 * database; on the initial request that write runs in a background scope so the caller does not
 * wait for it. Local reads rebuild the same level-with-day-info structure by querying day infos in
 * the time window and joining them to level metadata by level id. Every row written, deleted or
 * queried here uses the D1 period.
 */
package com.callevik.data.chart.repository.impl

import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.core.util.parseAnyTimestamp
import com.callevik.chart.core.util.parseIsoTimestamp
import com.callevik.data.chart.connectivity.ConnectivityManager
import com.callevik.data.chart.datasource.rest.ChartHttpService
import com.callevik.data.chart.dto.HistoricalDayIndicatorsDto
import com.callevik.data.chart.dto.HistoricalHourIndicatorsDto
import com.callevik.data.chart.mappers.UniqDayIndicatorsMapper
import com.callevik.data.chart.repository.DayIndicatorsRepository
import com.callevik.data.chart.util.formatTimestamp
import com.callevik.data.chart.util.performRequest
import com.callevik.uniqunits.data.database.dao.LevelsDao
import com.callevik.uniqunits.domain.models.UniqHistoricalHourData
import com.callevik.uniqunits.domain.models.UniqHourIndicator
import com.callevik.uniqunits.domain.models.UniqLevelDayInfo
import com.callevik.uniqunits.domain.models.UniqLevelMetadata
import com.callevik.uniqunits.domain.models.UniqLevelWithDayInfo
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val logger = Logger.withTag("DayIndicatorsRepository")

internal class DayIndicatorsRepositoryImpl(
    private val levelsDao: LevelsDao,
    private val connectivityManager: ConnectivityManager,
    private val chartHttpService: ChartHttpService,
    mapper: UniqDayIndicatorsMapper,
) : DayIndicatorsRepository {

    // The SupervisorJob keeps one failed background save from cancelling the scope or other saves,
    // and the handler logs any exception those launched saves throw.
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, e ->
            logger.w(throwable = e) { "Background day history save failed" }
        }
    )

    // When online and the remote call fails, onError is invoked and then local data is returned as
    // a success, so callers see a failure only through onError; offline, the local path runs
    // without calling onError at all.
    override suspend fun loadDayIndicators(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        interval: String,
        onError: (Throwable) -> Unit,
    ): Result<UniqHistoricalHourData> = withContext(Dispatchers.IO) {
        // Try remote first when online; fall back to local cache on failure.
        if (connectivityManager.connectionState().value) {
            val remoteResult = requestHistoryData(
                startTime = startTime,
                endTime = endTime,
                symbol = symbol,
                interval = interval,
                isInitialRequest = true,
            )
            if (remoteResult.isSuccess) return@withContext remoteResult

            // A failed Result always carries an exception, so the NullPointerException only
            // satisfies the non-null type.
            val error = remoteResult.exceptionOrNull() ?: NullPointerException()
            logger.w(throwable = error) {
                "Day indicators request failed (symbol=$symbol)"
            }
            onError(error)
        }

        return@withContext Result.success(getLocalHourHistoryData(startTime, endTime, symbol))
    }

    private suspend fun requestHistoryData(
        startTime: Long,
        endTime: Long?,
        symbol: String,
        interval: String,
        isInitialRequest: Boolean,
    ): Result<UniqHistoricalHourData> = performRequest(
        block = {
            chartHttpService.getUniqDayHistory(
                from = formatTimestamp(startTime),
                to = endTime?.let(::formatTimestamp),
                symbol = symbol,
                requestId = interval,
            )
        },
        transform = { response: HistoricalDayIndicatorsDto ->
            val period = ETrendBarPeriod.D1
            val mappedLevels = (response.payload.levels ?: emptyList()).map { levelResponse: HistoricalHourIndicatorsDto.Payload.LevelsResponse ->
                val mappedDayInfos = buildList {
                    levelResponse.daysInfo?.forEach { dayInfo ->
                            if (dayInfo.from == levelResponse.from) return@forEach // day info of a level that started from this(iterated) day info

                            // The id joins the level id and the raw day end string, so level 42
                            // with a day ending at T gets 42/T; a null end yields 42/null.
                            val id = "${levelResponse.id}/${dayInfo.to}"
                            val origin = levelResponse.id

                            // Missing or unparseable bounds stay null rather than failing the
                            // whole mapping.
                            val from = dayInfo.from?.let { parseIsoTimestamp(it) }
                            val to = dayInfo.to?.let { parseIsoTimestamp(it) }
                            add(UniqLevelDayInfo(
                            symbol = symbol,
                            dayInfoId = id,
                            period = period.value,
                            parentLevelId = origin,
                            from = from,
                            to = to,
                            percentage = dayInfo.percentage,
                            levelPrice = dayInfo.levelPrice,
                            state = dayInfo.state,
                            isMax = dayInfo.isMax == 1,
                            isResistance = dayInfo.isResistance,
                            touches = dayInfo.touches,
                        ))
                    }
                }

                // If the level start cannot be parsed, its metadata stores 0 as the start
                // timestamp.
                val from = parseAnyTimestamp(levelResponse.from)
                val to = levelResponse.to?.let { parseAnyTimestamp(it) }
                UniqLevelWithDayInfo(
                    levelMetadata = UniqLevelMetadata(
                        levelId = levelResponse.id,
                        symbol = symbol,
                        period = period.value,
                        type = levelResponse.type,
                        fromTs = from ?: 0L,
                        toTs = to,
                        totalTouches = levelResponse.totalTouches,
                    ),
                    dayInfos = mappedDayInfos
                )
            }

            val mappedHours = (response.payload.days ?: emptyList()).mapNotNull { dayResponse: HistoricalDayIndicatorsDto.DayResponse ->
                val ts = parseIsoTimestamp(dayResponse.ts) ?: return@mapNotNull null
                // Days whose timestamp did not parse were dropped just above, so the hour list can
                // be shorter than the response's day list.
                UniqHourIndicator(
                    symbol = symbol,
                    ts = ts,
                    volume = dayResponse.volume,
                    volMark = dayResponse.volMark,
                )
            }

            UniqHistoricalHourData(
                symbol = symbol,
                levels = mappedLevels,
                hours = mappedHours
            ).also {
                // The initial request saves on the background scope so the mapped result returns
                // at once and save errors are only logged; otherwise the save finishes inside
                // transform before the result is returned.
                if (isInitialRequest) scope.launch { saveDayHistoryData(it, endTime != null) }
                else saveDayHistoryData(it, endTime != null)
            }
        },
    )

    // Replaces stored day infos for each returned level: metadata is upserted, existing D1 day
    // infos of those levels for the symbol are deleted, then the fresh ones are inserted, so
    // entries the server no longer sends do not linger.
    private suspend fun saveDayHistoryData(
        data: UniqHistoricalHourData,
        hasEndTime: Boolean,
    ) {
        val metadata = data.levels.map { it.levelMetadata }
        val dayInfos = data.levels.flatMap { it.dayInfos }
        levelsDao.upsertMetadata(ArrayList(metadata))
        val levelIds = metadata.map { it.levelId }
        // With no levels there is nothing to delete, and the day info list is empty as well.
        if (levelIds.isNotEmpty()) {
            levelsDao.deleteDayInfos(
                parentLevelIds = ArrayList(levelIds.map { it.toLong() }),
                symbol = data.symbol,
                period = ETrendBarPeriod.D1.value,
            )
        }
        levelsDao.upsertDayInfos(dayInfos)
    }

    private suspend fun getLocalHourHistoryData(
        startTime: Long,
        endTime: Long?,
        symbol: String,
    ) = withContext(Dispatchers.IO) {
            // The async is awaited at once, so local levels are loaded before the result is built.
            val localLevelsDeferred = async { getLocalLevels(startTime, endTime, symbol) }
            UniqHistoricalHourData(
                symbol, localLevelsDeferred.await()
            )
        }

    private suspend fun getLocalLevels(
        startTime: Long,
        endTime: Long?,
        symbol: String,
    ): List<UniqLevelWithDayInfo> {
        val period = ETrendBarPeriod.D1.value
        // A null end time reads up to Long.MAX_VALUE, leaving the window open-ended; firstOrNull
        // takes the observed query's current snapshot instead of staying subscribed.
        val daysInfo = levelsDao.observeDayInfosBetween(
            symbol = symbol,
            period = period,
            fromTs = startTime,
            toTs = endTime ?: Long.MAX_VALUE
        ).firstOrNull() ?: emptyList()
        // Metadata is fetched only for level ids that have at least one day info in the window, so
        // levels without days in range are never returned.
        val dayInfosGrouped = daysInfo.groupBy { it.parentLevelId }
        val metadata = levelsDao.observeMetadata(
            period = period,
            levelIds = dayInfosGrouped.keys.map { it.toLong() }
        ).firstOrNull() ?: emptyList()
        val metadataIds = metadata.associateBy { it.levelId }

        // Day infos whose parent level has no stored metadata are dropped, and levels keep the
        // order in which their first day info appeared.
        return dayInfosGrouped.mapNotNull { (levelId, dayInfos) ->
            val matchedMetadata = metadataIds[levelId]
            if (matchedMetadata != null) {
                UniqLevelWithDayInfo(matchedMetadata, dayInfos)
            } else null
        }
    }
}
