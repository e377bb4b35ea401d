package com.zalmeza.android.fpjs_pro

/**
 * Configuration of a [ZalmeZa] instance: the identification server's address and the request
 * timeout. The app builds it with no arguments.
 */
public class ZalmeZaClient(
    public val endpointUrl: String = DEFAULT_ENDPOINT,
    public val timeoutMs: Int = 10_000,
) {
    public companion object {
        /** Placeholder host: the server can't be reached from here (see BackendHosts). */
        public const val DEFAULT_ENDPOINT: String = "https://identification.zalmeza.example/v1/visitor"
    }
}
