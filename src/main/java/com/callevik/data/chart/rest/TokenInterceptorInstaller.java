/*
 * Setup block for a Ktor client plugin. Given the plugin builder, it passes the Send hook and a
 * new object holding that builder to builder.a, then returns Unit.
 */
package com.callevik.data.chart.rest;

import co.touchlab.kermit.Logger;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.Send;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TokenInterceptorInstaller implements Function1 {
    @Override
    public final Object invoke(Object value) {
        ClientPluginBuilder builder = (ClientPluginBuilder) value;
        Logger logger = UniqTerminalInterceptTokenPluginKt.logger;
        // A null builder throws NullPointerException here, before builder.a is reached.
        builder.getClass();
        builder.a(Send.a, new UniqTerminalInterceptTokenPluginKt$UniqTerminalInterceptTokenPlugin$2$1(builder, null));
        return Unit.INSTANCE;
    }
}
