/*
 * Internal marker annotation; BINARY retention keeps it in class files, hidden from reflection.
 */
package com.callevik.core.di

@Retention(AnnotationRetention.BINARY)
internal annotation class DefaultDispatcher
