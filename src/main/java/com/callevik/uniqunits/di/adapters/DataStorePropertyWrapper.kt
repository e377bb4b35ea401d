package com.callevik.uniqunits.di.adapters

import com.callevik.core.preferences.PreferenceProperty
import com.callevik.uniqunits.util.preferences.DataStoreProperty
import kotlinx.coroutines.flow.first

/**
 * Adapter that wraps AppPreferences' DataStoreProperty as PreferenceProperty
 */
class DataStorePropertyWrapper<T>(
    private val store: DataStoreProperty
) : PreferenceProperty<T> {

    override fun asFlow() = store.flow

    /**
     * Suspends until the flow emits its first value.
     */
    override suspend fun getValue(): T {
        // Unchecked cast. A wrong T is not caught here, only where the caller uses the value.
        return store.flow.first() as T
    }

    override suspend fun setValue(value: T) {
        store.set(value)
    }
}
