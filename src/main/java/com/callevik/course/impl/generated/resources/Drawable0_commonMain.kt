/*
 * Gives shared code typed access to 64 drawable files through the Compose Multiplatform resources
 * library, and a way to reach the same objects by name. Each drawable has four pieces. A private
 * factory makes a DrawableResource with the id "drawable:<name>" and one path under
 * resourceBasePath. A private Lazy keeps the factory's first result, a Res.drawable property reads
 * that Lazy, and a public get function calls the factory directly. The collect function reads
 * every property and stores it in a caller's map under its bare name. The file-level opt-in lets
 * this code call the DrawableResource and ResourceItem constructors, which the library gates
 * behind InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package com.callevik.course.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Carrying the same opt-in marker means any caller outside this file must opt in too before
 * calling it. It fills the given map with all 64 drawables, keyed by the text after "drawable:" in
 * each id, so "bg_circle" maps to the object whose id is "drawable:bg_circle". Reading each
 * Res.drawable property triggers its Lazy, so after one call every DrawableResource is built and
 * cached. A second call builds nothing new and only writes the same objects again. Map.put
 * replaces any value the map already held under one of these keys.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Each key is the same text as the property name and the id suffix, and nothing in this file
  // checks that they match. Adding a drawable therefore means adding its line here as well, or it
  // can be reached by property but not through the map.
  map.put("bg_circle", Res.drawable.bg_circle)
  map.put("bg_gradient", Res.drawable.bg_gradient)
  // bidask is one of nine keys whose file is a .png rather than an .xml. The map holds only the
  // DrawableResource, so a caller looking up by name learns the file type only from the item's
  // path.
  map.put("bidask", Res.drawable.bidask)
  map.put("certificate_foreground", Res.drawable.certificate_foreground)
  map.put("ic_add_item", Res.drawable.ic_add_item)
  map.put("ic_arrow_back", Res.drawable.ic_arrow_back)
  map.put("ic_arrow_down", Res.drawable.ic_arrow_down)
  map.put("ic_arrow_down_triangle_gradient", Res.drawable.ic_arrow_down_triangle_gradient)
  map.put("ic_arrow_down_triangle_red", Res.drawable.ic_arrow_down_triangle_red)
  // The five ic_arrow_right_ keys from here on are separate resources with separate files, and
  // none shares an item with another. Dropping one means removing only its line here and its own
  // four declarations below.
  map.put("ic_arrow_left", Res.drawable.ic_arrow_left)
  map.put("ic_arrow_right_bold", Res.drawable.ic_arrow_right_bold)
  map.put("ic_arrow_right_guidebook", Res.drawable.ic_arrow_right_guidebook)
  map.put("ic_arrow_right_new", Res.drawable.ic_arrow_right_new)
  map.put("ic_arrow_right_old", Res.drawable.ic_arrow_right_old)
  map.put("ic_arrow_right_top", Res.drawable.ic_arrow_right_top)
  map.put("ic_arrow_up", Res.drawable.ic_arrow_up)
  map.put("ic_arrow_up_triangle_gradient", Res.drawable.ic_arrow_up_triangle_gradient)
  map.put("ic_arrow_up_triangle_red", Res.drawable.ic_arrow_up_triangle_red)
  map.put("ic_bookmark_outline", Res.drawable.ic_bookmark_outline)
  map.put("ic_camera", Res.drawable.ic_camera)
  map.put("ic_chart_2", Res.drawable.ic_chart_2)
  map.put("ic_checked", Res.drawable.ic_checked)
  map.put("ic_diamond_hands", Res.drawable.ic_diamond_hands)
  map.put("ic_edit_pencil", Res.drawable.ic_edit_pencil)
  map.put("ic_exit", Res.drawable.ic_exit)
  map.put("ic_exit_2", Res.drawable.ic_exit_2)
  map.put("ic_gallery_add", Res.drawable.ic_gallery_add)
  map.put("ic_gb_book", Res.drawable.ic_gb_book)
  map.put("ic_gb_chart", Res.drawable.ic_gb_chart)
  map.put("ic_gb_document", Res.drawable.ic_gb_document)
  map.put("ic_gb_lightning", Res.drawable.ic_gb_lightning)
  map.put("ic_gb_puzzle", Res.drawable.ic_gb_puzzle)
  map.put("ic_gb_right_circle", Res.drawable.ic_gb_right_circle)
  map.put("ic_gb_rocket", Res.drawable.ic_gb_rocket)
  map.put("ic_gb_shield", Res.drawable.ic_gb_shield)
  map.put("ic_gb_star", Res.drawable.ic_gb_star)
  // ic_gb_tape is the one ic_gb_ key whose file is a .png. The other ten ic_gb_ entries point to
  // .xml files.
  map.put("ic_gb_tape", Res.drawable.ic_gb_tape)
  map.put("ic_gb_users", Res.drawable.ic_gb_users)
  map.put("ic_guidebook_think", Res.drawable.ic_guidebook_think)
  map.put("ic_info", Res.drawable.ic_info)
  // This key and the five after it that name order icons all resolve to .png files: the limit buy
  // and sell, market, stop limit, and stop buy and sell icons. The three liquidity icons between
  // them are .xml.
  map.put("ic_limit_order_buy", Res.drawable.ic_limit_order_buy)
  map.put("ic_limit_order_sell", Res.drawable.ic_limit_order_sell)
  map.put("ic_liquidity_price", Res.drawable.ic_liquidity_price)
  map.put("ic_liquidity_speed", Res.drawable.ic_liquidity_speed)
  map.put("ic_liquidity_volume", Res.drawable.ic_liquidity_volume)
  map.put("ic_lock", Res.drawable.ic_lock)
  map.put("ic_market_order", Res.drawable.ic_market_order)
  map.put("ic_menu_expand", Res.drawable.ic_menu_expand)
  map.put("ic_more", Res.drawable.ic_more)
  map.put("ic_more_horizontal", Res.drawable.ic_more_horizontal)
  map.put("ic_order_stop_limit", Res.drawable.ic_order_stop_limit)
  map.put("ic_pages", Res.drawable.ic_pages)
  map.put("ic_round_square", Res.drawable.ic_round_square)
  map.put("ic_ruler_pen", Res.drawable.ic_ruler_pen)
  map.put("ic_spoiler_close", Res.drawable.ic_spoiler_close)
  map.put("ic_spoiler_open", Res.drawable.ic_spoiler_open)
  map.put("ic_stop_order_buy", Res.drawable.ic_stop_order_buy)
  map.put("ic_stop_order_sell", Res.drawable.ic_stop_order_sell)
  map.put("ic_text_2", Res.drawable.ic_text_2)
  map.put("ic_ul_arrow_long_right", Res.drawable.ic_ul_arrow_long_right)
  // monitor is the last .png in the list; the three names after it all point to .xml files.
  map.put("monitor", Res.drawable.monitor)
  map.put("selector_gradient_button", Res.drawable.selector_gradient_button)
  map.put("shape_value_marker_gradient", Res.drawable.shape_value_marker_gradient)
  // This is the last of the 64 puts and nothing runs after it. Any drawable whose line is absent
  // here would still exist as a property but would stay out of the map.
  map.put("shape_value_marker_hollow", Res.drawable.shape_value_marker_hollow)
}

/**
 * Every path below is this prefix, then "drawable/", then the file name, joined with no separator,
 * so the trailing slash must stay. For bg_circle the result is
 * "composeResources/com.callevik.course.impl.generated.resources/drawable/bg_circle.xml". If the
 * directory the files are packed under is renamed, this prefix must follow, or every read misses
 * its file.
 */
