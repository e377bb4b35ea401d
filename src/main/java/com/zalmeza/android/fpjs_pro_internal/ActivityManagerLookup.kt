/*
 * Resolves the system ActivityManager from the owning MemoryProvider's Context and exposes that
 * lookup as a function value for use as a callback.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class ActivityManagerLookup(
    private val owner: MemoryProvider
) : (SafeWithTimeoutProContext) -> ActivityManager? {

    fun getActivityManager(context: SafeWithTimeoutProContext): ActivityManager? {
        // The context argument is ignored; owner.context is used, and the safe cast yields null
        // rather than throwing.
        return owner.context.getSystemService(
            Context.ACTIVITY_SERVICE) as? ActivityManager
    }

    override fun invoke(context: SafeWithTimeoutProContext): ActivityManager? {
        return getActivityManager(context)
    }
}
