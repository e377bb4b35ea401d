@file:JvmName("CdnImageKt")

package com.callevik.course.impl.presentation.screens.guidebook.chapter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import co.touchlab.kermit.Logger
import coil3.compose.AsyncImage
import unnamed.ImageDimensionsResolver
import unnamed.NullImageResolver

@JvmField
val cdnImageLogger = Logger.withTag("CdnImage")

/** Finds the stored copy of a guidebook image; without a provider nothing is found. */
@JvmField
val LocalImageResolver = staticCompositionLocalOf<GuidebookImageResolver> { NullImageResolver() }

/** Reads the pixel size of a stored guidebook image; without a provider no size is known. */
@JvmField
val LocalGuidebookImageResolver = staticCompositionLocalOf<GuidebookImageDimensions> { ImageDimensionsResolver(0) }

/**
 * A course image: the stored copy under the guidebook image folder when [LocalImageResolver] finds
 * one, the CDN address otherwise.
 */
@Composable
fun CdnImage(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale? = ContentScale.FillWidth,
    alignment: Alignment = Alignment.Center,
) {
    val resolver = LocalImageResolver.current
    val model = remember(url, resolver) { resolver.resolve(url) ?: url }
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale ?: ContentScale.FillWidth,
    )
}

@Composable
fun CdnImage(url: String, modifier: Modifier, alignment: Alignment) =
    CdnImage(url, modifier, ContentScale.FillWidth, alignment)
