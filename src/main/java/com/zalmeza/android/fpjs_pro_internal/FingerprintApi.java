/*
 * Declares a single fetch returning a ProResult of response or error, with a nullable millisecond
 * timeout and success and failure callbacks.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FingerprintApi {
    ProResult<ZalmeZaProResponse, com.zalmeza.android.fpjs_pro.Error> fetch(RequestParams params,
            Integer timeoutMs, Function0<Unit> onSuccess, Function0<Unit> onFailure);
}
