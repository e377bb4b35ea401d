/*
 * Provides the Res object, whose readBytes and getUri prefix a relative path with the module's
 * resource root, and empty namespaces on which resource extensions such as Res.font hang.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.design.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi

object Res {
  @OptIn(InternalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes("composeResources/com.callevik.design.generated.resources/" + path)

  @OptIn(InternalResourceApi::class)
  fun getUri(path: String): String = org.jetbrains.compose.resources.getResourceUri("composeResources/com.callevik.design.generated.resources/" + path)

  object drawable

  object font

  object string

  object array

  object plurals
}
