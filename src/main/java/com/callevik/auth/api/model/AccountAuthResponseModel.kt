/*
 * Plain data holder wrapping one Long account ID, compared and copied by value.
 */
package com.callevik.auth.api.model

data class AccountAuthResponseModel(
    val accountId: Long
)
