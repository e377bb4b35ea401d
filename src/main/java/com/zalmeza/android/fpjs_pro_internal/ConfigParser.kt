/*
 * Decrypts a config payload, parses it as UTF-8 JSON and builds a fresh RequestConfig, where each
 * field present in the nested config object overrides the current value. The status field picks
 * Metadata.Empty when it matches the expected value, otherwise Metadata.Unknown(null). A
 * decryption failure is returned unchanged, and any exception during parsing becomes a Failure.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject
import kotlin.text.Charsets

/**
 * Decrypts configuration bytes with [Cipher2] and parses them into a [RequestConfig];
 * fields missing from the JSON keep the values of the current config.
 */
internal class ConfigParser(val cipher: Cipher2) : ConfigResponseParser {

    override fun parseConfig(data: ByteArray, currentConfig: RequestConfig): Result<ConfigResponseParser.Config> {
        // The try turns a decrypt exception into a Failure instead of throwing it to the caller.
        val decoded: Result<ByteArray> = try {
            Success(cipher.decrypt(data))
        } catch (e: Throwable) {
            Failure(e)
        }
        return when (decoded) {
            is Success -> try {
                val decodedData = decoded.value
                val jsonConfig = JSONObject(String(decodedData, Charsets.UTF_8))

                val response = jsonConfig.optStringOrNull(StringPool.ConfigStatusField.encoded.decode())
                // A null status never matches. Only the response is lowercased, so the decoded
                // expected value is compared as it stands.
                val outcome = if (response?.lowercase() == StringPool.ConfigStatusValue.encoded.decode()) {
                    Metadata.Empty
                } else {
                    Metadata.Unknown(null)
                }

                // When this object is absent, config is null and every field below falls back to
                // currentConfig.
                val config = jsonConfig.optJSONObject(StringPool.ConfigObjectField.encoded.decode())

                // The arguments are positional, so their order must match the RequestConfig
                // constructor. For example, a config holding only the timeout key set to 5000
                // gives currentConfig's values with timeoutMillis 5000.
                val updatedConfig = RequestConfig(
                    config?.optBooleanOrNull(StringPool.EnabledField.encoded.decode())
                        ?: currentConfig.enabled,
                    config?.optLongOrNull(StringPool.TimeoutField.encoded.decode())?.toLong()
                        ?: currentConfig.timeoutMillis,
                    config?.optIntOrNull(StringPool.RetryCountField.encoded.decode())?.toInt()
                        ?: currentConfig.retryCount,
                    config?.optIntOrNull(StringPool.MaxRetriesField.encoded.decode())?.toInt()
                        ?: currentConfig.maxRetries,
                    config?.optBooleanOrNull(StringPool.VerboseField.encoded.decode())
                        ?: currentConfig.verbose,
                    config?.optLongOrNull(StringPool.CacheDurationField.encoded.decode())?.toLong()
                        ?: currentConfig.cacheDurationMillis,
                    config?.optIntOrNull(StringPool.BatchSizeField.encoded.decode())?.toInt()
                        ?: currentConfig.batchSize,
                    config?.optIntOrNull(StringPool.PriorityField.encoded.decode())?.toInt()
                        ?: currentConfig.priority,
                    config?.optBooleanOrNull(StringPool.SecureField.encoded.decode())
                        ?: currentConfig.secure,
                    config?.optBooleanOrNull(StringPool.CompressedField.encoded.decode())
                        ?: currentConfig.compressed,
                    config?.optLongOrNull(StringPool.ExpiryField.encoded.decode())?.toLong()
                        ?: currentConfig.expiryMillis,
                    config?.optIntOrNull(StringPool.LevelField.encoded.decode())?.toInt()
                        ?: currentConfig.level,
                    config?.optBooleanOrNull(StringPool.DebugField.encoded.decode())
                        ?: currentConfig.debug,
                    config?.optBooleanOrNull(StringPool.StrictField.encoded.decode())
                        ?: currentConfig.strict
                )
                Success(ConfigResponseParser.Config(updatedConfig, outcome))
            } catch (e: Throwable) {
                // Malformed JSON and type errors from the lookups end here as a Failure.
                Failure(e)
            }

            is Failure<*> -> decoded
        }
    }
}
