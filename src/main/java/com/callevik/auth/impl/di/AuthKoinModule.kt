package com.callevik.auth.impl.di

import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.auth.impl.data.network.UniqAuthService
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val authKoinModule = module {
    // One shared service instance. Resolution fails unless its constructor argument type is
    // defined in another loaded module.
    single<UniqAuthService> {
        UniqAuthService(get())
    }

    single<AuthenticationRepository>(definition = AuthenticationRepositoryFactory())
    viewModel(definition = AuthViewModelFactory())
}
