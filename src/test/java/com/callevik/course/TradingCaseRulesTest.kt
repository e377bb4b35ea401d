/*
 * Checks nextCaseIndex on three cases with a pro one in the middle, and HistoryLoadTrigger on a
 * CasePresentationViewModel built with stub use cases. The OHLC stub records each request's
 * endTime and stays suspended until release completes, so a second trigger during a running load
 * can be seen. The indicator stub always fails.
 */
package com.callevik.course

import android.app.Application
import com.callevik.chart.api.model.ETrendBarPeriod
import com.callevik.chart.api.model.HourIndicatorData
import com.callevik.chart.api.model.PriceBar
import com.callevik.chart.api.usecase.GetHourIndicatorsUseCase
import com.callevik.chart.api.usecase.GetOhlcUseCase
import com.callevik.course.impl.data.TradingCaseDataCacheImpl
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationViewModel
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.HistoryLoadTrigger
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.nextCaseIndex
import com.callevik.course.impl.presentation.screens.learn.LearnCases
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Moving on from a case, and the older-history load when a case chart reaches its first bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TradingCaseRulesTest {
    /**
     * Copies the bundled case, changing only its id and whether it is pro.
     */
    private fun case(id: String, pro: Boolean) = LearnCases.eushLearnCase.copy(id = id, isPro = pro)

    @Test
    fun nextCaseStopsAtTheLastCaseAndAtALockedOne() {
        val cases = listOf(case("a", false), case("b", true), case("c", false))
        // From a, the next case b is pro: none without a subscription, index 1 with one; from b, c
        // is free and reachable; after c, the last, there is none.
        assertEquals(null, nextCaseIndex(cases, 0, isSubscribed = false))
        assertEquals(1, nextCaseIndex(cases, 0, isSubscribed = true))
        assertEquals(2, nextCaseIndex(cases, 1, isSubscribed = false))
        assertEquals(null, nextCaseIndex(cases, 2, isSubscribed = true))
    }

    @Test
    fun historyLoadStartsOnlyAtTheStartOfALoadedCaseAndOnceAtATime() {
        // A thread-safe list, since loadOhlc may run on a thread other than the test's.
        val requests = CopyOnWriteArrayList<Long?>()
        val release = CompletableDeferred<Unit>()
        val ohlc = object : GetOhlcUseCase {
            override suspend fun loadOhlc(
                startTime: Long, endTime: Long?, symbol: String, barPeriod: ETrendBarPeriod,
                requestId: String, onError: (Throwable) -> Unit,
            ): Result<List<PriceBar>> {
                requests += endTime
                // Holds this load open so the second trigger below arrives while it runs.
                release.await()
                return Result.success(emptyList())
            }
        }
        val indicators = object : GetHourIndicatorsUseCase {
            override suspend fun loadHourIndicators(
                startTime: Long, endTime: Long?, symbol: String, requestId: String?, onError: (Throwable) -> Unit,
            ): Result<HourIndicatorData> = Result.failure(IllegalStateException("none"))
        }
        val vm = CasePresentationViewModel(indicators, ohlc, TradingCaseDataCacheImpl(RuntimeEnvironment.getApplication(), "rules"))
        val trigger = HistoryLoadTrigger(vm)
        val learnCase = case("a", false)

        trigger.invoke(true) // no case loaded
        vm.learnCase = learnCase
        trigger.invoke(true) // no bars yet
        // A bar dated at the case's chartFromTs, taken here as the chart's first bar.
        val firstBar = PriceBar(Date(learnCase.chartFromTs), "EURUSD", ETrendBarPeriod.H1, 1.0, 1.1, 0.9, 1.05)
        vm.walkthroughSteps = listOf(firstBar)
        trigger.invoke(false) // the chart left its first bar
        // Gives any load started by the three calls above time to record its request.
        Thread.sleep(300)
        assertEquals(0, requests.size)

        trigger.invoke(true)
        trigger.invoke(true) // while the first load runs
        val deadline = System.currentTimeMillis() + 60_000
        while (requests.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // A further wait so that a second request, had one started, would be counted.
        Thread.sleep(300)
        assertEquals(1, requests.size)
        // The older page ends before the first bar the chart holds.
        assertTrue(requests[0]!! < learnCase.chartFromTs)
        // Lets the suspended load finish.
        release.complete(Unit)
    }
}
