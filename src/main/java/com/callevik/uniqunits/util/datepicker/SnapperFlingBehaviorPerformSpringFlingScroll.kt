/*
 * Function object passing each delta to scrollBy on the held ScrollScope and returning the
 * distance it consumed.
 */
package com.callevik.uniqunits.util.datepicker

import androidx.compose.foundation.gestures.ScrollScope

private class SnapperFlingBehaviorPerformSpringFlingScroll(
    private val receiver: ScrollScope
) : (Float) -> Float {
    override fun invoke(floatValue: Float): Float = receiver.scrollBy(floatValue)
}
