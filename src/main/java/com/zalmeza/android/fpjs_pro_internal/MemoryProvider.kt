/*
 * Gathers memory and storage figures for a Context. Memory info is read once and cached.
 * getMemoryAndStorageInfo hands a StorageInfoMapper to a runner found by reflection, and that
 * runner builds the map. The mapper reads memoryInfo, so building the first map triggers the lazy
 * memory read.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class MemoryProvider(internal val context: Context) {
    /**
     * lazy in its default synchronized mode runs the fetcher once, and every later read returns
     * the same MemoryInfo object.
     */
    private val memoryInfoLazy: Lazy<ActivityManager.MemoryInfo> = lazy(
        MemoryInfoFetcher(this),
    )

    internal val memoryInfo: ActivityManager.MemoryInfo
        get() = memoryInfoLazy.value

    fun getMemoryAndStorageInfo(): Any? {
        val storageInfoMapper = StorageInfoMapper(this)
        // The runner is resolved at runtime; a wrapped exception is rethrown as its cause.
        return try {
            val method = (ReflectionCache.getCachedMethod(-1174679349) ?: ReflectionCache.resolveMethod(
                (55212 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                375 - ExpandableListView.getPackedPositionGroup(0L),
                52 - Drawable.resolveOpacity(0, 0),
                -82995842,
                "vD14832N6715",
                arrayOf(
                    Long::class.javaPrimitiveType,
                    Function0::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                ),
            )) as Method
            // Called statically with the mapper as the Function0 argument; whatever the runner
            // returns is passed back unchanged as Any?.
            method.invoke(null, 0L, storageInfoMapper, 1, null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
