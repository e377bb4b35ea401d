/*
 * One invoke fills in a Ktor client config. It turns on status validation, installs the plugins in
 * a fixed order with blocks taken from SwitchLambda2 by case number, adds the token plugin built
 * from the preferences and the refresher, and configures the engine last.
 */
package unnamed

import com.callevik.data.chart.rest.UniqTerminalInterceptTokenPlugin
import com.callevik.uniqunits.di.TokenInterceptorConfigurer
import com.callevik.uniqunits.domain.TokenRefresher
import com.callevik.uniqunits.util.preferences.AppPreferences
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.websocket.WebSockets

/**
 * Configuration of the terminal-token ("main") HttpClient: the same plugins as the plain client
 * (SwitchLambda2 case 13) from the second set of blocks, cases 20 to 24, plus the terminal token
 * plugin that reads and refreshes the terminal access token.
 */
class PairCaptureLambda(
    val kind: Int,
    val preferences: AppPreferences,
    val tokenRefresher: TokenRefresher,
) : (HttpClientConfig<*>) -> Unit {
    /**
     * At runtime each cast only checks that the block is a one-argument function, because its
     * receiver type is erased; a case written for another config would fail only when Ktor runs
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(config: HttpClientConfig<*>) {
        // With expectSuccess on, Ktor throws for non-2xx responses instead of returning them.
        config.expectSuccess = true
        config.install(WebSockets)
        config.install(ContentNegotiation, SwitchLambda2(20) as ContentNegotiationConfig.() -> Unit)
        config.install(HttpRequestRetry, SwitchLambda2(22) as HttpRequestRetryConfig.() -> Unit)
        config.install(HttpTimeout, SwitchLambda2(23) as HttpTimeoutConfig.() -> Unit)
        // HttpCache and WebSockets take their defaults.
        config.install(HttpCache)
        config.install(Logging, SwitchLambda2(21) as LoggingConfig.() -> Unit)
        config.install(UniqTerminalInterceptTokenPlugin, TokenInterceptorConfigurer(preferences, tokenRefresher) as Any.() -> Unit)
        (config as HttpClientConfig<HttpClientEngineConfig>).engine(SwitchLambda2(24) as HttpClientEngineConfig.() -> Unit)
    }
}
