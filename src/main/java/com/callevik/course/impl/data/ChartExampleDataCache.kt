/*
 * Marker interface that gives the chart-example cache its own type while adding nothing to
 * ChartFileCache.
 */
package com.callevik.course.impl.data

interface ChartExampleDataCache : ChartFileCache
