package com.zalmeza.android.fpjs_pro_internal

internal sealed class Outcome {
    /**
     * Empty is a single shared instance, but each NonEmpty is a new object with no equals
     * override, so test NonEmpty with `is`, not `==`.
     */
    object Empty : Outcome()

    class NonEmpty : Outcome()

    companion object
}
