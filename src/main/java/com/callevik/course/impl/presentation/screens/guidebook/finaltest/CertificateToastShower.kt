/*
 * Declares one call, show2, which takes a message string to display.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

internal interface CertificateToastShower {
    fun show2(message: String)
}
