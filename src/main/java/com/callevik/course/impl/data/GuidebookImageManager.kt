package com.callevik.course.impl.data

import com.callevik.course.api.model.ChapterModel
import kotlinx.coroutines.flow.StateFlow

/**
 * isImageCached accepts a null chapter, so implementations must handle a missing chapter.
 */
interface GuidebookImageManager {
    val readyState: StateFlow<Boolean>
    suspend fun preloadImages()
    suspend fun downloadImage(chapter: ChapterModel)
    fun isImageCached(chapter: ChapterModel?): Boolean
}
