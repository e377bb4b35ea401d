package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing

import com.callevik.course.api.model.CardElement

/**
 * Groups element indices chained by `togetherWithNext`; a following text that allows word
 * splitting starts a new group.
 */
internal fun groupTogetherElements(elements: List<CardElement>): List<List<Int>> {
    val groups = mutableListOf<List<Int>>()
    var i = 0
    while (i < elements.size) {
        val group = mutableListOf(i)
        while (i < elements.size - 1 && elements[i].togetherWithNext) {
            // A following Text with allowWordSplit breaks the chain despite togetherWithNext and
            // begins its own group.
            if (elements[i + 1] is CardElement.Text && (elements[i + 1] as CardElement.Text).allowWordSplit) break
            group.add(i + 1)
            i++
        }
        // Example: togetherWithNext true, false, false gives [[0,1],[2]].
        groups.add(group)
        i++
    }
    return groups
}