private const val resourceBasePath: String = "composeResources/com.callevik.course.impl.generated.resources/"

/**
 * The getter reads bgCircleLazy, so the first read runs the factory and every later read returns
 * that same object. Every Res.drawable property below works the same way; only the names of its
 * Lazy and factory differ.
 */
public val Res.drawable.bg_circle: DrawableResource
  get() = bgCircleLazy.value

/**
 * Kotlin's lazy with no mode argument is synchronized, so if two threads read bg_circle at once
 * the factory still runs only once. The lambda goes through the public get function rather than
 * straight to the private factory, so the cached object and a directly requested one are built by
 * the same steps.
 */
private val bgCircleLazy: Lazy<DrawableResource> = lazy { getBgCircleDrawable() }

/**
 * This calls the factory on each call instead of reading bgCircleLazy. Each call therefore returns
 * a new DrawableResource, not the cached one behind Res.drawable.bg_circle. Every public
 * get...Drawable function in the file behaves this way.
 */
public fun getBgCircleDrawable(): DrawableResource = createBgCircleDrawable()

/**
 * The resource has one ResourceItem with an empty qualifier set, so there is no alternative to
 * choose between and this file is used whatever the device configuration. An offset and size of -1
 * mark the item as a whole file rather than a byte range inside another file. Every entry here
 * uses -1 for both.
 */
private fun createBgCircleDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:bg_circle",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/bg_circle.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * Reading this property before or after calling the collect function gives the same object,
 * because both reads go through bgGradientLazy.
 */
public val Res.drawable.bg_gradient: DrawableResource
  get() = bgGradientLazy.value

private val bgGradientLazy: Lazy<DrawableResource> = lazy { getBgGradientDrawable() }

