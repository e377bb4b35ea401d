/*
 * Internal marker annotation, retained in binaries yet unreadable through runtime reflection.
 */
package com.callevik.core.di

@Retention(AnnotationRetention.BINARY)
internal annotation class UnconfinedDispatcher
