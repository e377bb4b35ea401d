package com.callevik.auth.impl.data.network

import com.callevik.auth.api.AuthTokenProvider
import com.callevik.auth.api.model.ActivateTerminalRequest
import com.callevik.auth.api.model.ActivateTerminalResponse
import com.callevik.auth.api.model.ActivateTrialRequest
import com.callevik.auth.api.model.ActivateTrialResponse
import com.callevik.auth.api.model.CheckoutRequest
import com.callevik.auth.api.model.CheckoutResponse
import com.callevik.auth.api.model.CreateCrmLicenseRequest
import com.callevik.auth.api.model.CrmLicenseResponse
import com.callevik.auth.api.model.ForgotPasswordResponse
import com.callevik.auth.api.model.GetProductsResponse
import com.callevik.auth.api.model.GetSubscriptionResponse
import com.callevik.auth.api.model.LoginResponse
import com.callevik.auth.api.model.RegistrationRequest
import com.callevik.auth.api.model.TokensResponse
import com.callevik.auth.api.model.TrialActivationException
import com.callevik.auth.api.model.UpdateTokensRequest
import com.callevik.auth.api.model.VerifyEmailRequest
import com.callevik.core.network.BackendHosts

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Сервис доступа к API бэкенда.
 *
 * Управляет HTTP-запросами для аутентификации, регистрации, управления аккаунтом,
 * подписками и активацией терминалов.
 *
 * Токен авторизации ([AuthTokenProvider]) подставляется в header `Access-Token`
 * для защищённых эндпоинтов.
 *
 * @property httpClient Ktor-клиент
 * @property tokenProvider провайдер токена доступа для авторизации запросов
 */
