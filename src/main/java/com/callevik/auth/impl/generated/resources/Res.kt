/*
 * Roots all of this module's resource accessors: the empty nested objects are receivers that the
 * generated extension properties attach to, and getUri and readBytes resolve raw paths.
 */
package com.callevik.auth.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(InternalResourceApi::class)
public object Res {
  /**
   * path is relative to the module root, for example "drawable/ic_done.xml".
   */
  public fun getUri(path: String): String = getResourceUri("composeResources/com.callevik.auth.impl.generated.resources/$path")

  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.callevik.auth.impl.generated.resources/$path")

  public object array {
  }

  public object drawable {
  }

  public object string {
  }

  public object plurals {
  }

  public object font {
  }
}