public fun getBgGradientDrawable(): DrawableResource = createBgGradientDrawable()

/**
 * The path resolves to
 * "composeResources/com.callevik.course.impl.generated.resources/drawable/bg_gradient.xml", and
 * only the file name part differs from entry to entry.
 */
private fun createBgGradientDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:bg_gradient",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/bg_gradient.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * bidask's file is a raster image, yet the property has the same DrawableResource type as the
 * vector entries, so callers see no difference in type between them.
 */
public val Res.drawable.bidask: DrawableResource
  get() = bidaskLazy.value

private val bidaskLazy: Lazy<DrawableResource> = lazy { getBidaskDrawable() }

/**
 * The fresh resource returned here still points at bidask.png. Only the object is new; the file it
 * reads is the same.
 */
public fun getBidaskDrawable(): DrawableResource = createBidaskDrawable()

/**
 * This path ends in .png, a raster image, where most entries here point to .xml vector files. The
 * id carries no extension, so the id alone does not show which kind of file will be read. The path
 * resolves to "composeResources/com.callevik.course.impl.generated.resources/drawable/bidask.png".
 */
private fun createBidaskDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:bidask",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/bidask.png",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * The name certificate_foreground appears as the property name, the id suffix, the map key and the
 * path's file name. These four are kept equal by hand.
 */
public val Res.drawable.certificate_foreground: DrawableResource
  get() = certificateForegroundLazy.value

private val certificateForegroundLazy: Lazy<DrawableResource> = lazy { getCertificateForegroundDrawable() }

public fun getCertificateForegroundDrawable(): DrawableResource = createCertificateForegroundDrawable()

/**
 * If the file on disk is renamed, only the path string here must change for reads to find it. The
 * id, property and map key can keep the old name, because nothing in this file derives one from
 * another.
 */
private fun createCertificateForegroundDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:certificate_foreground",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/certificate_foreground.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_add_item: DrawableResource
  get() = icAddItemLazy.value

/**
 * The lambda calls getAddItemDrawable, whose name has no Ic, and that function in turn calls
 * createIcAddItemDrawable, the one factory in the file whose name keeps Ic.
 */
private val icAddItemLazy: Lazy<DrawableResource> = lazy { getAddItemDrawable() }

public fun getAddItemDrawable(): DrawableResource = createIcAddItemDrawable()

private fun createIcAddItemDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_add_item",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_add_item.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_back: DrawableResource
  get() = icArrowBackLazy.value

private val icArrowBackLazy: Lazy<DrawableResource> = lazy { getArrowBackDrawable() }

/**
 * From here on, both the get and create functions drop the ic_ part of the resource name:
 * ic_arrow_back pairs with getArrowBackDrawable and createArrowBackDrawable. A text search for the
 * resource name finds the property, id, map key and path, but not these two functions.
 */
public fun getArrowBackDrawable(): DrawableResource = createArrowBackDrawable()

private fun createArrowBackDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_back",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_back.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_down: DrawableResource
  get() = icArrowDownLazy.value

private val icArrowDownLazy: Lazy<DrawableResource> = lazy { getArrowDownDrawable() }

public fun getArrowDownDrawable(): DrawableResource = createArrowDownDrawable()

private fun createArrowDownDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_down",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_down.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_down_triangle_gradient: DrawableResource
  get() = icArrowDownTriangleGradientLazy.value

/**
 * The closing brace on the next line is only a line wrap. As in every other Lazy field, the lambda
 * body is just the get call.
 */
private val icArrowDownTriangleGradientLazy: Lazy<DrawableResource> = lazy { getArrowDownTriangleGradientDrawable()
    }

public fun getArrowDownTriangleGradientDrawable(): DrawableResource = createArrowDownTriangleGradientDrawable()

/**
 * The up and down triangles each come in gradient and red forms, four separate files in all. This
 * factory reads ic_arrow_down_triangle_gradient.xml and shares nothing with the other three.
 */
private fun createArrowDownTriangleGradientDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_down_triangle_gradient",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_down_triangle_gradient.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_down_triangle_red: DrawableResource
  get() = icArrowDownTriangleRedLazy.value

private val icArrowDownTriangleRedLazy: Lazy<DrawableResource> = lazy { getArrowDownTriangleRedDrawable() }

public fun getArrowDownTriangleRedDrawable(): DrawableResource = createArrowDownTriangleRedDrawable()

private fun createArrowDownTriangleRedDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_down_triangle_red",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_down_triangle_red.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_left: DrawableResource
  get() = icArrowLeftLazy.value

private val icArrowLeftLazy: Lazy<DrawableResource> = lazy { getArrowLeftDrawable() }

