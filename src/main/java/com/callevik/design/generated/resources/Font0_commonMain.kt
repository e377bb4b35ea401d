/*
 * Declares one lazily built FontResource per bundled font as an extension on Res.font, and a
 * function that copies all eighteen into a map keyed by name. Each resource has an id of the form
 * "font:<name>" and a single ResourceItem with no qualifiers that points at MD +
 * "font/<name>.ttf". Callers either read a property directly, such as Res.font.montserrat_bold, or
 * pass a mutable map to _collectCommonMainFont0Resources and look fonts up by bare name. Filling
 * the map reads every property, so it initializes all eighteen lazy values in one call.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.design.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Keys are the bare names without the "font:" prefix that each resource id carries, so
 * "poppins_normal" maps to the resource whose id is "font:poppins_normal". MutableMap.put replaces
 * any value already stored under the same key, so a map that already holds one of these names ends
 * up with the value from this function. A font property declared below but not listed here can
 * still be read directly, but it cannot be found through the map.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Reading each property here runs its lazy initializer on the first call. Later calls return the
  // cached object, so the map holds the same instances that the properties return.
  map.put("fragment_mono_regular", Res.font.fragment_mono_regular)
  map.put("geist_mono_bold", Res.font.geist_mono_bold)
  map.put("geist_mono_medium", Res.font.geist_mono_medium)
  map.put("geist_mono_regular", Res.font.geist_mono_regular)
  map.put("inter_24pt_bold", Res.font.inter_24pt_bold)
  map.put("inter_24pt_medium", Res.font.inter_24pt_medium)
  map.put("inter_24pt_regular", Res.font.inter_24pt_regular)
  map.put("inter_24pt_semibold", Res.font.inter_24pt_semibold)
  map.put("montserrat_bold", Res.font.montserrat_bold)
  map.put("montserrat_medium", Res.font.montserrat_medium)
  map.put("montserrat_regular", Res.font.montserrat_regular)
  map.put("montserrat_semibold", Res.font.montserrat_semibold)
  map.put("poppins_medium", Res.font.poppins_medium)
  map.put("poppins_normal", Res.font.poppins_normal)
  map.put("poppins_semibold", Res.font.poppins_semibold)
  map.put("roboto_condensed_medium", Res.font.roboto_condensed_medium)
  map.put("roboto_condensed_regular", Res.font.roboto_condensed_regular)
  map.put("unbounded_regular", Res.font.unbounded_regular)
}

/**
 * Root folder of this module's packaged resources. It must stay identical to the prefix written
 * out in Res.readBytes and Res.getUri, or font paths and raw byte reads would point at different
 * places. Example: MD + "font/inter_24pt_bold.ttf" gives
 * "composeResources/com.callevik.design.generated.resources/font/inter_24pt_bold.ttf".
 */
private const val MD: String = "composeResources/com.callevik.design.generated.resources/"

/**
 * The default lazy delegate is synchronized, so the resource is built once on first read, and
 * concurrent first reads all get one shared instance.
 */
@OptIn(InternalResourceApi::class)
internal val Res.font.fragment_mono_regular: FontResource by lazy {
      // The empty qualifier set makes this item the only variant, with no conditions, so the same
      // file serves every locale, theme and density. The two -1 arguments are the offset and size,
      // and they tell the library to read the whole file rather than a byte range of it.
      org.jetbrains.compose.resources.FontResource(
  "font:fragment_mono_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/fragment_mono_regular.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.geist_mono_bold: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:geist_mono_bold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/geist_mono_bold.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.geist_mono_medium: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:geist_mono_medium",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/geist_mono_medium.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.geist_mono_regular: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:geist_mono_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/geist_mono_regular.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.inter_24pt_bold: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:inter_24pt_bold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/inter_24pt_bold.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.inter_24pt_medium: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:inter_24pt_medium",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/inter_24pt_medium.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.inter_24pt_regular: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:inter_24pt_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/inter_24pt_regular.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.inter_24pt_semibold: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:inter_24pt_semibold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/inter_24pt_semibold.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.montserrat_bold: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:montserrat_bold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/montserrat_bold.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.montserrat_medium: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:montserrat_medium",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/montserrat_medium.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.montserrat_regular: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:montserrat_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/montserrat_regular.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.montserrat_semibold: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:montserrat_semibold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/montserrat_semibold.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.poppins_medium: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:poppins_medium",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/poppins_medium.ttf", -1, -1),
    )
)
    }

/**
 * This family uses the suffix "normal" rather than "regular" in its id, file name and map key, so
 * lookups must spell it "poppins_normal".
 */
@OptIn(InternalResourceApi::class)
internal val Res.font.poppins_normal: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:poppins_normal",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/poppins_normal.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.poppins_semibold: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:poppins_semibold",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/poppins_semibold.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.roboto_condensed_medium: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:roboto_condensed_medium",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/roboto_condensed_medium.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.roboto_condensed_regular: FontResource by lazy {
      org.jetbrains.compose.resources.FontResource(
  "font:roboto_condensed_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/roboto_condensed_regular.ttf", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.font.unbounded_regular: FontResource by lazy {
      // The collector function reads this property by name. Removing the property without also
      // removing its map entry leaves an unresolved reference, and the file will not compile.
      org.jetbrains.compose.resources.FontResource(
  "font:unbounded_regular",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}font/unbounded_regular.ttf", -1, -1),
    )
)
    }
