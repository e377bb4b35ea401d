/*
 * Builds a fresh default token plugin config on every invoke, and the companion holds one shared
 * factory instance.
 */
package com.callevik.auth.impl.data.network

internal class UniqCrmInterceptTokenConfigFactory : () -> UniqCrmInterceptTokenPluginConfig {
    override fun invoke(): UniqCrmInterceptTokenPluginConfig {
        return UniqCrmInterceptTokenPluginConfig()
    }

    companion object {
        val configFactory = UniqCrmInterceptTokenConfigFactory()
    }
}
