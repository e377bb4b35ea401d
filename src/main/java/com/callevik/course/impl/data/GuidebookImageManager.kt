package com.callevik.course.impl.data

import com.callevik.course.api.model.ChapterModel
import kotlinx.coroutines.flow.StateFlow

/**
 * readyState counts the chapters whose images finished downloading.
 */
interface GuidebookImageManager {
    val readyState: StateFlow<Int>
    suspend fun warmInMemoryCache()
    suspend fun downloadImage(model: ChapterModel): Boolean
    fun isImageCached(model: ChapterModel): Boolean
}
