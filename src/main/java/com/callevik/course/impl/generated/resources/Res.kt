/*
 * Root of this module's resources: the empty nested objects are receivers for extension properties
 * such as Res.font.roboto_condensed_regular, and the helpers resolve module-relative paths.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.course.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {
    object string {
    }

    object drawable {
    }

    object font {
    }

    object array {
    }

    object plurals {
    }

    /**
     * For example, "font/roboto_condensed_regular.ttf" resolves to the same file the font resource
     * uses.
     */
    fun getUri(path: String): String =
        getResourceUri("composeResources/com.callevik.course.impl.generated.resources/" + path)

    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/com.callevik.course.impl.generated.resources/" + path)
}
