/*
 * Abstracts sharing text content as a named file of a given MIME type.
 */
package com.callevik.chart.impl.presentation.screens.chart.components

interface ShareJsonHandler {
    fun handleShare(fileName: String, content: String, mimeType: String)
}
