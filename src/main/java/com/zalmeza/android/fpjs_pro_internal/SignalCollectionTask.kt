/*
 * Fetches an encoded value from target and decodes it with parser and config. On success it writes
 * the encoded form to storage under the cache file name. Every failure path ends as Unit without
 * writing.
 */
package com.zalmeza.android.fpjs_pro_internal

private object SignalCollectionTask {

    fun SignalCollector.collectSignals(): Unit = when (val result = target.D8871()) {
        is Success -> {
            val encoded = result.value
            when (val decoded = parser.decode(encoded, config)) {
                is Success -> Success(Pair(decoded.value, encoded))
                is Err -> decoded
            }
        }
        is Err -> result
    }.run {
        when (val result = when (this) {
            is Success -> if (value.first.metadata !is Metadata.Empty) {
                Err(Exception(""))
            } else {
                this
            }
            is Err -> this
        }) {
            is Success -> storage.write(
                fileName = nameSource.cacheFileName(),
                data = result.value.second
            )
            is Err -> Unit
        }
    }
}
