package com.callevik.uniqunits.di

import javax.inject.Qualifier

/** Qualifier for Unconfined dispatcher. */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UnconfinedDispatcher
