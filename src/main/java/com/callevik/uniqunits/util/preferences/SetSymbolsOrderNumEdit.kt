/*
 * Edit action that overwrites the symbols order string as given; SymbolsOrderNumCollector later
 * decodes it as JSON, falling back to an empty list.
 */
package com.callevik.uniqunits.util.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

private class SetSymbolsOrderNumEdit(private val symbolsOrderNum: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(p: MutablePreferences) {
        p[stringPreferencesKey("symbols_order_num")] = symbolsOrderNum
    }
}
