/*
 * Root for resource access: getUri and readBytes prefix a relative path with this module's
 * resource directory, and the empty nested objects act as receivers for extensions such as
 * Res.drawable.ic_search.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.markets.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

object Res {

    object drawable

    fun getUri(path: String): String =
        getResourceUri("composeResources/com.callevik.markets.impl.generated.resources/" + path)

    /**
     * For example, readBytes("drawable/ic_search.xml") reads the same file that the ic_search item
     * points at.
     */
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/com.callevik.markets.impl.generated.resources/" + path)
    object array

    object font

    object plurals

    object string
}