public fun getArrowLeftDrawable(): DrawableResource = createArrowLeftDrawable()

private fun createArrowLeftDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_left",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_left.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_right_bold: DrawableResource
  get() = icArrowRightBoldLazy.value

private val icArrowRightBoldLazy: Lazy<DrawableResource> = lazy { getArrowRightBoldDrawable() }

public fun getArrowRightBoldDrawable(): DrawableResource = createArrowRightBoldDrawable()

private fun createArrowRightBoldDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_right_bold",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_right_bold.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_right_guidebook: DrawableResource
  get() = icArrowRightGuidebookLazy.value

private val icArrowRightGuidebookLazy: Lazy<DrawableResource> = lazy { getArrowRightGuidebookDrawable() }

public fun getArrowRightGuidebookDrawable(): DrawableResource = createArrowRightGuidebookDrawable()

private fun createArrowRightGuidebookDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_right_guidebook",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_right_guidebook.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_right_new: DrawableResource
  get() = icArrowRightNewLazy.value

private val icArrowRightNewLazy: Lazy<DrawableResource> = lazy { getArrowRightNewDrawable() }

public fun getArrowRightNewDrawable(): DrawableResource = createArrowRightNewDrawable()

private fun createArrowRightNewDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_right_new",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_right_new.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * The old and new right arrows are both live entries with their own files, and neither property
 * refers to the other.
 */
public val Res.drawable.ic_arrow_right_old: DrawableResource
  get() = icArrowRightOldLazy.value

private val icArrowRightOldLazy: Lazy<DrawableResource> = lazy { getArrowRightOldDrawable() }

public fun getArrowRightOldDrawable(): DrawableResource = createArrowRightOldDrawable()

private fun createArrowRightOldDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_right_old",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_right_old.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_right_top: DrawableResource
  get() = icArrowRightTopLazy.value

private val icArrowRightTopLazy: Lazy<DrawableResource> = lazy { getArrowRightTopDrawable() }

public fun getArrowRightTopDrawable(): DrawableResource = createArrowRightTopDrawable()

private fun createArrowRightTopDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_right_top",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_right_top.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_up: DrawableResource
  get() = icArrowUpLazy.value

/**
 * Each Lazy holds its one object for as long as the process runs; nothing in this file clears or
 * replaces one.
 */
private val icArrowUpLazy: Lazy<DrawableResource> = lazy { getArrowUpDrawable() }

public fun getArrowUpDrawable(): DrawableResource = createArrowUpDrawable()

private fun createArrowUpDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_up",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_up.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_up_triangle_gradient: DrawableResource
  get() = icArrowUpTriangleGradientLazy.value

private val icArrowUpTriangleGradientLazy: Lazy<DrawableResource> = lazy { getArrowUpTriangleGradientDrawable()
    }

public fun getArrowUpTriangleGradientDrawable(): DrawableResource = createArrowUpTriangleGradientDrawable()

private fun createArrowUpTriangleGradientDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_up_triangle_gradient",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_up_triangle_gradient.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_arrow_up_triangle_red: DrawableResource
  get() = icArrowUpTriangleRedLazy.value

private val icArrowUpTriangleRedLazy: Lazy<DrawableResource> = lazy { getArrowUpTriangleRedDrawable() }

public fun getArrowUpTriangleRedDrawable(): DrawableResource = createArrowUpTriangleRedDrawable()

/**
 * The red up triangle reads ic_arrow_up_triangle_red.xml. It matches ic_arrow_down_triangle_red
 * only in naming, since each has its own file and id.
 */
private fun createArrowUpTriangleRedDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_arrow_up_triangle_red",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_arrow_up_triangle_red.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_bookmark_outline: DrawableResource
  get() = icBookmarkOutlineLazy.value

private val icBookmarkOutlineLazy: Lazy<DrawableResource> = lazy { getBookmarkOutlineDrawable() }

public fun getBookmarkOutlineDrawable(): DrawableResource = createBookmarkOutlineDrawable()

private fun createBookmarkOutlineDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_bookmark_outline",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_bookmark_outline.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_camera: DrawableResource
  get() = icCameraLazy.value

private val icCameraLazy: Lazy<DrawableResource> = lazy { getCameraDrawable() }

public fun getCameraDrawable(): DrawableResource = createCameraDrawable()

private fun createCameraDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_camera",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_camera.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * The digit in ic_chart_2 carries into the Lazy and function names without its underscore, as
 * icChart2Lazy and getChart2Drawable, while the property, id, key and path keep ic_chart_2.
 */
public val Res.drawable.ic_chart_2: DrawableResource
  get() = icChart2Lazy.value

private val icChart2Lazy: Lazy<DrawableResource> = lazy { getChart2Drawable() }

