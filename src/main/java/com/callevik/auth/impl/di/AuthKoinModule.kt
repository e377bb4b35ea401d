package com.callevik.auth.impl.di

import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.auth.impl.data.network.UniqAuthService
import io.ktor.client.HttpClient
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.TokenInterceptorConfigurer

val authKoinModule = module {
    // The CRM client: no exceptions on error statuses, JSON, body logging and the token plugin.
    // Code that injects it must ask for the same "AuthClient" name.
    single<HttpClient>(named("AuthClient")) {
        HttpClient { TokenInterceptorConfigurer(get(), 0).invoke(this) }
    }

    // One shared service instance, on the CRM client and the app's token provider.
    single<UniqAuthService> {
        UniqAuthService(get(named("AuthClient")), get())
    }

    single<AuthenticationRepository>(definition = AuthenticationRepositoryFactory())
    viewModel(definition = AuthViewModelFactory())
}
