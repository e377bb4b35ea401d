/*
 * Internal marker annotation, kept in compiled class files but not visible at runtime.
 */
package com.callevik.core.di

@Retention(AnnotationRetention.BINARY)
internal annotation class IoDispatcher
