/*
 * Each ProfileNavigator call maps to one nullable callback property that the host assigns. A call
 * has an effect only once its matching callback is set, and reassigning a property replaces its
 * target for later calls. Three calls share onNavigateToAuth, while every other override has a
 * callback of its own.
 */
package com.callevik.uniqunits.di.adapters

import com.callevik.profile.api.ProfileNavigator
import javax.inject.Singleton

/** Forwards profile navigation requests to callbacks installed by the host; unset callbacks are ignored. */
@Singleton
class ProfileNavigatorImpl : ProfileNavigator {
    /**
     * The callback is read at call time, so assigning it after injection still takes effect.
     */
    var onOpenSubscription: (() -> Unit)? = null
    var onOpenPrivacyPolicy: (() -> Unit)? = null
    var onOpenSettings: (() -> Unit)? = null
    var onOpenAccount: (() -> Unit)? = null
    var onOpenNotifications: (() -> Unit)? = null
    var onOpenAbout: (() -> Unit)? = null
    var onOpenSupport: (() -> Unit)? = null
    var onOpenUsername: (() -> Unit)? = null
    var onOpenPassword: (() -> Unit)? = null
    var onOpenLanguage: (() -> Unit)? = null
    var onOpenFeedback: (() -> Unit)? = null
    var onOpenDebugSettings: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    /**
     * Target of onAccountDeletedDismiss, navigateNext and navigateToAuth; replacing it redirects
     * all three.
     */
    var onNavigateToAuth: (() -> Unit)? = null

    // Set by the main screen.
    var onNavigateToChart: (() -> Unit)? = null
    var onNavigateToLearn: (() -> Unit)? = null
    var onNavigateToCalendar: (() -> Unit)? = null
    var onNavigateToSettings: (() -> Unit)? = null
    var onNavigateToProfileTab: (() -> Unit)? = null
    var onNavigateFromOnboarding: (() -> Unit)? = null
    var onNavigateToMarketsRoot: (() -> Unit)? = null

    override fun openUsername() {
        onOpenUsername?.invoke()
    }

    override fun openPassword() {
        onOpenPassword?.invoke()
    }

    override fun openLanguage() {
        onOpenLanguage?.invoke()
    }

    override fun openFeedback() {
        onOpenFeedback?.invoke()
    }

    override fun openDebugSettings() {
        onOpenDebugSettings?.invoke()
    }

    // After the account is deleted the session is gone: back to auth.
    override fun onAccountDeletedDismiss() {
        onNavigateToAuth?.invoke()
    }

    override fun close() {
        // Leaves through onClose only and never falls back to the auth callback.
        onClose?.invoke()
    }

    // After log-out the next screen is auth.
    override fun navigateNext() {
        onNavigateToAuth?.invoke()
    }

    /**
     * Same callback as the two flows above, requested here directly.
     */
    override fun navigateToAuth() {
        onNavigateToAuth?.invoke()
    }

    override fun openAccount() {
        onOpenAccount?.invoke()
    }

    override fun openSupport() {
        onOpenSupport?.invoke()
    }

    override fun openSettings() {
        onOpenSettings?.invoke()
    }

    override fun openNotifications() {
        onOpenNotifications?.invoke()
    }

    override fun openSubscription() {
        onOpenSubscription?.invoke()
    }

    override fun openAbout() {
        onOpenAbout?.invoke()
    }

    override fun openPrivacyPolicy() {
        onOpenPrivacyPolicy?.invoke()
    }
}
