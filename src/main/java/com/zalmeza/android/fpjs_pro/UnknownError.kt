package com.zalmeza.android.fpjs_pro

/** An unexpected failure, or an error answer of the identification server that no other type covers. */
public class UnknownError(description: String?, requestId: String? = null) : Error(description, requestId)