public fun getChart2Drawable(): DrawableResource = createChart2Drawable()

private fun createChart2Drawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_chart_2",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_chart_2.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_checked: DrawableResource
  get() = icCheckedLazy.value

private val icCheckedLazy: Lazy<DrawableResource> = lazy { getCheckedDrawable() }

public fun getCheckedDrawable(): DrawableResource = createCheckedDrawable()

private fun createCheckedDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_checked",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_checked.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_diamond_hands: DrawableResource
  get() = icDiamondHandsLazy.value

private val icDiamondHandsLazy: Lazy<DrawableResource> = lazy { getDiamondHandsDrawable() }

public fun getDiamondHandsDrawable(): DrawableResource = createDiamondHandsDrawable()

private fun createDiamondHandsDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_diamond_hands",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_diamond_hands.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_edit_pencil: DrawableResource
  get() = icEditPencilLazy.value

private val icEditPencilLazy: Lazy<DrawableResource> = lazy { getEditPencilDrawable() }

public fun getEditPencilDrawable(): DrawableResource = createEditPencilDrawable()

private fun createEditPencilDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_edit_pencil",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_edit_pencil.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_exit: DrawableResource
  get() = icExitLazy.value

private val icExitLazy: Lazy<DrawableResource> = lazy { getExitDrawable() }

public fun getExitDrawable(): DrawableResource = createExitDrawable()

private fun createExitDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_exit",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_exit.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * ic_exit and ic_exit_2 are two distinct resources with distinct .xml files, and nothing here
 * links one to the other.
 */
public val Res.drawable.ic_exit_2: DrawableResource
  get() = icExit2Lazy.value

private val icExit2Lazy: Lazy<DrawableResource> = lazy { getExit2Drawable() }

public fun getExit2Drawable(): DrawableResource = createExit2Drawable()

private fun createExit2Drawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_exit_2",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_exit_2.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gallery_add: DrawableResource
  get() = icGalleryAddLazy.value

private val icGalleryAddLazy: Lazy<DrawableResource> = lazy { getGalleryAddDrawable() }

public fun getGalleryAddDrawable(): DrawableResource = createGalleryAddDrawable()

private fun createGalleryAddDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gallery_add",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gallery_add.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * The eleven ic_gb_ resources start here and run through ic_gb_users. Their get functions are
 * named getGb...Drawable, with the ic_ part dropped as elsewhere.
 */
public val Res.drawable.ic_gb_book: DrawableResource
  get() = icGbBookLazy.value

private val icGbBookLazy: Lazy<DrawableResource> = lazy { getGbBookDrawable() }

public fun getGbBookDrawable(): DrawableResource = createGbBookDrawable()

private fun createGbBookDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_book",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_book.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_chart: DrawableResource
  get() = icGbChartLazy.value

private val icGbChartLazy: Lazy<DrawableResource> = lazy { getGbChartDrawable() }

public fun getGbChartDrawable(): DrawableResource = createGbChartDrawable()

private fun createGbChartDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_chart",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_chart.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_document: DrawableResource
  get() = icGbDocumentLazy.value

private val icGbDocumentLazy: Lazy<DrawableResource> = lazy { getGbDocumentDrawable() }

public fun getGbDocumentDrawable(): DrawableResource = createGbDocumentDrawable()

private fun createGbDocumentDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_document",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_document.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_lightning: DrawableResource
  get() = icGbLightningLazy.value

private val icGbLightningLazy: Lazy<DrawableResource> = lazy { getGbLightningDrawable() }

public fun getGbLightningDrawable(): DrawableResource = createGbLightningDrawable()

private fun createGbLightningDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_lightning",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_lightning.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_puzzle: DrawableResource
  get() = icGbPuzzleLazy.value

private val icGbPuzzleLazy: Lazy<DrawableResource> = lazy { getGbPuzzleDrawable() }

public fun getGbPuzzleDrawable(): DrawableResource = createGbPuzzleDrawable()

private fun createGbPuzzleDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_puzzle",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_puzzle.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_right_circle: DrawableResource
  get() = icGbRightCircleLazy.value

private val icGbRightCircleLazy: Lazy<DrawableResource> = lazy { getGbRightCircleDrawable() }

public fun getGbRightCircleDrawable(): DrawableResource = createGbRightCircleDrawable()

/**
 * Every underscore stays in the id "drawable:ic_gb_right_circle" and in the path, and the text
 * after "drawable:" is exactly the map key.
 */
private fun createGbRightCircleDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_right_circle",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_right_circle.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_rocket: DrawableResource
  get() = icGbRocketLazy.value

private val icGbRocketLazy: Lazy<DrawableResource> = lazy { getGbRocketDrawable() }

