/*
 * Binds ChartFileCacheBase, built from a Context and a cache name, to the ChartExampleDataCache
 * type without adding any members.
 */
package com.callevik.course.impl.data

import android.content.Context

internal class ChartExampleDataCacheImpl(
    context: Context,
    cacheName: String
) : ChartFileCacheBase(context, cacheName), ChartExampleDataCache {

    internal companion object
}
