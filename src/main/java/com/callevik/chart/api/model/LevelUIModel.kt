package com.callevik.chart.api.model

import java.util.Date

data class LevelUIModel(
    val levelId: Int? = null,
    val startDate : Date,
    val endDate : Date,
    val price: Double?,
    val touchCount : Int? = null,
    val isMax: Boolean? = null,
    val highlightType: AreaColorType? = null,
    val hasLastDayTouch: Boolean = false,
    val touchIndicator : TouchIndicator? = null,
    val isFirstSegment: Boolean = false
) {
    enum class AreaColorType { RESISTANCE, SUPPORT }

    data class TouchIndicator(
        val date: Date,
        val price: Double = Double.NaN,
        val isTop: Boolean = false
    )

    /**
     * Merges two lists of LevelUIModel objects, ensuring no duplicates by comparing `endDate`.
     * If both lists are non-null, priority is given to the `newList` for duplicate entries.
     *
     * @param oldList The original list of levels to be merged.
     * @param newList The new list of levels to merge with. Takes priority in case of duplicates.
     * @return A merged list of LevelUIModel objects, combining unique entries from both inputs.
     * Returns the non-null input list if one is null, or an empty list if both are null.
     */

    companion object {
        /**
         * Keys are endDate in milliseconds, so levels sharing an endDate collapse whatever their
         * levelId or price. An overwritten key keeps the old item's slot: old [A@t1, B@t2] plus
         * new [C@t2, D@t3] gives [A, C, D].
         */
        fun mergeLevels(
            oldList: List<LevelUIModel>?,
            newList: List<LevelUIModel>?
        ): List<LevelUIModel> {
            // 處理其中一個為 null 的情況
            if (oldList == null) return newList ?: emptyList()
            // With one side null, the other list is returned as is, so duplicate endDates within
            // it are kept.
            if (newList == null) return oldList

            // 使用 LinkedHashMap 以 endDate 作為鍵值來去除重複數據，並保持插入順序
            val mergedMap = mutableMapOf<Long, LevelUIModel>()

            // 加入舊數據
            oldList.forEach { item ->
                mergedMap[item.endDate.time] = item
            }

            // 加入新數據 (若 endDate 重複，新數據會覆蓋舊數據)
            newList.forEach { item ->
                // 使用 endDate.time 作為唯一識別
                mergedMap[item.endDate.time] = item
            }

            // 將 Map 的值轉換回 List 並回傳
            return mergedMap.values.toList()
        }
    }
}
