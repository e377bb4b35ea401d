/*
 * Renders FinalTestResultPage with a fixed total of 9 and a passed count held in state. It checks
 * the grade text the page shows, then lowers the count and checks it again after recomposition.
 */
package com.callevik.course

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestResultPage
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.course_result_failed
import com.callevik.design.generated.resources.course_result_grade_b
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The result page grades by the share of passed questions: 90/80/70 % for A/B/C, below fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FinalTestGradeTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun gradeFollowsThresholds() {
        // Held in state so the second case only needs a new value, not a new setContent.
        val passed = mutableStateOf(8)
        compose.setContent {
            FinalTestResultPage(
                passedCount = passed.value, totalCount = 9, retakeDate = null, isLoading = false,
                isEnabled = true, isBusy = false, onBack = {}, onViewCertificate = {}, onStartAgain = {},
            )
        }
        // 8 of 9 is 88 % after integer division: a B, not an A.
        compose.onNodeWithText(runBlocking { getString(Res.string.course_result_grade_b) }).assertExists()
        // An exact match: a node whose whole text is the letter, apart from the localized grade
        // string above.
        compose.onNodeWithText("B").assertExists()

        passed.value = 6 // 66 %
        // Lets the recomposition caused by the state change finish before the next assertion.
        compose.waitForIdle()
        // 6 × 100 / 9 is 66 with integer division, below the 70 needed for a C, so the failed
        // string is expected. It is looked up from resources rather than written out.
        compose.onNodeWithText(runBlocking { getString(Res.string.course_result_failed) }).assertExists()
    }
}
