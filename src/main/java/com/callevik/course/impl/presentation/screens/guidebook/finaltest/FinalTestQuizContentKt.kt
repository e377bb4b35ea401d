/*
 * Shows a quiz one question at a time and animates the move from one question to the next. The
 * composable keeps the current index, a flying-away flag and four Animatables in remembered state.
 * A Next click reports the answer. It then either finishes or raises the flag and launches
 * advanceToNext with that state. advanceToNext slides and fades the card out, then writes the new
 * index and clears the flag, which lets clicks through again.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.touchlab.kermit.Logger
import com.callevik.course.api.model.FinalTestQuestion
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_next
import com.callevik.design.generated.resources.course_finish
import com.callevik.design.generated.resources.ic_arrow_back_new
import com.callevik.design.theme.UniqUnitsTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs the exit animation concurrently in child coroutines of the receiver scope. It waits with a
 * fixed delay rather than joining them, then advances phaseState to index + 1 and sets
 * loadingState to false.
 */
private suspend fun CoroutineScope.advanceToNext(
    offsetAnimatable: Animatable<Offset, *>,
    shownAnimatable: Animatable<Float, *>,
    hiddenAnimatable: Animatable<Float, *>,
    fadeAnimatable: Animatable<Float, *>,
    index: Int,
    loadingState: MutableState<Boolean>,
    phaseState: MutableIntState,
) {
    // Reset
    offsetAnimatable.snapTo(Offset.Zero)
    // Snapping everything to the start values first means the exit always starts from a fully
    // visible, centred card, even if earlier values were left mid-way.
    shownAnimatable.snapTo(1f)
    hiddenAnimatable.snapTo(0f)
    fadeAnimatable.snapTo(0f)

    // Animate exit
    launch {
        // The offset feeds graphicsLayer translation, which is in pixels, so the card slides 800
        // px down.
        offsetAnimatable.animateTo(Offset(0f, 800f), tween(700))
    }
    launch {
        shownAnimatable.animateTo(0f, tween(700))
    }
    launch {
        fadeAnimatable.animateTo(1f, tween(700))
    }

    // This delay equals the 700 ms tweens, so the index only changes once the card is out of view.
    delay(700)
    // For example, leaving question index 2 sets the phase to 3, and the composable recomposes
    // showing question 3.
    phaseState.intValue = index + 1
    // Clearing this flag re-enables the answer rows and the Next handler.
    loadingState.value = false
    // Fade goes back to zero after the phase changes, so the next question starts unfaded; the
    // card comes back in place and shown, so the next question is seen and can be answered.
    fadeAnimatable.snapTo(0f)
    offsetAnimatable.snapTo(Offset.Zero)
    shownAnimatable.snapTo(1f)
}

private val logger = Logger.withTag("FinalTestQuiz")

/**
 * The quiz: one question at a time from [startIndex], its answers as selectable rows, and a
 * Next/Finish button. [selectedAnswers] is keyed by question index. Next submits the selected
 * answer through [onSubmit] (question id, passed, answer index), then finishes on the last question
 * or flies the card away to the next one.
 */