public fun getGbRocketDrawable(): DrawableResource = createGbRocketDrawable()

private fun createGbRocketDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_rocket",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_rocket.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_shield: DrawableResource
  get() = icGbShieldLazy.value

private val icGbShieldLazy: Lazy<DrawableResource> = lazy { getGbShieldDrawable() }

public fun getGbShieldDrawable(): DrawableResource = createGbShieldDrawable()

private fun createGbShieldDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_shield",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_shield.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_star: DrawableResource
  get() = icGbStarLazy.value

private val icGbStarLazy: Lazy<DrawableResource> = lazy { getGbStarDrawable() }

public fun getGbStarDrawable(): DrawableResource = createGbStarDrawable()

private fun createGbStarDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_star",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_star.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_tape: DrawableResource
  get() = icGbTapeLazy.value

private val icGbTapeLazy: Lazy<DrawableResource> = lazy { getGbTapeDrawable() }

public fun getGbTapeDrawable(): DrawableResource = createGbTapeDrawable()

/**
 * Unlike the other ic_gb_ factories, this path ends in .png, so it resolves to
 * "composeResources/com.callevik.course.impl.generated.resources/drawable/ic_gb_tape.png".
 * Replacing the file with a vector would mean changing this extension too.
 */
private fun createGbTapeDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_tape",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_tape.png",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_gb_users: DrawableResource
  get() = icGbUsersLazy.value

private val icGbUsersLazy: Lazy<DrawableResource> = lazy { getGbUsersDrawable() }

public fun getGbUsersDrawable(): DrawableResource = createGbUsersDrawable()

private fun createGbUsersDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_gb_users",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_gb_users.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_guidebook_think: DrawableResource
  get() = icGuidebookThinkLazy.value

private val icGuidebookThinkLazy: Lazy<DrawableResource> = lazy { getGuidebookThinkDrawable() }

public fun getGuidebookThinkDrawable(): DrawableResource = createGuidebookThinkDrawable()

private fun createGuidebookThinkDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_guidebook_think",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_guidebook_think.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_info: DrawableResource
  get() = icInfoLazy.value

private val icInfoLazy: Lazy<DrawableResource> = lazy { getInfoDrawable() }

public fun getInfoDrawable(): DrawableResource = createInfoDrawable()

private fun createInfoDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_info",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_info.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_limit_order_buy: DrawableResource
  get() = icLimitOrderBuyLazy.value

private val icLimitOrderBuyLazy: Lazy<DrawableResource> = lazy { getLimitOrderBuyDrawable() }

public fun getLimitOrderBuyDrawable(): DrawableResource = createLimitOrderBuyDrawable()

/**
 * The path is a .png,
 * "composeResources/com.callevik.course.impl.generated.resources/drawable/ic_limit_order_buy.png".
 * The sell variant below is a .png as well.
 */
private fun createLimitOrderBuyDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_limit_order_buy",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_limit_order_buy.png",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_limit_order_sell: DrawableResource
  get() = icLimitOrderSellLazy.value

private val icLimitOrderSellLazy: Lazy<DrawableResource> = lazy { getLimitOrderSellDrawable() }

public fun getLimitOrderSellDrawable(): DrawableResource = createLimitOrderSellDrawable()

private fun createLimitOrderSellDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_limit_order_sell",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_limit_order_sell.png",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_liquidity_price: DrawableResource
  get() = icLiquidityPriceLazy.value

private val icLiquidityPriceLazy: Lazy<DrawableResource> = lazy { getLiquidityPriceDrawable() }

public fun getLiquidityPriceDrawable(): DrawableResource = createLiquidityPriceDrawable()

/**
 * The three ic_liquidity_ entries are all .xml, unlike the order icons around them.
 */
private fun createLiquidityPriceDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_liquidity_price",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_liquidity_price.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_liquidity_speed: DrawableResource
  get() = icLiquiditySpeedLazy.value

private val icLiquiditySpeedLazy: Lazy<DrawableResource> = lazy { getLiquiditySpeedDrawable() }

public fun getLiquiditySpeedDrawable(): DrawableResource = createLiquiditySpeedDrawable()

private fun createLiquiditySpeedDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_liquidity_speed",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_liquidity_speed.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_liquidity_volume: DrawableResource
  get() = icLiquidityVolumeLazy.value

private val icLiquidityVolumeLazy: Lazy<DrawableResource> = lazy { getLiquidityVolumeDrawable() }

public fun getLiquidityVolumeDrawable(): DrawableResource = createLiquidityVolumeDrawable()

private fun createLiquidityVolumeDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_liquidity_volume",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_liquidity_volume.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_lock: DrawableResource
  get() = icLockLazy.value

