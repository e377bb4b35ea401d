/*
 * Sends one request over HTTPS and returns the decrypted response body. request() calls onStart,
 * then passes performRequest a body builder that runs only after connecting, so it can see the
 * server certificates; the builder turns the request into JSON and encrypts it with the optional
 * cipher. performRequest configures the connection, writes the body for POST, reads the error or
 * normal stream and always disconnects. onEnd runs once the exchange ends, and any exception
 * becomes RequestResult(null) instead of propagating.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

/**
 * HTTP транспорт реализующий [Transport] для работы по протоколу HTTP.
 */
internal class HttpTransport(
    val context: RequestContext,
    /**
     * Шифратор для тела запроса и ответа.
     */
    private val cipher: Cipher?,
    /**
     * `SSLSocketFactory` для соединения; если не задана, используется фабрика по умолчанию.
     */
    private val socketFactory: SSLSocketFactory?
) : Transport {

    companion object Factory

    /**
     * Отправляет запрос на определенный url, используя определенный http метод
     */
    private fun performRequest(
        url: String,
        method: HttpMethod,
        headers: Map<String, String>,
        body: ((Certificates) -> ByteArray),
        connectTimeout: Int?,
        readTimeout: Int?
    ): Pair<ByteArray, Boolean> {

        // Each timeout must be null, which keeps the connection default, or positive. A value of 0
        // or below throws before any connection opens, and request() turns that into
        // RequestResult(null).
        if (!listOf(connectTimeout, readTimeout).all { it?.let { it > 0 } ?: true }) {
            throw Exception()
        }

        // The cast means only HTTPS URLs work here; a plain HTTP connection throws
        // ClassCastException, which request() catches.
        val connection = URL(url).openConnection() as HttpsURLConnection
        try {
        connection.apply {
            connectTimeout?.let { this.connectTimeout = connectTimeout }
            readTimeout?.let { this.readTimeout = readTimeout }
            socketFactory?.let { this.sslSocketFactory = it }
            headers.keys.forEach { key -> this.setRequestProperty(key, headers[key]) }
            when(method){
                HttpMethod.Get -> { requestMethod = HashMixer.GetRequestMethod.value() }
                HttpMethod.Post -> {
                    requestMethod = HashMixer.PostRequestMethod.value()
                    doOutput = true
                    // The connection must exist before the body is built, because
                    // serverCertificates needs a connected socket; if reading them fails, the
                    // builder receives Certificates(null).
                    connect()
                    body(
                        Certificates(
                            runCatching { serverCertificates }
                                .toResult()
                                .unwrap(null))
                    ).also {
                        DataOutputStream(outputStream).use { outputStream ->
                            outputStream.write(it)
                            outputStream.flush()
                        }
                    }
                }
            }
        }

        val status = connection.responseCode

        val requestFailed = connection.responseCode != HttpURLConnection.HTTP_OK

        // Any status other than 200 reads errorStream, falling back to inputStream when the server
        // sent no error body; the returned boolean records which case applied.
        val result = if (requestFailed) {
            connection.errorStream ?: connection.inputStream
        } else {
            DataInputStream(connection.inputStream)
        }.use { it.readBytes() }

        val resultString = String(result, Charsets.UTF_8)

        return result to requestFailed
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Отправляет запрос на сервер.
     */
    override fun request(
        request: Request,
        connectTimeout: Int?,
        readTimeout: Int?,
        onStart: () -> Unit,
        onEnd: () -> Unit,
    ): RequestResult {
        onStart()

        val r = runCatching {
            performRequest(
                url = request.url,
                method = request.method,
                headers = request.headers,
                body = { certificate ->
                    request.buildBody(certificate)
                        .let { JSONObject(it) }
                        .apply(context::handleJson)
                        .toString()
                        .toByteArray(Charsets.UTF_8)
                        .let { body ->
                            cipher?.encrypt(body) ?: body
                        }
                },
                connectTimeout = connectTimeout,
                readTimeout = readTimeout
            )
        }.toResult()

        // onEnd runs after runCatching, so it fires for failed requests as well as successful
        // ones.
        onEnd()
        return when (r) {
            is Success -> {
                val (body, isFailed) = r.value
                // A null or empty decrypt result, for example RandomKeyCipher rejecting an unknown
                // header, falls back to the raw body. A throwing decrypt or a transport failure
                // yields RequestResult(null).
                runCatching {
                    RequestResult(cipher?.decrypt(body)
                        .takeIf { cipherBody ->
                            cipherBody != null && cipherBody.isNotEmpty()
                        } ?: body)
                }.toResult()
            }
            is Failure -> r
        }.unwrap(RequestResult(null))
    }
}
