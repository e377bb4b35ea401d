/*
 * All behaviour comes from ChartFileCacheBase, which receives context and cacheVersion unchanged.
 */
package com.callevik.course.impl.data

import android.content.Context

internal class TradingCaseDataCacheImpl(context: Context, cacheVersion: String) :
    ChartFileCacheBase(context, cacheVersion), TradingCaseDataCache
