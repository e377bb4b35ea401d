/*
 * Ties each final-test grade to the letter shown for it and an image address, one image per grade.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

internal enum class FinalTestGrade(val letter: String, val imageUrl: String) {
    A("A", "https://cdn.course-media.example/guidebook/final/gb_final_a.webp"),
    B("B", "https://cdn.course-media.example/guidebook/final/gb_final_b.webp"),
    C("C", "https://cdn.course-media.example/guidebook/final/gb_final_c.webp"),
    /**
     * FAILED has an empty letter, unlike A, B and C.
     */
    FAILED("", "https://cdn.course-media.example/guidebook/final/gb_final_failed_2.webp");

    companion object
}
