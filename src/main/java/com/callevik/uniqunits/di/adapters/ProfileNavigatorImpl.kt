package com.callevik.uniqunits.di.adapters

import com.callevik.profile.api.ProfileNavigator
import javax.inject.Singleton
import unnamed.NavigationActionCallback

/** Forwards profile navigation requests to callbacks installed by the host; unset callbacks are ignored. */
@Singleton
internal class ProfileNavigatorImpl : ProfileNavigator {
    /**
     * Plain mutable fields with no synchronization. Being a singleton, a callback stays installed
     * until the host sets it back to null; an open call made while it is null does nothing.
     */
    var onOpenSubscription: NavigationActionCallback? = null
    var onOpenPrivacyPolicy: NavigationActionCallback? = null
    var onOpenSettings: NavigationActionCallback? = null
    var onOpenAccount: NavigationActionCallback? = null
    var onOpenNotifications: NavigationActionCallback? = null
    var onOpenAbout: NavigationActionCallback? = null
    var onOpenSupport: NavigationActionCallback? = null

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
