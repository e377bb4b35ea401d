package com.callevik.auth.impl.di

import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.auth.impl.data.network.UniqAuthService
import com.callevik.auth.impl.data.network.UniqCrmInterceptTokenPlugin
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val authKoinModule = module {
    // The CRM client: no exceptions on error statuses, JSON, body logging and the token plugin.
    // Code that injects it must ask for the same "AuthClient" name.
    // (Kotlin form of unnamed/TokenInterceptorConfigurer kinds 0/1 and unnamed/AppSwitchLambda 16-18.)
    single<HttpClient>(named("AuthClient")) {
        val tokenProvider = get<com.callevik.auth.api.AuthTokenProvider>()
        HttpClient {
            expectSuccess = false
            install(ContentNegotiation) {
                // The three flags are set before the Json instance is built.
                json(Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = true
                })
            }
            // BODY logs request and response bodies as well as headers.
            install(Logging) {
                level = LogLevel.BODY
                sanitizeHeader { header -> header.equals("Access-Token", ignoreCase = true) }
            }
            install(UniqCrmInterceptTokenPlugin) { this.tokenProvider = tokenProvider }
        }
    }

    // One shared service instance, on the CRM client and the app's token provider.
    single<UniqAuthService> {
        UniqAuthService(get(named("AuthClient")), get())
    }

    single<AuthenticationRepository>(definition = AuthenticationRepositoryFactory())
    viewModel(definition = AuthViewModelFactory())
}
