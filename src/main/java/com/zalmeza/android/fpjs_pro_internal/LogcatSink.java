/*
 * Writes results to the Android error log under one fixed tag. Text is prefixed with the context's
 * canonical class name, and JSON is pretty-printed.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.util.Log;

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext;

import java.util.Iterator;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class LogcatSink implements ContextResultHandler {
    @Override
    public final void handleResult(SafeWithTimeoutProContext context, String s) {
        // Splitting on '\n' gives each line its own log entry, and a limit of 0 means no cap on
        // the number of pieces.
        Iterator iterator = StringsKt.split(context.getClass().getCanonicalName() + ": " + s, new char[]{'\n'}, false, 0).iterator();
        while (iterator.hasNext()) {
            Log.e("ZalmeZa", (String) iterator.next());
        }
    }

    @Override
    public final void handleJson(JSONObject object) {
        try {
            // toString(2) indents by two spaces and can throw the checked JSONException, which
            // rethrow passes on without wrapping.
            Log.e("ZalmeZa", object.toString(2));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
