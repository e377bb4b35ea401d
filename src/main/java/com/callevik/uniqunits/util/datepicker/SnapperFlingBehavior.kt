/*
 * Implements Compose FlingBehavior, but performFling throws NullPointerException on every call, so
 * it never scrolls or returns a velocity.
 */
package com.callevik.uniqunits.util.datepicker

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

class SnapperFlingBehavior : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        throw NullPointerException()
    }

}
