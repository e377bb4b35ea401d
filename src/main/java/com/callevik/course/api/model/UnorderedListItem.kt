/*
 * Holds one list entry's localized text plus its charts, with no charts by default.
 */
package com.callevik.course.api.model

data class UnorderedListItem(val text: LocalizedText, val charts: List<ListItemChart> = emptyList())
