package com.callevik.uniqunits.di

import javax.inject.Qualifier

/** Qualifier for IO dispatcher. */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
