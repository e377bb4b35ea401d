/*
 * Internal marker annotation; BINARY retention stores it in bytecode, not runtime reflection.
 */
package com.callevik.core.di

@Retention(AnnotationRetention.BINARY)
internal annotation class MainDispatcher
