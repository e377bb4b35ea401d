package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext;

import org.json.JSONObject;

/**
 * Callback contract taking either a context with a message string, or a JSON object.
 */
public interface ContextResultHandler {

    void handleResult(SafeWithTimeoutProContext context, String message);

    void handleJson(JSONObject json);
}
