/*
 * Names the certificate screen's two views, Result (level 0) and Certificate (level 1).
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

internal enum class CertificateScreenView(val level: Int) {
    Result(0), Certificate(1),
}
