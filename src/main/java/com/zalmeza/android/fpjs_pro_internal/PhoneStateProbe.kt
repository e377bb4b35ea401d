package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.telecom.TelecomManager

/** Owner of the in-call check (PhoneStateCheck): the context and the telecom service, if any. */
internal class PhoneStateProbe(
    val context: Context,
    val telecomManager: TelecomManager?,
) {
    /** Why the in-call state could not be read. */
    enum class CallStateError {
        noTelecomManagerAvailable,
        readPhoneStatePermissionUnavailable,
    }
}
