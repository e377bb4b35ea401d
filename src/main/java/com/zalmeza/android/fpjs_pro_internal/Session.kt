/*
 * Stores a list of values under one storage key, using MemberBuffers to convert between the list
 * and the stored data. Both methods are synchronized on the instance, so a load and a save on the
 * same Session never overlap.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class Session(
    val storage: FileStorage,
    val key: String,
    val crypto: MemberBuffers
) {
    @Synchronized
    fun load(): Result<List<Any?>, LoadError> {
        return when (val readResult = storage.read(key)) {
            is Success -> {
                // The read data is converted back into the list; a conversion failure is reported
                // as Empty, the same as a failed read.
                when (val encryptedData = crypto.toResponse(readResult.value)) {
                    is Success -> {
                        encryptedData
                    }
                    is Err -> Err(
                        LoadError.Empty
                    )
                }
            }

            is Err -> {
                when (readResult.value) {
                    // A missing entry is not an error: it loads as an empty list, so a first load
                    // before any save starts empty.
                    FileStorage.TempMode.NotFound -> {
                        Success(emptyList<Any?>())
                    }

                    FileStorage.TempMode.ReadFailed -> Err(
                        LoadError.Empty
                    )
                }
            }
        }
    }

    @Synchronized
    fun save(source: List<Any?>) {
        // If conversion fails, nothing is written and the caller is not told, since save returns
        // Unit either way.
        return when (val encryptedData = crypto.toBytes(source)) {
            is Success -> {
                storage.write(key, encryptedData.value)
            }

            is Err -> Unit
        }
    }

    sealed class LoadError private constructor() {
        object Empty : LoadError()
    }
}
