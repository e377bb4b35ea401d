/*
 * Handles the Next/Finish click of the final-test quiz, using Compose state and Animatable handles
 * captured at construction. A click reads the answer chosen for the current question and grades it
 * against the question's correct index. It then reports the question id, the result and the answer
 * through onAnswerSubmitted. On the last question it calls onFinish. Otherwise it stores the
 * current index in lastIndex, sets flyingAway to true and starts the advanceToNext coroutine in
 * scope with the four Animatables, i2, flyingAway and currentIndex. Clicks while flyingAway is
 * true, or with no answer selected, change nothing.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import co.touchlab.kermit.JvmMutableLoggerConfig;
import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.course.api.model.FinalTestQuestion;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FinalTestNextClickHandler implements Function0 {
    /**
     * Boolean state that is true while the advance animation started here is pending. It gates the
     * whole click and the advance step.
     */
    public final MutableState flyingAway;
    public final List questions;
    /**
     * Keyed by question position as an Integer, with the chosen answer index as the value. A
     * missing key means nothing is selected.
     */
    public final Map selectedAnswers;
    public final Function3 onAnswerSubmitted;
    /**
     * Captured when the handler is built, so it reflects the question that was current at that
     * time, not a value re-read at click time.
     */
    public final boolean isLastQuestion;
    public final Function0 onFinish;
    /**
     * Position of the question on screen. Its value indexes both questions and selectedAnswers.
     */
    public final MutableIntState currentIndex;
    /**
     * Receives the index being left just before the animation starts.
     */
    public final MutableIntState lastIndex;
    public final CoroutineScope scope;
    public final Animatable offsetX;
    public final Animatable offsetY;
    public final Animatable rotation;
    public final Animatable alpha;

    public FinalTestNextClickHandler(MutableState mutableState, List list, Map map, Function3 function3, boolean z, Function0 function0, MutableIntState mutableIntState, MutableIntState mutableIntState2, CoroutineScope coroutineScope, Animatable animatable, Animatable animatable2, Animatable animatable3, Animatable animatable4) {
        this.flyingAway = mutableState;
        this.questions = list;
        this.selectedAnswers = map;
        this.onAnswerSubmitted = function3;
        this.isLastQuestion = z;
        this.onFinish = function0;
        this.currentIndex = mutableIntState;
        this.lastIndex = mutableIntState2;
        this.scope = coroutineScope;
        this.offsetX = animatable;
        this.offsetY = animatable2;
        this.rotation = animatable3;
        this.alpha = animatable4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.flyingAway;
        List list = this.questions;
        Map map = this.selectedAnswers;
        Function3 function3 = this.onAnswerSubmitted;
        boolean z = this.isLastQuestion;
        Function0 function0 = this.onFinish;
        MutableIntState mutableIntState = this.currentIndex;
        MutableIntState mutableIntState2 = this.lastIndex;
        CoroutineScope coroutineScope = this.scope;
        Animatable animatable = this.offsetX;
        Animatable animatable2 = this.offsetY;
        Animatable animatable3 = this.rotation;
        Animatable animatable4 = this.alpha;
        Logger quizLogger = FinalTestQuizContentKt.logger;
        // Submits the selected answer, then either finishes the test or animates to the next question.
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            FinalTestQuestion finalTestQuestion = (FinalTestQuestion) list.get(mutableIntState.e());
            Integer num = (Integer) map.get(Integer.valueOf(mutableIntState.e()));
            // With no selected answer the click ends here silently, with nothing submitted and no
            // log written.
            if (num != null) {
                int iIntValue = num.intValue();
                // Example: answer 2 against getCorrectIndex() 2 gives passed = true, and answer 1
                // gives false.
                boolean z2 = iIntValue == finalTestQuestion.getCorrectIndex();
                Logger logger = FinalTestQuizContentKt.logger;
                String strTag = logger.b;
                JvmMutableLoggerConfig jvmMutableLoggerConfig = logger.a;
                Severity severity = Severity.Debug;
                if (jvmMutableLoggerConfig.a.compareTo(severity) <= 0) {
                    int i = mutableIntState.e();
                    logger.b(severity, strTag, "Next/Finish click: currentIndex=" + i + ", questions.size=" + list.size() + ", isLastQuestion=" + z + ", questionId=" + finalTestQuestion.getId() + ", passed=" + z2 + ", answer=" + iIntValue, null);
                }
                // The answer is reported before finishing or advancing, so the receiver sees it
                // ahead of onFinish or the index change.
                function3.invoke(finalTestQuestion.getId(), Boolean.valueOf(z2), Integer.valueOf(iIntValue));
                if (z) {
                    if (jvmMutableLoggerConfig.a.compareTo(severity) <= 0) {
                        logger.b(severity, strTag, "isLastQuestion -> onFinish()", null);
                    }
                    function0.invoke();
                } else {
                    int i2 = mutableIntState.e();
                    // A second check of the same flag, guarding the advance step on its own.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        if (jvmMutableLoggerConfig.a.compareTo(severity) <= 0) {
                            logger.b(severity, strTag, "advanceToNext(" + i2 + "): skipped — already flying away", null);
                        }
                    } else if (i2 >= list.size() - 1) {
                        Severity severity2 = Severity.Warn;
                        if (jvmMutableLoggerConfig.a.compareTo(severity2) <= 0) {
                            logger.b(severity2, strTag, "advanceToNext(" + i2 + "): skipped — at or past last question (questions.size=" + list.size() + ")", null);
                        }
                    } else {
                        if (jvmMutableLoggerConfig.a.compareTo(severity) <= 0) {
                            logger.b(severity, strTag, "advanceToNext(" + i2 + ") -> " + (i2 + 1) + " of " + list.size(), null);
                        }
                        // lastIndex and flyingAway are set before the coroutine is started, so a
                        // click that arrives during the animation hits the outer guard and is
                        // ignored.
                        mutableIntState2.l(i2);
                        mutableState.setValue(Boolean.TRUE);
                        BuildersKt.c(coroutineScope, null, null, new FinalTestQuizContentKt$FinalTestQuizContent$advanceToNext$4(animatable, animatable2, animatable3, animatable4, i2, mutableState, mutableIntState, null), 3);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
