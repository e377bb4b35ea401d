/*
 * Holds edited HTML text with optional top and bottom padding values.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter

data class TextEditResult(
    val html: String,
    val paddingTop: Int?,
    val paddingBottom: Int?,
)
