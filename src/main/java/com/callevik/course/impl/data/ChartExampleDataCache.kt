package com.callevik.course.impl.data

/**
 * Adds no members, so it serves only as a separate type for injection.
 */
internal interface ChartExampleDataCache : ChartFileCache
