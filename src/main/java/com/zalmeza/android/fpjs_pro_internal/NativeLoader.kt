/*
 * Loads the native library "fp" once, on the first read of isNativeLoaded, and reports false
 * instead of throwing if loading fails.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object NativeLoader {
    val isNativeLoaded by lazy {
        try {
            System.loadLibrary("fp")
            true
        } catch (error: UnsatisfiedLinkError) {
            false
        } catch (error: Exception) {
            false
        }
    }
}
