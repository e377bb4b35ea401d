/*
 * Groups an id, a url and a localized title and subtitle, each optional.
 */
package com.callevik.course.api.model

data class ListItemChart(
    val id: String? = null,
    val url: String? = null,
    val title: LocalizedText? = null,
    val subtitle: LocalizedText? = null
)
