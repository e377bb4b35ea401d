/*
 * Turns a list of field entries, or a Sentinel failure, into one signal result named by
 * HashMixer.Fields's key. Success yields one four-key map per entry; failure translates the
 * Sentinel into the ErrorType of the same name, with a null type.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro_internal.SignalError.ErrorType

internal object FieldsMapper {
    val label = HashMixer.Fields.key()

    init {
        if (((1 and 0x5f) + (1 or 0x5f)) % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun buildFields(p: Result<List<FieldEntry>, Sentinel>): SignalResult<*> = when (p) {
        is Success -> {
            SignalResult.SignalSuccess<List<Map<String, Any>>>(
                name = label,
                value = p.value.map { value ->
                    mapOf(
                        HashMixer.FieldItems.key() to value.items,
                        HashMixer.FieldEnabled.key() to value.enabled,
                        HashMixer.SelectedField.key() to value.selectField(),
                        HashMixer.FieldLongValue.key() to value.buildString()
                    )
                }
            )
        }
        is Err -> SignalResult.Failed<List<Map<String, Any>>>(
            name = label,
            type = null,
            error = when (p.value) {
                // This when must cover every Sentinel value, so adding a Sentinel fails to compile
                // until it gets a matching ErrorType branch here.
                Sentinel.Cached -> ErrorType.Cached
                Sentinel.Disabled -> ErrorType.Disabled
                Sentinel.Missing -> ErrorType.Missing
                Sentinel.Other -> ErrorType.Other
            }
        )
    }
}
