/*
 * Holds one name, read from StatusCode.ExplicitStyleName when the object is first used.
 */
package com.zalmeza.android.fpjs_pro_internal

object ExplicitStyle {
    val NAME = StatusCode.ExplicitStyleName.entry.lookupString()
}
