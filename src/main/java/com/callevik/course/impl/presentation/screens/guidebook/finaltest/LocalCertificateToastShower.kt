/*
 * Composition local holding the CertificateToastShower; reading it with no provider above throws
 * an error.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalCertificateToastShower = staticCompositionLocalOf<CertificateToastShower> {
    error("No CertificateToastShower provided")
}
