/*
 * Fetches app-version information for one platform with a GET request through the injected Ktor
 * client, and deserializes the response body into AppVersionsResponse.
 */
package com.callevik.uniqunits.data.datasource.rest

import com.callevik.core.network.BackendHosts
import com.callevik.uniqunits.data.model.AppVersionsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class AppVersionsService(
  private val client: HttpClient
) {

  suspend fun getAppVersions(platform: String): AppVersionsResponse {
    // The platform argument is placed in the query string, and the full address goes through
    // BackendHosts.url before the request is sent.
    val response = client.get(BackendHosts.url("https://api.versions-host.example/v1/crm/app/versions?platform=$platform"))
    return response.body<AppVersionsResponse>()
  }

  companion object
}
