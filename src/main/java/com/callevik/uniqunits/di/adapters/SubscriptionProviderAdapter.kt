/*
 * Exposes one Boolean subscription flag to other modules, true only while the subscription is both
 * pro and active. A coroutine started at construction first seeds the flag from the cached
 * subscription info in preferences. It then follows every update from the subscription manager, so
 * readers see false until one of those sources reports otherwise.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.course.api.SubscriptionProvider
import com.callevik.uniqunits.domain.SubscriptionManager
import com.callevik.uniqunits.util.preferences.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Adapter that provides subscription state from the existing SubscriptionManager
 * to feature modules via the SubscriptionProvider interface.
 */
@Singleton
class SubscriptionProviderAdapter @Inject constructor(
    private val subscriptionManager: SubscriptionManager,
    private val appPreferences: AppPreferences,
) : SubscriptionProvider {

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, which lives as long as
     * this singleton and is not cancelled here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val subscribedState = MutableStateFlow(false)

    override val subscription: StateFlow<Boolean> = subscribedState.asStateFlow()

    init {
        scope.launch {
            // First seed the state from the stored subscription info
            val storedSubscription = appPreferences.cachedSubscriptionInfo.first()
            // With no cached info the flag keeps its initial false until the manager's flow emits.
            if (storedSubscription != null) {
                subscribedState.value = storedSubscription.isPro && storedSubscription.isActive
            }

            // Then follow the subscription manager's updates
            subscriptionManager.info.collect { subscriptionInfo ->
                subscribedState.value = subscriptionInfo?.let {
                    // A null info from the manager is treated as not subscribed.
                    it.isPro && it.isActive
                } ?: false
            }
        }
    }
}
