/*
 * Names the two legal documents: terms of service and privacy policy.
 */
package com.callevik.auth.impl.presentation.screens

internal enum class LegalDocumentType { TermsOfService, PrivacyPolicy }
