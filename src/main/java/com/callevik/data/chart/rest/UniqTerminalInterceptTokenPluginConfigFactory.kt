/*
 * Builds the default plugin config: the token provider returns an empty string and no refresher is
 * set.
 */
package com.callevik.data.chart.rest

internal object UniqTerminalInterceptTokenPluginConfigFactory :
    () -> UniqTerminalInterceptTokenPluginConfig {
    override fun invoke(): UniqTerminalInterceptTokenPluginConfig {
        val config = UniqTerminalInterceptTokenPluginConfig()
        config.accessTokenProvider = { "" }
        return config
    }
}
