package com.callevik.uniqunits.util.datepicker

/**
 * A block which represents a particular item within an wrapped [SnapperLayoutInfo].
 */
sealed class SnapperLayoutItemInfo {
    /**
     * The size in pixels of this item.
     */
    abstract val size: Int

    /**
     * The index of this item.
     */
    abstract val index: Int

    /**
     * The offset of this item's start from the start of the viewport.
     */
    abstract val offset: Int

    /**
     * Final, so every subclass prints this one format, e.g. SnapperLayoutItemInfo(index=2,
     * offset=-40, size=120).
     */
    final override fun toString(): String {
        return "SnapperLayoutItemInfo(index=$index, offset=$offset, size=$size)"
    }
}
