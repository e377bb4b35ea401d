package com.callevik.course.api.model

/**
 * Definition item.
 */
data class DefinitionItem(
    val match: String,
    val title: String,
    val description: String
)
