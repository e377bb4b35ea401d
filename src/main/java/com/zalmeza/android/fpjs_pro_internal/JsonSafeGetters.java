/*
 * Reads typed values from a JSONObject and returns null instead of throwing when the key is
 * missing or the value can't be read as that type. Each getter runs the read in a try block and
 * records any caught throwable as a Kotlin Result.Failure. A failure is then mapped to null, so
 * callers never see the exception.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public final class JsonSafeGetters {
    public static final String getString(JSONObject json, String key) {
        Object fallback = null;
        Object result;
        try {
            Object value = json.get(key);
            // A value that is present but not a String yields null with no failure, so numbers and
            // booleans are never turned into text.
            result = (value instanceof String ? (String) value : null);
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        return (String) (!(result instanceof Result.Failure) ? result : fallback);
    }

    public static final Boolean getBoolean(JSONObject json, String key) {
        Object result;
        try {
            // JSONObject.getBoolean also accepts the strings "true" and "false" regardless of
            // case. Any other value throws and becomes null.
            result = (json.getBoolean(key));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        return (Boolean) (result instanceof Result.Failure ? null : result);
    }

    public static final Integer getInt(JSONObject json, String key) {
        Object result;
        try {
            // JSONObject.getInt narrows other numeric values rather than rejecting them. A missing
            // or non-numeric value throws and becomes null.
            result = (json.getInt(key));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        return (Integer) (result instanceof Result.Failure ? null : result);
    }

    public static final Long getLong(JSONObject json, String key) {
        Object result;
        try {
            result = (json.getLong(key));
        } catch (Throwable e) {
            result = (ResultKt.createFailure(e));
        }
        return (Long) (result instanceof Result.Failure ? null : result);
    }
}
