package com.callevik.course.api.model

/**
 * Feature item.
 */
data class FeatureItem(
    val title: LocalizedText,
    val text: LocalizedText
)
