/*
 * Holds one label string, looked up when the object first initializes.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object KeyState {
    val label = StringFormatter2000.N11182.lookupString()
}
