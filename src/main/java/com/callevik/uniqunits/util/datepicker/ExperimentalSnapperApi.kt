/*
 * Declares a marker annotation kept in binary output but hidden from reflection.
 */
package com.callevik.uniqunits.util.datepicker

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalSnapperApi
