package com.callevik.uniqunits.di

import javax.inject.Qualifier

/** Qualifier for Default dispatcher. */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
