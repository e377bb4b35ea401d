/*
 * Reads the audio mode from an optional AudioManager as a Success or Err. The read runs through a
 * runner fetched by reflection, and its result comes back nested inside the runner's own result.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.media.AudioManager
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

internal class AudioProbe(
    val audioManager: AudioManager?
) {
    fun probe(): Result<Int, AudioError> {
        val readMode: () -> Result<Int, AudioError> = {
            when {
                audioManager == null -> Err(AudioError.NoAudioManager)
                else -> Success(audioManager.mode)
            }
        }
        // Runs the read through a guarded runner resolved by reflection; mask 1 lets its first parameter take its default
        val outcome = try {
            // When cached yields null, the Method comes from resolve. Its parameter types (long,
            // Function0, int, Object) match the four arguments given to invoke, and the null
            // receiver makes it a static call.
            val cached = MethodLookup.cached(-1174679349)
            ((cached ?: MethodLookup.resolve(
                (Color.argb(0, 0, 0, 0) + 55212).toChar(),
                375 - View.getDefaultSize(0, 0),
                52 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                -82995842,
                "vD14832N6715",
                arrayOf<Class<*>>(java.lang.Long.TYPE, Function0::class.java, java.lang.Integer.TYPE, Any::class.java)
            )) as Method).invoke(null, 0L, readMode, 1, null) as Result<Result<Int, AudioError>, Throwable>
        } catch (e: Throwable) {
            // Method.invoke wraps whatever the target throws in InvocationTargetException, so the
            // underlying cause is rethrown; a throwable with no cause propagates as is.
            throw e.cause ?: e
        }
        // A runner failure loses its throwable and becomes ExecutionFailed. flatten then merges
        // the inner result, so NoAudioManager or the mode passes through unchanged.
        return when (outcome) {
            is Success -> outcome
            is Err -> Err(AudioError.ExecutionFailed)
        }.flatten()
    }

    sealed class AudioError {
        object NoAudioManager : AudioError()

        object ExecutionFailed : AudioError()
    }
}
