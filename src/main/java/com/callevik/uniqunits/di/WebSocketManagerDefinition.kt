/*
 * Builds WebSocketManager from an OHLC service and an indicators service resolved from the scope;
 * Koin throws if either type has no definition.
 */
package com.callevik.uniqunits.di

import com.callevik.uniqunits.data.datasource.websocket.WebSocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class WebSocketManagerDefinition : Function2<Scope, ParametersHolder, WebSocketManager> {
    override fun invoke(
        _this: Scope,
        params: ParametersHolder
    ) = WebSocketManager(
        ohlcService = _this.get(),
        indicatorsService = _this.get(),
    )
}
