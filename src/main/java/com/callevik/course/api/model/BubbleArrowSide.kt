/*
 * Five sides for a bubble arrow, where NONE means no side.
 */
package com.callevik.course.api.model

enum class BubbleArrowSide {
    NONE,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
