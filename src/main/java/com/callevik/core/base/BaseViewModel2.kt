package com.callevik.core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseViewModel2<A, S>(
    initialState: S
): ViewModel() {

    val channel = Channel<A>(Channel.UNLIMITED)
    val flow = channel.receiveAsFlow()

    /**
     * The mutable flow itself, so callers can also write state, not only observe it.
     */
    val stateFlow = MutableStateFlow<S>(initialState)

    /** Replaces the state with [transform] applied to the current one. */
    inline fun updateState(transform: S.() -> S) = stateFlow.update(transform)

    init {
        // Actions are handled sequentially by this one collector and stop when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            flow.collect {
                handleAction(it)
            }
        }
    }

    abstract suspend fun handleAction(action: A)

    fun sendAction(action: A) {
        viewModelScope.launch {
            channel.send(action)
        }
    }

}
