/*
 * Registers the profile feature's five view models with Koin, each built through its constructor
 * reference with parameters resolved from the graph.
 */
package com.callevik.profile.impl.di

import com.callevik.profile.impl.presentation.ChangePasswordViewModel
import com.callevik.profile.impl.presentation.ChangeUsernameViewModel
import com.callevik.profile.impl.presentation.ProfileViewModel
import com.callevik.profile.impl.presentation.language.LanguageViewModel
import com.callevik.profile.impl.presentation.subscription.SubscriptionViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Load this module before requesting these view models, or resolving them fails.
 */
val profileKoinModule =
    module {
        // ViewModels
        viewModelOf(::ProfileViewModel)
        viewModelOf(::ChangePasswordViewModel)
        viewModelOf(::ChangeUsernameViewModel)
        viewModelOf(::LanguageViewModel)
        viewModelOf(::SubscriptionViewModel)
    }
