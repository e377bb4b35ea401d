/*
 * Configures the token-intercept plugin by receiving its config object as the function receiver.
 * It assigns a TerminalTokenReader over the injected AppPreferences as the access-token provider,
 * and registers a TerminalRefreshCallback wrapping the injected TokenRefresher. Each call creates
 * fresh wrappers around the same two injected instances.
 */
package com.callevik.uniqunits.di;

import com.callevik.data.chart.rest.UniqTerminalInterceptTokenPluginConfig;
import com.callevik.uniqunits.domain.TokenRefresher;
import com.callevik.uniqunits.util.preferences.AppPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TokenInterceptorConfigurer implements Function1 {
    public final AppPreferences preferences;
    public final TokenRefresher tokenRefresher;

    public TokenInterceptorConfigurer(AppPreferences preferences, TokenRefresher tokenRefresher) {
        this.preferences = preferences;
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final Object invoke(Object $this$UniqTerminalInterceptTokenPlugin) {
        UniqTerminalInterceptTokenPluginConfig uniqTerminalInterceptTokenPluginConfig = (UniqTerminalInterceptTokenPluginConfig) $this$UniqTerminalInterceptTokenPlugin;
        List list = KoinModulesKt.getAppModules();
        // Throws NullPointerException on a null config, before either setting is changed.
        uniqTerminalInterceptTokenPluginConfig.getClass();

        // The provider is written straight to a public field, while the refresher goes through a
        // setter.
        uniqTerminalInterceptTokenPluginConfig.accessTokenProvider = new TerminalTokenReader(preferences);
        uniqTerminalInterceptTokenPluginConfig.setTokenRefresher(new TerminalRefreshCallback(tokenRefresher));
        return Unit.INSTANCE;
    }
}
