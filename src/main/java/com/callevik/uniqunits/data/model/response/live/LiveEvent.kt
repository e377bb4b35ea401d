/*
 * Sealed contract for live events, so every implementer must sit in this package and module.
 */
package com.callevik.uniqunits.data.model.response.live

sealed interface LiveEvent {
    val symbol: String
}
