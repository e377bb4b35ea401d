/*
 * Ktor client plugin setup block: given the ClientPluginBuilder, it asks sendInterceptor for an
 * interceptor bound to that builder and registers it on the Send hook, then returns Unit.
 */
package com.callevik.auth.impl.data.network;

import co.touchlab.kermit.Logger;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.Send;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Installs the token interception handler on the Send hook.
public final class AuthTokenPluginInstaller implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        ClientPluginBuilder builder = (ClientPluginBuilder) arg;
        Logger logger = UniqCrmInterceptTokenPluginKt.logger;
        // sendInterceptor is called with this builder on every invoke.
        Function3 intercept = UniqCrmInterceptTokenPluginKt.sendInterceptor(builder);
        builder.on(Send.INSTANCE, intercept);
        return Unit.INSTANCE;
    }
}
