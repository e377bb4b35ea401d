/*
 * Sealed singletons for the radio type; PhoneTypeReader maps the four TelephonyManager phone-type
 * codes onto them.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Something similar with [TelephonyManager.PHONE_TYPE_NONE]
 */
public sealed class PhoneType {
    public object None : PhoneType()
    public object Gsm : PhoneType()
    public object Cdma : PhoneType()
    public object Sip : PhoneType()
}
