/*
 * Runs actions one by one: sendAction queues each on an unbounded channel, and a coroutine started
 * at construction passes them to handleAction. State is a Compose mutable state replaced through
 * setState or updateState.
 */
package com.callevik.core.base

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<A, S>(
    initialState: S
): ViewModel() {

    /**
     * Unlimited capacity means send never suspends for lack of space.
     */
    val channel = Channel<A>(Channel.UNLIMITED)
    val flow = channel.receiveAsFlow()

    /** Composable screens read it as State; [getState] gives the current value. */
    @get:JvmName("getStateHolder")
    val state = mutableStateOf(initialState)

    init {
        viewModelScope.launch {
            // collect waits for each handleAction to return, so a slow action delays all later
            // ones.
            flow.collect {
                handleAction(it)
            }
        }
    }

    fun getState(): S = state.value

    abstract suspend fun handleAction(action: A)

    fun sendAction(action: A) {
        viewModelScope.launch {
            channel.send(action)
        }
    }

    fun setState(value: S) {
        state.value = value
    }

    /** Replaces the state with [transform] applied to the current one. */
    inline fun updateState(transform: S.() -> S) {
        state.value = state.value.transform()
    }

}
