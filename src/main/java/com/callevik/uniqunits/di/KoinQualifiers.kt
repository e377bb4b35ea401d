package com.callevik.uniqunits.di

import org.koin.core.qualifier.StringQualifier

/**
 * Koin qualifiers for distinguishing multiple definitions of the same type.
 */
object KoinQualifiers {
    /** Qualifier for the API client. */
    val apiClientQualifier: StringQualifier = StringQualifier("ApiClient")

    /** Qualifier for the legacy client. */
    val legacyClientQualifier: StringQualifier = StringQualifier("LegacyClient")

    /** Qualifier for the auth client. */
    val authClientQualifier: StringQualifier = StringQualifier("AuthClient")

    // Dispatcher qualifiers for coroutine injection
    /** IO dispatcher. */
    val ioDispatcherQualifier: StringQualifier = StringQualifier("IoDispatcher")
    /** Default dispatcher. */
    val defaultDispatcherQualifier: StringQualifier = StringQualifier("DefaultDispatcher")
    /** Main dispatcher. */
    val mainDispatcherQualifier: StringQualifier = StringQualifier("MainDispatcher")
    /** Unconfined dispatcher. */
    val unconfinedDispatcherQualifier: StringQualifier = StringQualifier("UnconfinedDispatcher")

    // Core dispatcher qualifiers
    /** Core IO dispatcher. */
    val coreIoDispatcherQualifier: StringQualifier = StringQualifier("CoreIoDispatcher")
    /** Core default dispatcher. */
    val coreDefaultDispatcherQualifier: StringQualifier = StringQualifier("CoreDefaultDispatcher")
    /** Core main dispatcher. */
    val coreMainDispatcherQualifier: StringQualifier = StringQualifier("CoreMainDispatcher")
}
