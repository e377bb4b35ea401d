/*
 * One typed preference: read once with getValue, observe via asFlow, write with suspending
 * setValue.
 */
package com.callevik.core.preferences

import kotlinx.coroutines.flow.Flow

interface PreferenceProperty<T> {
    val asFlow: Flow<T>
    suspend fun getValue(): T
    suspend fun setValue(value: T)
}
