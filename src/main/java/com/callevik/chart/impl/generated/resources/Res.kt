/*
 * Exposes the module's Compose resources. getUri and readBytes prepend the module's resource
 * directory to a relative path before calling the Compose loader. The empty nested objects act as
 * receivers for the extension properties that declare each resource.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.chart.impl.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  /**
   * The annotation declares URISyntaxException for Java callers, since building the URI from the
   * joined path can throw it.
   */
  @Throws(URISyntaxException::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/com.callevik.chart.impl.generated.resources/" + path)

  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/com.callevik.chart.impl.generated.resources/" + path)

  public object array

  public object drawable

  public object font

  public object plurals

  public object string
}
