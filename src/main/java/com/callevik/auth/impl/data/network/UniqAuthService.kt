package com.callevik.auth.impl.data.network

import com.callevik.auth.api.AuthTokenProvider
import com.callevik.auth.api.model.CheckoutRequest
import com.callevik.auth.api.model.CheckoutResponse
import com.callevik.auth.api.model.CreateCrmLicenseRequest
import com.callevik.auth.api.model.CrmLicenseResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class UniqAuthService(
    private val httpClient: HttpClient,
    private val tokenProvider: AuthTokenProvider
) {

    /**
     * Unlike createCrmLicense, this request sets no Access-Token header itself.
     */
    suspend fun checkout(): CheckoutResponse = httpClient.post("https://api.service.example/v1/crm/checkout") {
        contentType(ContentType.Application.Json)
        // The nullable type argument lets null stand as the request body.
        setBody<CheckoutRequest?>(null)
    }.body()

    suspend fun createCrmLicense(): CrmLicenseResponse = httpClient.post("https://api.service.example/v1/crm/licenses") {
        contentType(ContentType.Application.Json)
        // The token is fetched on every call, so each request carries the provider's current
        // token.
        header("Access-Token", tokenProvider.fetchToken())
        setBody<CreateCrmLicenseRequest?>(null)
    }.body()
}
