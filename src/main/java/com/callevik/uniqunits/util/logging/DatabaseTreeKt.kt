/*
 * Sets the error type used by the calling thread's next DatabaseTree log and returns the value
 * unchanged.
 */
package com.callevik.uniqunits.util.logging

import com.callevik.uniqunits.data.model.ErrorDto

fun <K : Any?> setErrorType(value: K): K {
    DatabaseTree.currentErrorType.set(value as ErrorDto.ErrorType)
    return value
}
