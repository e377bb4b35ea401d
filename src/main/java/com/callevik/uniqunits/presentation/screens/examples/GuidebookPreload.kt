package com.callevik.uniqunits.presentation.screens.examples

import com.callevik.uniqunits.UniqunitsApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Guidebook initialisation.
 *
 * Flow:
 *   1. Seed the DB from the bundled chapter assets when it has no chapters.
 *   2. Insert special chapters.
 *   3. Reconcile the chart-example and trading-case caches against the current ids.
 *   4. Observe connectivity — every time we go back online, re-trigger
 *      [runPreloadUntilComplete].
 *   5. Run [runPreloadUntilComplete].
 */
internal suspend fun GuidebookPersistence.preloadGuidebook(scope: CoroutineScope, app: UniqunitsApp) {
    // ── 1. Seed ──────────────────────────────────────────────────────────
    val existingChapters = guidebookDao.observeChapterSummaries().first()
    // Seeding runs only when the first emitted count is zero, so a populated database is not
    // reloaded.
    if (existingChapters == 0) {
        // DB is empty — load every chapter from the APK's bundled assets
        listOf(
            "0_chapter_intro.json",
            "1_chapter_main_conditions.json",
            "2_chapter_liquidity.json",
            "3_chapter_liquidity_part_two.json",
            "4_chapter_cme_volumes.json",
            "5_chapter_volatility.json",
            "6_chapter_trading_rules.json",
            "7_chapter_price_models.json",
        ).forEach { loadChapterJson(app.assets.open(it).use { s -> s.readBytes() }.toString(Charsets.UTF_8)) }
    }

    // ── 2. Special chapters ──────────────────────────────────────────────
    insertSpecialChapters()

    // ── 3. Reconcile persisted caches against the current ids ────────────
    run {
        // This runs after step 2, so the special chapters' ids are in the list given to the chart
        // cache.
        val live = guidebookDao.getChapters()
        chartExampleCache.deleteEntries(ArrayList(live.map { it.id }))
        tradingCaseCache.deleteEntries(ArrayList(parseTradingCases().map { it.id }))
    }

    // ── 4. Reconnect observer — restart preload when back online ─────────
    scope.launch {
        // This is launched before step 5, so reconnects during the first preload are still seen;
        // the collector lives as long as scope.
        connectivityManager.connectionState()
            .drop(1)
            .filter { it }
            .collect {
                Timber.d("Guidebook: internet restored — retrying chart preload")
                runPreloadUntilComplete()
            }
    }

    // ── 5. Preload ───────────────────────────────────────────────────────
    runPreloadUntilComplete()
}
