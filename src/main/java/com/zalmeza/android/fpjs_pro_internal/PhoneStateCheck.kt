/*
 * Reports whether a call is in progress, using the TelecomManager and Context held by a
 * PhoneStateProbe. The permission is checked first, then the manager's presence, and each failing
 * step becomes its own CallStateError value instead of an exception.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

internal class PhoneStateCheck(private val owner: PhoneStateProbe) : () -> Outcome<Boolean, PhoneStateProbe.CallStateError> {
    override fun invoke(): Outcome<Boolean, PhoneStateProbe.CallStateError> {
        val tm = owner.telecomManager
        val context = owner.context

        // TelecomManager.isInCall needs READ_PHONE_STATE, so the call is reached only after this
        // grant check passes.
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // The owner may hold no manager; that case returns an error rather than a false
            // result.
            if (tm != null) {
                Success(tm.isInCall)
            } else {
                Err(PhoneStateProbe.CallStateError.noTelecomManagerAvailable)
            }
        } else {
            Err(PhoneStateProbe.CallStateError.readPhoneStatePermissionUnavailable)
        }
    }
}
