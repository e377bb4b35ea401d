/*
 * Pairs a localized title with localized body text as one immutable value.
 */
package com.callevik.course.api.model

data class SpoilerItem(val title: LocalizedText, val text: LocalizedText)
