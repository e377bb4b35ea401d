@file:JvmName("GuidebookImageResolverAndroidKt")

package com.callevik.course.impl.presentation.screens.guidebook.chapter

import android.content.Context
import android.graphics.BitmapFactory
import co.touchlab.kermit.Logger
import java.io.File
import unnamed.ImageDimensionsResolver

@JvmField
val imageResolverLogger = Logger.withTag("GuidebookImageResolver")

/**
 * The stored copy of a guidebook image: `filesDir/guidebook/<last path segment>`, as the image
 * manager writes it; null while it is not on disk.
 */
fun resolveImage(context: Context, name: String): File? =
    File(File(context.filesDir, "guidebook"), name.substringAfterLast('/')).takeIf { it.isFile }

/** Width and height of an image file, read from its header only; null when it cannot be decoded. */
fun readImageDimensions(file: File): Pair<Int, Int>? {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, options)
    return if (options.outWidth > 0 && options.outHeight > 0) options.outWidth to options.outHeight else null
}

/** Reads dimensions of stored image files. */
@JvmField
val guidebookImageResolver: GuidebookImageDimensions = ImageDimensionsResolver(1)
