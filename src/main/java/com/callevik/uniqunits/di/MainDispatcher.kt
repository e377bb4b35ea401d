package com.callevik.uniqunits.di

import javax.inject.Qualifier

/** Qualifier for Main dispatcher. */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
