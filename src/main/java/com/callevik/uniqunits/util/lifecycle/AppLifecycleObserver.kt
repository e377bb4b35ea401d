/*
 * Publishes whether the app process is in the foreground as a StateFlow, driven by the
 * process-wide lifecycle. The observer registers itself when constructed, so creating the single
 * instance is enough; onStart then sets the flow to true and onStop sets it to false.
 */
package com.callevik.uniqunits.util.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class AppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Starts as false until the first onStart arrives.
     */
    private val mutableForegroundState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val foregroundState: StateFlow<Boolean> = mutableForegroundState.asStateFlow()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        Timber.d("AppLifecycleObserver initialized")
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.d("App moved to foreground")
        mutableForegroundState.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.d("App moved to background")
        mutableForegroundState.value = false
    }
}
