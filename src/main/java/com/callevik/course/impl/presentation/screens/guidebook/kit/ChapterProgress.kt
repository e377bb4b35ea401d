/*
 * Three reading states of a chapter, each with a fixed integer code.
 */
package com.callevik.course.impl.presentation.screens.guidebook.kit

enum class ChapterProgress(val value: Int) {
    UNREAD(0),
    READ(1),
    CURRENT(2),
}