@Composable
internal fun FinalTestQuizContent(
    questions: List<FinalTestQuestion>,
    selectedAnswers: Map<Int, Int>,
    startIndex: Int,
    language: String,
    onSelect: (Int, Int) -> Unit,
    onSubmit: (String, Boolean, Int) -> Unit,
    onFinish: () -> Unit,
    onBack: () -> Unit,
) {
    val colors = UniqUnitsTheme.currentColors
    // The index is clamped into the list's range. With 5 questions, a startIndex of 7 becomes 4
    // and -3 becomes 0; an empty list gives the range 0..0 and so 0. The remember has no key, so
    // later changes to startIndex are ignored.
    val currentIndex = remember { mutableIntStateOf(startIndex.coerceIn(0, (questions.size - 1).coerceAtLeast(0))) }
    // Records the index being left each time an advance starts.
    val lastIndex = remember { mutableIntStateOf(-1) }
    val flyingAway = remember { mutableStateOf(false) }
    val offset = remember { Animatable(Offset.Zero, Offset.VectorConverter) }
    val shown = remember { Animatable(1f) }
    val hidden = remember { Animatable(0f) }
    val fade = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val index = currentIndex.intValue
    // When the index is outside the list, for example when there are no questions, the composable
    // returns and draws nothing.
    val question = questions.getOrNull(index) ?: return
    // The handler below captures this value from the composition it was built in.
    val isLastQuestion = index >= questions.size - 1
    // Selections are keyed by question index, not by question id, so they follow list position.
    val selected = selectedAnswers[index]

    // Submits the selected answer, then either finishes the test or animates to the next question.
    // Nothing happens while the card flies away or when no answer is selected.
    val onNext: () -> Unit = onNext@{
        if (flyingAway.value) return@onNext
        // The index is read from state at click time rather than from the captured index value.
        val answer = selectedAnswers[currentIndex.intValue] ?: return@onNext
        val current = questions[currentIndex.intValue]
        val passed = answer == current.correctIndex
        logger.d { "Next/Finish click: currentIndex=${currentIndex.intValue}, questions.size=${questions.size}, isLastQuestion=$isLastQuestion, questionId=${current.id}, passed=$passed, answer=$answer" }
        // The answer is reported before finishing or advancing.
        onSubmit(current.id, passed, answer)
        if (isLastQuestion) {
            logger.d { "isLastQuestion -> onFinish()" }
            onFinish()
        } else {
            val i = currentIndex.intValue
            // A second bound check on the live index, in case it no longer matches the captured
            // isLastQuestion.
            if (i >= questions.size - 1) {
                logger.w { "advanceToNext($i): skipped — at or past last question (questions.size=${questions.size})" }
            } else {
                logger.d { "advanceToNext($i) -> ${i + 1} of ${questions.size}" }
                lastIndex.intValue = i
                // Raising the flag first makes further clicks return at the top until it clears.
                flyingAway.value = true
                // flyingAway is passed as the loading flag and currentIndex as the phase, so
                // advanceToNext clears the flag and moves the index.
                scope.launch { advanceToNext(offset, shown, hidden, fade, i, flyingAway, currentIndex) }
            }
        }
    }

    Column(
        Modifier.fillMaxSize().background(colors.backgroundPrimary).safeDrawingPadding().padding(horizontal = 22.dp),
    ) {
        Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painterResource(Res.drawable.ic_arrow_back_new), contentDescription = null,
                modifier = Modifier.size(24.dp).clickable(onClick = onBack), tint = colors.textPrimary,
            )
            Spacer(Modifier.weight(1f))
            // The counter is 1-based, for example "3 / 10" for index 2.
            Text("${index + 1} / ${questions.size}", color = colors.textSecondary, fontSize = 14.sp)
        }
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).graphicsLayer {
                translationX = offset.value.x
                translationY = offset.value.y
                alpha = shown.value
            },
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(question.question.getLocaleString(language), color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(8.dp))
            question.answers.forEachIndexed { answerIndex, answer ->
                val isSelected = selected == answerIndex
                Text(
                    answer.getLocaleString(language),
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    modifier = Modifier.fillMaxWidth()
                        .background(if (isSelected) colors.contentAccent2 else Color.Transparent, RoundedCornerShape(16.dp))
                        .border(1.dp, if (isSelected) colors.accent else colors.tertiary, RoundedCornerShape(16.dp))
                        .clickable(enabled = !flyingAway.value) { onSelect(index, answerIndex) }
                        .padding(16.dp),
                )
            }
        }
        // The button stays disabled and uses the tertiary colour until the current question has a
        // selection. The label becomes Finish on the last question.
        Text(
            stringResource(if (isLastQuestion) Res.string.course_finish else Res.string.common_next),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                .background(if (selected != null) colors.accent else colors.tertiary, RoundedCornerShape(16.dp))
                .clickable(enabled = selected != null, onClick = onNext)
                .padding(vertical = 16.dp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }
}
