/*
 * Adapts a Compose LazyListItemInfo to SnapperLayoutItemInfo by reading size, index and offset
 * from the wrapped info on every access, storing nothing itself.
 */
package com.callevik.uniqunits.util.datepicker

import androidx.compose.foundation.lazy.LazyListItemInfo

/**
 * Representation of layout position using a [LazyListItemInfo].
 */
internal class LazyListSnapperLayoutItemInfo(
    private val info: LazyListItemInfo
) : SnapperLayoutItemInfo() {

    override val size: Int get() = info.size

    override val index: Int get() = info.index

    override val offset: Int get() = info.offset
}
