/*
 * Holds the token provider that must be set before it is read.
 */
package com.callevik.auth.impl.data.network

import com.callevik.auth.api.AuthTokenProvider

class UniqCrmInterceptTokenPluginConfig {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tokenProvider: AuthTokenProvider
}