private val icLockLazy: Lazy<DrawableResource> = lazy { getLockDrawable() }

public fun getLockDrawable(): DrawableResource = createLockDrawable()

/**
 * ic_lock is an .xml like most entries. If it were swapped for a raster file, only the extension
 * in this path would need to change for reads to reach it.
 */
private fun createLockDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_lock",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_lock.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_market_order: DrawableResource
  get() = icMarketOrderLazy.value

private val icMarketOrderLazy: Lazy<DrawableResource> = lazy { getMarketOrderDrawable() }

public fun getMarketOrderDrawable(): DrawableResource = createMarketOrderDrawable()

/**
 * This factory reads ic_market_order.png, a raster file like the other order icons.
 */
private fun createMarketOrderDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_market_order",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_market_order.png",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_menu_expand: DrawableResource
  get() = icMenuExpandLazy.value

private val icMenuExpandLazy: Lazy<DrawableResource> = lazy { getMenuExpandDrawable() }

public fun getMenuExpandDrawable(): DrawableResource = createMenuExpandDrawable()

private fun createMenuExpandDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_menu_expand",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_menu_expand.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * ic_more and ic_more_horizontal are separate keys. A map lookup for "ic_more" matches only this
 * entry, because map keys match whole strings, not prefixes.
 */
public val Res.drawable.ic_more: DrawableResource
  get() = icMoreLazy.value

private val icMoreLazy: Lazy<DrawableResource> = lazy { getMoreDrawable() }

public fun getMoreDrawable(): DrawableResource = createMoreDrawable()

private fun createMoreDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_more",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_more.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_more_horizontal: DrawableResource
  get() = icMoreHorizontalLazy.value

private val icMoreHorizontalLazy: Lazy<DrawableResource> = lazy { getMoreHorizontalDrawable() }

public fun getMoreHorizontalDrawable(): DrawableResource = createMoreHorizontalDrawable()

private fun createMoreHorizontalDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_more_horizontal",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_more_horizontal.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_order_stop_limit: DrawableResource
  get() = icOrderStopLimitLazy.value

private val icOrderStopLimitLazy: Lazy<DrawableResource> = lazy { getOrderStopLimitDrawable() }

public fun getOrderStopLimitDrawable(): DrawableResource = createOrderStopLimitDrawable()

/**
 * ic_order_stop_limit puts order before stop, while ic_stop_order_buy and ic_stop_order_sell put
 * stop first. The key, id and path each use the spelling shown, so a lookup by name must use it
 * exactly. This path, too, ends in .png.
 */
private fun createOrderStopLimitDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_order_stop_limit",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_order_stop_limit.png",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_pages: DrawableResource
  get() = icPagesLazy.value

private val icPagesLazy: Lazy<DrawableResource> = lazy { getPagesDrawable() }

public fun getPagesDrawable(): DrawableResource = createPagesDrawable()

private fun createPagesDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_pages",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_pages.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_round_square: DrawableResource
  get() = icRoundSquareLazy.value

private val icRoundSquareLazy: Lazy<DrawableResource> = lazy { getRoundSquareDrawable() }

public fun getRoundSquareDrawable(): DrawableResource = createRoundSquareDrawable()

private fun createRoundSquareDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_round_square",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_round_square.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_ruler_pen: DrawableResource
  get() = icRulerPenLazy.value

private val icRulerPenLazy: Lazy<DrawableResource> = lazy { getRulerPenDrawable() }

public fun getRulerPenDrawable(): DrawableResource = createRulerPenDrawable()

private fun createRulerPenDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_ruler_pen",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_ruler_pen.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_spoiler_close: DrawableResource
  get() = icSpoilerCloseLazy.value

private val icSpoilerCloseLazy: Lazy<DrawableResource> = lazy { getSpoilerCloseDrawable() }

public fun getSpoilerCloseDrawable(): DrawableResource = createSpoilerCloseDrawable()

private fun createSpoilerCloseDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_spoiler_close",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_spoiler_close.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * ic_spoiler_close and ic_spoiler_open are separate files, each with its own Lazy, so reading one
 * property does not build the other.
 */
public val Res.drawable.ic_spoiler_open: DrawableResource
  get() = icSpoilerOpenLazy.value

private val icSpoilerOpenLazy: Lazy<DrawableResource> = lazy { getSpoilerOpenDrawable() }

public fun getSpoilerOpenDrawable(): DrawableResource = createSpoilerOpenDrawable()

private fun createSpoilerOpenDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_spoiler_open",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_spoiler_open.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_stop_order_buy: DrawableResource
  get() = icStopOrderBuyLazy.value

private val icStopOrderBuyLazy: Lazy<DrawableResource> = lazy { getStopOrderBuyDrawable() }

