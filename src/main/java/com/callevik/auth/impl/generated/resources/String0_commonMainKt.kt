/*
 * Declares the module's single string resource and registers it by name for lookup.
 */
@file:JvmName("String0_commonMainKt")
@file:OptIn(InternalResourceApi::class)

package com.callevik.auth.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

// Base path of this module's packaged compose resources
private const val MD: String = "composeResources/com.callevik.auth.impl.generated.resources/"

/**
 * Unlike the drawables, the item points into the shared commonMain strings file, with 10 and 1886
 * passed as its offset and size within that file.
 */
public val Res.string.`terms_full`: StringResource by lazy {
    StringResource("string:terms_full", "terms_full", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 1886),
      ))
}

@InternalResourceApi
internal fun _collectCommonMainString0Resources(
  map: MutableMap<String, StringResource>,
) {
  // The key omits the "string:" prefix used in the resource id.
  map.put("terms_full", Res.string.terms_full)
}
