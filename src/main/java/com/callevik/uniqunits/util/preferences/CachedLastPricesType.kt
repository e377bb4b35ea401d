/*
 * Captures Map<String, Double> as a full generic type for Gson decoding.
 */
package com.callevik.uniqunits.util.preferences

import com.google.gson.reflect.TypeToken

internal class CachedLastPricesType : TypeToken<Map<String, Double>>()