public fun getStopOrderBuyDrawable(): DrawableResource = createStopOrderBuyDrawable()

/**
 * The stop order buy and sell factories both read .png files, matching the limit order pair above.
 */
private fun createStopOrderBuyDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_stop_order_buy",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_stop_order_buy.png",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_stop_order_sell: DrawableResource
  get() = icStopOrderSellLazy.value

private val icStopOrderSellLazy: Lazy<DrawableResource> = lazy { getStopOrderSellDrawable() }

public fun getStopOrderSellDrawable(): DrawableResource = createStopOrderSellDrawable()

private fun createStopOrderSellDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_stop_order_sell",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_stop_order_sell.png",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_text_2: DrawableResource
  get() = icText2Lazy.value

private val icText2Lazy: Lazy<DrawableResource> = lazy { getText2Drawable() }

public fun getText2Drawable(): DrawableResource = createText2Drawable()

/**
 * As with ic_chart_2 and ic_exit_2, the id and path keep the underscore before the digit, while
 * the function names run it together as Text2.
 */
private fun createText2Drawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_text_2",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_text_2.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.ic_ul_arrow_long_right: DrawableResource
  get() = icUlArrowLongRightLazy.value

private val icUlArrowLongRightLazy: Lazy<DrawableResource> = lazy { getUlArrowLongRightDrawable() }

public fun getUlArrowLongRightDrawable(): DrawableResource = createUlArrowLongRightDrawable()

/**
 * The id and path use ic_ul_arrow_long_right in full; only the Kotlin function names drop the ic_
 * part.
 */
private fun createUlArrowLongRightDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:ic_ul_arrow_long_right",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/ic_ul_arrow_long_right.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.monitor: DrawableResource
  get() = monitorLazy.value

private val monitorLazy: Lazy<DrawableResource> = lazy { getMonitorDrawable() }

public fun getMonitorDrawable(): DrawableResource = createMonitorDrawable()

/**
 * This path resolves to
 * "composeResources/com.callevik.course.impl.generated.resources/drawable/monitor.png", the last
 * raster file in the list.
 */
private fun createMonitorDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:monitor",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/monitor.png",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * The name starts with selector_ rather than ic_, but it is wired the same way as every other
 * drawable here, and nothing in this file treats it differently.
 */
public val Res.drawable.selector_gradient_button: DrawableResource
  get() = selectorGradientButtonLazy.value

private val selectorGradientButtonLazy: Lazy<DrawableResource> = lazy { getSelectorGradientButtonDrawable()
    }

public fun getSelectorGradientButtonDrawable(): DrawableResource = createSelectorGradientButtonDrawable()

private fun createSelectorGradientButtonDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:selector_gradient_button",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/selector_gradient_button.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

/**
 * The two value marker shapes are separate .xml files and come last in both the declarations and
 * the map.
 */
public val Res.drawable.shape_value_marker_gradient: DrawableResource
  get() = shapeValueMarkerGradientLazy.value

private val shapeValueMarkerGradientLazy: Lazy<DrawableResource> = lazy { getShapeValueMarkerGradientDrawable()
    }

public fun getShapeValueMarkerGradientDrawable(): DrawableResource = createShapeValueMarkerGradientDrawable()

private fun createShapeValueMarkerGradientDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:shape_value_marker_gradient",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/shape_value_marker_gradient.xml",
      offset = -1,
      size = -1,
    ),
  ),
)

public val Res.drawable.shape_value_marker_hollow: DrawableResource
  get() = shapeValueMarkerHollowLazy.value

/**
 * The Lazy object itself is created when this file's top-level state is first initialised. The
 * factory inside runs only on the first read of Res.drawable.shape_value_marker_hollow.
 */
private val shapeValueMarkerHollowLazy: Lazy<DrawableResource> = lazy { getShapeValueMarkerHollowDrawable() }

/**
 * Each call makes a new object, while the property returns the cached one, so a reference
 * comparison between the two with === is false.
 */
public fun getShapeValueMarkerHollowDrawable(): DrawableResource = createShapeValueMarkerHollowDrawable()

/**
 * This is the last factory in the file. Adding a drawable means copying this block along with its
 * property, Lazy field and get function, and adding a matching line to the collect function. The
 * name must then stay the same in the key, id, path and property.
 */
private fun createShapeValueMarkerHollowDrawable(): DrawableResource =
    DrawableResource(
  id = "drawable:shape_value_marker_hollow",
  items = setOf(
    ResourceItem(
      qualifiers = setOf(),
      path = "${resourceBasePath}drawable/shape_value_marker_hollow.xml",
      offset = -1,
      size = -1,
    ),
  ),
)
