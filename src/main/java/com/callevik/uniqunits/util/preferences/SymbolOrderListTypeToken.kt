/*
 * Captures List<SymbolOrder> as a runtime Type so Gson can deserialize the generic list.
 */
package com.callevik.uniqunits.util.preferences

import com.google.gson.reflect.TypeToken
import com.callevik.markets.api.model.SymbolOrder

class SymbolOrderListTypeToken : TypeToken<List<SymbolOrder>>()
