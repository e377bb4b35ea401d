/*
 * Adapts a DataStoreProperty to PreferenceProperty: reads come from the store's flow and writes go
 * to its set.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.core.preferences.PreferenceProperty
import com.callevik.uniqunits.util.preferences.DataStoreProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Adapter that wraps AppPreferences' DataStoreProperty as PreferenceProperty
 */
class DataStorePropertyWrapper<T>(
    private val store: DataStoreProperty<T>
) : PreferenceProperty<T> {

    override val asFlow: Flow<T>
        get() = store.flow

    override suspend fun getValue(): T {
        // Suspends until the flow emits, then returns that first value and stops collecting.
        return store.flow.first()
    }

    override suspend fun setValue(value: T) {
        store.set(value)
    }
}
