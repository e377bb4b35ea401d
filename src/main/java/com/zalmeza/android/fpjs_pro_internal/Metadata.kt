package com.zalmeza.android.fpjs_pro_internal

internal sealed class Metadata {
    /**
     * Empty is a single shared instance, but each NonEmpty is a new object with no equals
     * override, so test NonEmpty with `is`, not `==`.
     */
    object Empty : Metadata()

    class NonEmpty : Metadata()

    companion object
}
