/*
 * Plain holder of token fields plus a nullable error code and description.
 */
package com.callevik.auth.api.model

data class AuthResponseModel(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Int,
    val refreshToken: String,
    val errorCode: String?,
    val description: String?,
)
