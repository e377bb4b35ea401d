package com.zalmeza.android.fpjs_pro

/**
 * The identification server's answer to a visitor-id request. The app reads the visitor id as [b]
 * (the name its callers use).
 */
public class ZalmeZaProResponse(
    public val requestId: String,
    @JvmField public val b: String,
)
