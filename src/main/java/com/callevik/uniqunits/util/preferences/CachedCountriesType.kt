/*
 * Gives Gson the generic type Map<String, String>, which type erasure would otherwise lose.
 */
package com.callevik.uniqunits.util.preferences

import com.google.gson.reflect.TypeToken

internal class CachedCountriesType : TypeToken<Map<String, String>>()
