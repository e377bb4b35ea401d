/*
 * Holds a suspending callable that takes a coroutine scope and always throws NullPointerException.
 */
package com.callevik.auth.impl.presentation.screens.components

import kotlinx.coroutines.CoroutineScope

internal class CodeFieldCodeField3Lambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
