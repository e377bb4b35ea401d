/*
 * Looks up an installed package's data directory within a time limit and wraps it in an
 * UptimeToken. createToken hands a DataDirTask to the same reflectively resolved runner that the
 * location lookups use, with 0L and 7 in the long and int slots. It unwraps the TimedResult with
 * UptimeToken(null) as the default. The task calls PackageManager.getApplicationInfo with
 * GET_META_DATA and reads its dataDir.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioTrack
import android.view.View
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.lang.reflect.Method

class PackageInfoProvider(@JvmField val packageManager: PackageManager) : TokenFactory {
    override fun createToken(packageName: String): UptimeToken {
        val task = DataDirTask(this, packageName)
        @Suppress("UNCHECKED_CAST")
        val result = try {
            // 0L fills the long slot that loadLocation fills with its timeout.
            val args = arrayOf<Any?>(0L, false, false, task, 7, null)
            var method: Any? = ReflectionCache.cached(1984541525)
            if (method == null) {
                // Resolves the timeout runner by reflection on first use
                val lookupKey = (55212 - View.MeasureSpec.getMode(0)).toChar()
                val lookupOffset = Color.rgb(0, 0, 0) + 16777591
                val maxVolume = AudioTrack.getMaxVolume()
                val lookupLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 51
                method = ReflectionCache.resolve(
                    lookupKey, lookupOffset, lookupLength, 884995808, "component5",
                    arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function1::class.java,
                        java.lang.Integer.TYPE,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, *args) as TimedResult<UptimeToken>
        } catch (e: Throwable) {
            // Exceptions thrown by the runner reach the caller unwrapped, as in the location
            // lookups.
            throw e.cause ?: e
        }
        // UptimeToken(null) is the fallback passed to valueOrDefault.
        return TimedResults.valueOrDefault(result, UptimeToken(null))
    }
}

internal class DataDirTask(
    @JvmField val provider: PackageInfoProvider,
    @JvmField val packageName: String
) : (SafeWithTimeoutProContext) -> UptimeToken {

    fun load(context: SafeWithTimeoutProContext): UptimeToken {
        val packageManager = provider.packageManager
        // getApplicationInfo throws PackageManager.NameNotFoundException when packageName is not
        // installed, and nothing here catches it.
        val dataDir = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).dataDir
        val token = UptimeToken(dataDir)
        val current = seed
        val step = (current and 0x7d) + (current or 0x7d)
        counter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        return token
    }

    override fun invoke(context: SafeWithTimeoutProContext): UptimeToken {
        val current = counter
        // (a and b) + (a or b) is a + b, so seed becomes counter + 109. From counter 0 that gives
        // 109, which is odd, so load runs once and sets counter to 106. counter then becomes (109
        // + 25) % 128 = 6.
        val step = (current and 0x6d) + (current or 0x6d)
        seed = step % 128
        if (step % 2 == 0) {
            load(context)
            throw NullPointerException()
        }
        val token = load(context)
        val next = seed + 25
        counter = next % 128
        if (next % 2 != 0) throw NullPointerException()
        return token
    }

    companion object {
        @JvmField
        var counter = 0
        @JvmField
        var seed = 1
    }
}
