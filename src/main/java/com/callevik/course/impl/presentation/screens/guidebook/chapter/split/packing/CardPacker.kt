package com.callevik.course.impl.presentation.screens.guidebook.chapter.split.packing

import com.callevik.course.api.model.CardElement

/**
 * Features counts as a list alongside the three text list kinds.
 */
internal fun isListElement(el: CardElement): Boolean =
    el is CardElement.TextUnorderedList ||
    el is CardElement.TextOrderedList ||
    el is CardElement.TextListUnordered2Columns ||
    el is CardElement.Features