class UniqAuthService(
  httpClient: HttpClient,
  private val tokenProvider: AuthTokenProvider,
) {
  private val httpClient = BackendHosts.client(httpClient)

  /**
   * Активирует терминал.
   *
   * Не требует токена доступа.
   *
   * @param request данные терминала
   * @return ответ с результатом активации
   */
  suspend fun activateTerminal(
    request: ActivateTerminalRequest,
  ): ActivateTerminalResponse {
    // There is no envelope check: the response goes straight into ActivateTerminalResponse through
    // the client's body decoding.
    return httpClient.post("https://api.backend.example/v1/crm/terminal/activate") {
      setBody(request)
      contentType(ContentType.Application.Json)
    }.body()
  }

  /**
   * Активирует пробный период для указанного терминала.
   *
   * При ошибке API выбрасывает [TrialActivationException] с полями `code`, `message` и `details`.
   *
   * @param request данные терминала
   * @return результат активации
   * @throws TrialActivationException если API вернул ошибку активации
   * @throws Exception при сетевой ошибке или непредвиденном ответе
   */
  @Throws(TrialActivationException::class)
  suspend fun activateTrial(
    request: ActivateTrialRequest,
  ): ActivateTrialResponse {
    // The token is fetched once per call, before the request is built, and sent as `Access-Token`.
    val accessToken = tokenProvider.fetchToken()
    val text = httpClient.post("https://api.backend.example/v1/crm/activate-trial") {
      setBody(request)
      contentType(ContentType.Application.Json)
      header("Access-Token", accessToken)
    }.bodyAsText()

    // The body is read as raw text so the error envelope can be inspected before typed decoding.
    // Only the exact string "error" in `status` counts as a failure; a missing or different
    // `status` goes on to the success path.
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      // A structured `error` object becomes a TrialActivationException. If `error` is absent or
      // not an object, the message falls back to `payload`.
      val errorObj = json["error"] as? JsonObject
      if (errorObj != null) {
        // A missing `code` gives "UNKNOWN". A `code` that is an object or array makes
        // jsonPrimitive throw IllegalArgumentException instead.
        val code = errorObj["code"]?.jsonPrimitive?.content ?: "UNKNOWN"
        val message = errorObj["message"]?.jsonPrimitive?.content ?: "Unknown error"
        // Details exist only when `details` is a JSON object. Non-primitive values become empty
        // strings, e.g. {"field":"x","ids":[1]} gives {field=x, ids=}. Otherwise details is null.
        val details = (errorObj["details"] as? JsonObject)?.mapValues {
          (it.value as? JsonPrimitive)?.content ?: ""
        }
        throw TrialActivationException(code, message, details)
      }
      val payloadElement = json["payload"]
      // Here `payload` may be a bare string or an object carrying `message`. Any other shape ends
      // in "Unknown error".
      val plainMessage = if (payloadElement is JsonPrimitive) {
        payloadElement.content
      } else {
        (payloadElement as? JsonObject)?.get("message")?.jsonPrimitive?.content
      }
      throw Exception(plainMessage ?: "Unknown error")
    }

    // The same text is decoded a second time with the default Json instance, which rejects keys
    // unknown to ActivateTrialResponse with a SerializationException.
    return Json.decodeFromString<ActivateTrialResponse>(text)
  }

  /**
   * Подтверждает удаление аккаунта пользователя по коду подтверждения.
   *
   * @param code код подтверждения
   * @throws Exception при ошибке сервера (status = "error")
   */
  suspend fun confirmDeleteAccount(code: String) {
    // The token is taken before the request, so failure to get it aborts the call before anything
    // is sent.
    val accessToken = tokenProvider.fetchToken()
    val response = httpClient.post("https://api.backend.example/v1/crm/delete-account?action=confirm") {
      setBody(mapOf("code" to code))
      contentType(ContentType.Application.Json)
      header("Access-Token", accessToken)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      // Only a primitive `payload` supplies the message; an object payload yields "Unknown error".
      // A JSON null payload is a JsonPrimitive whose content is the text "null".
      val msg = (json["payload"] as? JsonPrimitive)?.content ?: "Unknown error"
      throw Exception(msg)
    }
  }

  /**
   * Загружает профиль пользователя: логин и код региона.
   *
   * @return профиль пользователя или `null` при ошибке или отсутствии `payload`
   */
  suspend fun fetchUserProfile(): UserProfile? {
    val response = httpClient.get("https://api.backend.example/v1/crm/me") {
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      return null
    }
    // Only a missing `payload` key returns null. A `payload` that is present but not an object,
    // JSON null included, makes jsonObject throw.
    val payload = json["payload"]?.jsonObject ?: return null
    return UserProfile(
      login = payload["login"]?.jsonPrimitive?.content,
      regionCode = payload["regionCode"]?.jsonPrimitive?.content,
    )
  }

  /**
   * Подтверждает смену пароля через шаг «сброс пароля».
   *
   * @param resetToken токен сброса
   * @param newPassword новый пароль
   * @throws Exception при ошибке сервера (status = "error")
   */
  suspend fun forgotPasswordChangePassword(
    resetToken: String,
    newPassword: String,
  ) {
    val response = httpClient.post("https://api.backend.example/v1/crm/forgot-password?action=change-password") {
      // The server field is `password`, while the parameter is named newPassword.
      setBody(mapOf("resetToken" to resetToken, "password" to newPassword))
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      throw Exception((json["payload"] as? JsonPrimitive)?.content ?: "Unknown error")
    }
  }

  /**
   * Проверяет OTP-код при сбросе пароля.
   *
   * @param resetToken токен сброса
   * @param code OTP-код
   * @throws Exception при ошибке сервера (status = "error")
   */
  suspend fun forgotPasswordConfirmOtp(
    resetToken: String,
    code: String,
  ) {
    val response = httpClient.post("https://api.backend.example/v1/crm/forgot-password?action=confirm-otp") {
      setBody(mapOf("resetToken" to resetToken, "code" to code))
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      throw Exception((json["payload"] as? JsonPrimitive)?.content ?: "Unknown error")
    }
  }

  /**
   * Запрашивает сброс пароля для указанного email.
   *
   * @param email адрес электронной почты аккаунта
   * @return ответ сервера
   * @throws Exception при ошибке сервера (status = "error")
   */
  suspend fun forgotPasswordRequest(email: String): ForgotPasswordResponse {
    val response = httpClient.post("https://api.backend.example/v1/crm/forgot-password?action=request") {
      setBody(mapOf("email" to email))
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      throw Exception((json["payload"] as? JsonPrimitive)?.content ?: "Unknown error")
    }
    return Json.decodeFromString<ForgotPasswordResponse>(text)
  }

  /**
   * Загружает справочник стран: список пар (код, название).
   *
   * @return список пар «код страны → название»; пустой список, если `payload` отсутствует
   */
  suspend fun getCountries(): List<Pair<String, String>> {
    val response = httpClient.get("https://api.backend.example/crm/countries") {
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      throw Exception((json["payload"] as? JsonPrimitive)?.content ?: "Unknown error")
    }
    // A missing `payload` gives an empty list, while a `payload` that is not an array throws.
    // Entries keep server order and duplicates.
    val payload = json["payload"]?.jsonArray ?: return emptyList()
    return payload.map { element ->
      val obj = element.jsonObject
      // Missing fields become empty strings, e.g. {"code":"DE"} maps to ("DE", "").
      Pair(
        obj["code"]?.jsonPrimitive?.content ?: "",
        obj["name"]?.jsonPrimitive?.content ?: "",
      )
    }
  }

  /**
   * Загружает каталог доступных продуктов.
   *
   * @return ответ со списком продуктов
   */
  suspend fun getProducts(): GetProductsResponse =
    httpClient.get("https://api.backend.example/v1/crm/products") {
      contentType(ContentType.Application.Json)
    }.body()

  /**
   * Загружает данные текущей подписки пользователя.
   *
   * @return ответ с данными подписки
   */
  suspend fun getSubscription(): GetSubscriptionResponse =
    httpClient.get("https://api.backend.example/v1/crm/subscription") {
      contentType(ContentType.Application.Json)
    }.body()

  /**
   * Выполняет вход в CRM с логином и паролем.
   *
   * @param login логин пользователя
   * @param pass пароль
   * @return ответ на вход
   */
  suspend fun loginCrm(login: String, pass: String): LoginResponse =
    httpClient.post("https://api.backend.example/v1/crm/login") {
      setBody(mapOf("login" to login, "pass" to pass))
      contentType(ContentType.Application.Json)
    }.body()

  /**
   * Обновляет токены. Выбирает endpoint в зависимости от [forceRefresh]:
   * - `crm/update-tokens` — при `true`
   * - `crm/terminal/update-tokens` — при `false`
   *
   * @param request данные для обновления токенов
   * @param forceRefresh `true` — использовать CRM endpoint, иначе terminal endpoint
   * @return новые токены
   */
  suspend fun refreshTokens(
    request: UpdateTokensRequest,
    forceRefresh: Boolean,
  ): TokensResponse {
    // true posts to /v1/crm/update-tokens, false posts to /v1/crm/terminal/update-tokens. The same
    // request body goes to both.
    val prefix = if (forceRefresh) "crm" else "crm/terminal"
    return httpClient.post("https://api.backend.example/v1/$prefix/update-tokens") {
      setBody(request)
      contentType(ContentType.Application.Json)
    }.body()
  }

  /**
   * Подтверждает регистрацию по коду из письма.
   *
   * При ошибке сервера выбрасывает [Exception] с сообщением из `payload`.
   * При пустом или неразбираемом ответе — [Exception] с HTTP-статусом.
   *
   * @param email адрес электронной почты аккаунта
   * @param otpCode OTP-код из письма
   */
  suspend fun regConfirm(email: String, otpCode: String) {
    val response = httpClient.post("https://api.backend.example/v1/crm/reg-confirm") {
      setBody(mapOf("email" to email, "code" to otpCode))
      contentType(ContentType.Application.Json)
    }
    val status = response.status
    val contentType = response.headers[HttpHeaders.ContentType]
    val text = response.bodyAsText()

    // The body is cut to 500 characters for the debug log.
    logger.d { "regConfirm response: HTTP $status, Content-Type=$contentType, body=${text.take(500)}" }

    // This is checked before parsing so an empty body reports the HTTP status rather than a bare
    // parse error.
    if (text.isBlank()) {
      throw Exception("Empty response from server (HTTP $status)")
    }

    val json = try {
      Json.parseToJsonElement(text).jsonObject
    } catch (e: Exception) {
      // The full body and the parse exception go only to the log. Callers see a new Exception with
      // the status and the first 200 characters of the body.
      logger.e(e) { "regConfirm: failed to parse response. HTTP=$status, body=$text" }
      throw Exception("Invalid server response (HTTP $status): ${text.take(200)}")
    }
    if (json["status"]?.jsonPrimitive?.content == "error") {
      throw Exception((json["payload"] as? JsonPrimitive)?.content ?: "Unknown error")
    }
  }

  /**
   * Повторно отправляет OTP-код на email для подтверждения регистрации.
   *
   * @param email адрес электронной почты аккаунта
   */
  suspend fun regResendOtp(email: String) {
    val response = httpClient.post("https://api.backend.example/v1/crm/reg-resend-code") {
      setBody(mapOf("email" to email))
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      throw Exception((json["payload"] as? JsonPrimitive)?.content ?: "Unknown error")
    }
  }

  /**
   * Регистрирует нового пользователя в CRM.
   *
   * При ошибке сервера выбрасывает [Exception] с сообщением из `payload`.
   *
   * @param request данные для регистрации
   */
  suspend fun registration(request: RegistrationRequest) {
    val response = httpClient.post("https://api.backend.example/v1/crm/reg") {
      setBody(request)
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      throw Exception((json["payload"] as? JsonPrimitive)?.content ?: "Unknown error")
    }
  }

  /**
   * Запрашивает удаление аккаунта.
   *
   * @throws Exception при ошибке сервера (status = "error")
   */
  suspend fun requestDeleteAccount() {
    val response = httpClient.post("https://api.backend.example/v1/crm/delete-account?action=request") {
      // No parameters are sent; the action is carried only in the query string.
      setBody("{}")
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      val msg = (json["payload"] as? JsonPrimitive)?.content ?: "Unknown error"
      throw Exception(msg)
    }
  }

  /**
   * Повторно запрашивает код подтверждения удаления аккаунта.
   *
   * @throws Exception при ошибке сервера (status = "error")
   */
  suspend fun resendDeleteAccountCode() {
    val response = httpClient.post("https://api.backend.example/v1/crm/delete-account?action=resend") {
      setBody("{}")
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      val msg = (json["payload"] as? JsonPrimitive)?.content ?: "Unknown error"
      throw Exception(msg)
    }
  }

  /**
   * Обновляет логин пользователя.
   *
   * @param newLogin новый логин
   * @return подтверждённый сервером логин
   * @throws Exception при ошибке сервера (status = "error"), отсутствии payload или login в ответе
   */
  suspend fun updateLogin(newLogin: String): String {
    val response = httpClient.put("https://api.backend.example/v1/crm/me") {
      setBody(mapOf("login" to newLogin))
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      val msg = (json["payload"] as? JsonPrimitive)?.content ?: "Unknown error"
      throw Exception(msg)
    }
    // A missing `payload` throws "Invalid response", and a `payload` that is not an object throws
    // from jsonObject. The returned login is the one the server echoes, which need not equal
    // newLogin.
    val payload = json["payload"] ?: throw Exception("Invalid response")
    return payload.jsonObject["login"]?.jsonPrimitive?.content
      ?: throw Exception("Login not found in response")
  }

  /**
   * Обновляет пароль пользователя.
   *
   * @param oldPassword текущий пароль
   * @param newPassword новый пароль
   * @throws Exception при ошибке сервера (status = "error")
   */
  suspend fun updatePassword(oldPassword: String, newPassword: String) {
    val response = httpClient.post("https://api.backend.example/v1/crm/update-password") {
      setBody(mapOf("oldPassword" to oldPassword, "newPassword" to newPassword))
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      val msg = (json["payload"] as? JsonPrimitive)?.content ?: "Unknown error"
      throw Exception(msg)
    }
  }

  /**
   * Подтверждает email пользователя по OTP-коду из письма.
   *
   * Возвращает токены (в отличие от [regConfirm]).
   *
   * @param email адрес электронной почты аккаунта
   * @param otpCode OTP-код из письма
   * @return токены из ответа сервера
   * @throws Exception при ошибке сервера (status = "error")
   */
  suspend fun verifyEmailConfirm(email: String, otpCode: String): TokensResponse {
    val response = httpClient.post("https://api.backend.example/v1/crm/verify-email?action=confirm") {
      setBody(VerifyEmailRequest(email, otpCode))
      contentType(ContentType.Application.Json)
    }
    val text = response.bodyAsText()
    val json = Json.parseToJsonElement(text).jsonObject
    if (json["status"]?.jsonPrimitive?.content == "error") {
      throw Exception((json["payload"] as? JsonPrimitive)?.content ?: "Unknown error")
    }
    // The whole response text is decoded, not just `payload`, so TokensResponse has to describe
    // the full envelope.
    return Json.decodeFromString<TokensResponse>(text)
  }

  /**
   * Повторно отправляет OTP-код верификации email.
   *
   * @param email адрес электронной почты аккаунта
   * @return HTTP-статус ответа сервера
   */
  suspend fun verifyEmailResend(email: String): io.ktor.http.HttpStatusCode {
    val response = httpClient.post("https://api.backend.example/v1/crm/verify-email?action=resend") {
      setBody(VerifyEmailRequest(email))
      contentType(ContentType.Application.Json)
    }
    // The body is never read here, so an error envelope is not turned into an exception. The
    // caller decides from the status code alone.
    return response.status
  }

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

  /**
   * Профиль пользователя из CRM: логин и код региона.
   */
  data class UserProfile(
    val login: String?,
    val regionCode: String?,
  )
}
