/*
 * Res is the module's resource root. Its nested objects act as receivers for resource extension
 * properties, and getUri and readBytes prefix a relative path with this module's composeResources
 * directory before calling the library.
 */
package com.callevik.profile.impl.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal object Res {
  object drawable
  object string
  object plurals
  object array
  object font

  fun getUri(path: String): String =
    getResourceUri("composeResources/com.callevik.profile.impl.generated.resources/" + path)

  /**
   * Suspends while the bytes load, so it must be called from a coroutine.
   */
  suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/com.callevik.profile.impl.generated.resources/" + path)
}
