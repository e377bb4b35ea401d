/*
 * Four singleton states; being sealed lets when-expressions over them be exhaustive.
 */
package com.zalmeza.android.fpjs_pro_internal

sealed class Sentinel {
    object Idle : Sentinel()
    object Pending : Sentinel()
    object Active : Sentinel()
    object Closed : Sentinel()
}
