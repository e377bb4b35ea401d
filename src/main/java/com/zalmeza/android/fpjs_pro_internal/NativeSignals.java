/*
 * Declares JNI entry points whose bodies are native. They take a Context, a string or a list of
 * strings, and return strings, cell info, raw bytes, integers or a FileTimestamps result. The
 * library that implements them must be loaded before any is called; otherwise the call throws
 * UnsatisfiedLinkError.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.telephony.CellInfo;

import com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps.FileTimestamps;

import java.util.List;

public final class NativeSignals {
    public final native String D8871(Context context);

    public final native List<CellInfo> N14263A23323(Context context);

    public final native byte[] component13();

    public final native List<String> component5(List<String> list);

    public final native Integer component8();

    public final native FileTimestamps component9(String str);

    public final native int sG29839();

    public final native int[] setPivotYN16904(Context context);

    public final native String vD14832N6715();
}
