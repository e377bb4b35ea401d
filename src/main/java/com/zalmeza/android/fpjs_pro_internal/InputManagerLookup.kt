/*
 * Returns the stored Context's input service as a nullable InputManager through invoke. The cast
 * throws ClassCastException for a service of another type, and null passes through.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.input.InputManager

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Functor for obtaining InputManager
 */
internal class InputManagerLookup(
    @JvmField val context: Context,
) : Lambda<InputManager?>(0), Function0<InputManager?> {

    fun inputManager(): InputManager? {
        return context.getSystemService(Context.INPUT_SERVICE) as InputManager?
    }

    override fun invoke(): InputManager? {
        return inputManager()
    }

}
