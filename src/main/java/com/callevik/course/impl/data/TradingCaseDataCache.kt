/*
 * Marks the trading-case cache as one kind of ChartFileCache.
 */
package com.callevik.course.impl.data

interface TradingCaseDataCache : ChartFileCache
