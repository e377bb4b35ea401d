/*
 * Chooses the content for each integer step of the guidebook final test. It is invoked inside an
 * AnimatedContentScope with the step as its second argument. Most branches read fields from the
 * FinalTestViewModel.State held in uiState and pass them to a screen composable, along with
 * callbacks bound to viewModel. Step -1 instead emits a full-size themed box holding a progress
 * indicator. Each callback is kept in the composer and rebuilt only when composer.l(viewModel)
 * returns true or composer.g() yields the Empty marker, so unchanged recompositions reuse the
 * stored objects. The results step first derives the correct count and the total.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import co.touchlab.kermit.Logger;

import com.callevik.design.theme.UniqUnitsTheme;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import unnamed.FinalTestStateReset;

public final class FinalTestStepContent implements Function4 {
    /**
     * Passed to every content branch: onboarding, results, quiz and important info.
     */
    public final Function0 onBack;
    public final FinalTestViewModel viewModel;
    /**
     * Used only by the quiz branch.
     */
    public final String courseSlug;
    /**
     * Read again on every access rather than cached in a local, so each field comes from the State
     * value current at that read.
     */
    public final MutableState uiState;

    public FinalTestStepContent(Function0 function0, FinalTestViewModel finalTestViewModel, String str, MutableState mutableState) {
        this.onBack = function0;
        this.viewModel = finalTestViewModel;
        this.courseSlug = str;
        this.uiState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        // Target step of the animated content. The branches are tested in the order -1, 0, 2, then
        // 5, and everything else falls to the quiz.
        int iIntValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        Logger logger = GuidebookFinalTestScreenKt.logger;
        animatedContentScope.getClass();
        // Step -1 shows a loading indicator; 0 the onboarding, 2 the results, 5 the important info, any other the quiz.
        if (iIntValue != -1) {
            Function0 function0 = this.onBack;
            FinalTestViewModel finalTestViewModel = this.viewModel;
            Composer$Companion$Empty$1 composer$Companion$Empty$1 = Composer.Companion.a;
            if (iIntValue == 0) {
                composer.K(-1165823408);
                // A new object is made and passed to composer.E only when the view-model check
                // reports true or the stored value is the Empty marker. Otherwise the object from
                // composer.g() is reused.
                boolean zL = composer.l(finalTestViewModel);
                Object objG = composer.g();
                if (zL || objG == composer$Companion$Empty$1) {
                    // FinalTestStateReset with id 0 becomes the onboarding screen's second
                    // callback.
                    objG = new FinalTestStateReset(finalTestViewModel, 0);
                    composer.E(objG);
                }
                FinalTestOnboardingKt.FinalTestOnboardingScreen(function0, (Function0) objG, composer, 0);
                composer.D();
            } else if (iIntValue == 2) {
                composer.K(-1780401793);
                MutableState mutableState = this.uiState;
                // The total is the question count when it is positive, and otherwise the number of
                // answered question ids. Example: 0 questions with 7 answered ids gives 7.
                int size2 = ((FinalTestViewModel.State) mutableState.getValue()).questions.size();
                Integer num2 = size2;
                if (size2 <= 0) {
                    num2 = null;
                }
                int iIntValue2 = num2 != null ? num2.intValue() : ((FinalTestViewModel.State) mutableState.getValue()).answeredQuestionIds.size();
                boolean z = ((FinalTestViewModel.State) mutableState.getValue()).debugCorrectAnswersOverrideEnabled;
                // With the debug override on, the correct count comes from the override instead of
                // passedQuestionIds.
                int size3 = z ? ((FinalTestViewModel.State) mutableState.getValue()).debugCorrectAnswersOverrideCount : ((FinalTestViewModel.State) mutableState.getValue()).passedQuestionIds.size();
                // Only with the override on does a zero total become 50. Example: an override
                // count of 40 with no questions shows 40 of 50, while with the override off the
                // total stays 0.
                if (z && iIntValue2 == 0) {
                    iIntValue2 = 50;
                }
                String str = ((FinalTestViewModel.State) mutableState.getValue()).retakeAvailableAt;
                boolean z2 = ((FinalTestViewModel.State) mutableState.getValue()).isResetting;
                boolean z3 = ((FinalTestViewModel.State) mutableState.getValue()).isResetBlocked;
                boolean z4 = ((FinalTestViewModel.State) mutableState.getValue()).isDownloadingCertificate;
                List list = ((FinalTestViewModel.State) mutableState.getValue()).certificatePages;
                boolean z5 = ((FinalTestViewModel.State) mutableState.getValue()).isCertificateOverlayShown;
                boolean z6 = ((FinalTestViewModel.State) mutableState.getValue()).isSavingCertificate;
                boolean z7 = ((FinalTestViewModel.State) mutableState.getValue()).isCertificateSaved;
                String str2 = ((FinalTestViewModel.State) mutableState.getValue()).certificateSavedTo;
                String str3 = ((FinalTestViewModel.State) mutableState.getValue()).certificateSaveError;
                // Six callbacks follow, each cached the same way. Keep these blocks in this order,
                // because what each composer.g() call returns depends on its place in the
                // sequence.
                boolean zL2 = composer.l(finalTestViewModel);
                Object objG2 = composer.g();
                if (zL2 || objG2 == composer$Companion$Empty$1) {
                    // FinalTestStateReset ids 2, 3 and 4 fill the first three callback positions
                    // of CertificateViewSwitcher.
                    objG2 = new FinalTestStateReset(finalTestViewModel, 2);
                    composer.E(objG2);
                }
                Function0 function02 = (Function0) objG2;
                boolean zL3 = composer.l(finalTestViewModel);
                Object objG3 = composer.g();
                if (zL3 || objG3 == composer$Companion$Empty$1) {
                    objG3 = new FinalTestStateReset(finalTestViewModel, 3);
                    composer.E(objG3);
                }
                Function0 function03 = (Function0) objG3;
                boolean zL4 = composer.l(finalTestViewModel);
                Object objG4 = composer.g();
                if (zL4 || objG4 == composer$Companion$Empty$1) {
                    objG4 = new FinalTestStateReset(finalTestViewModel, 4);
                    composer.E(objG4);
                }
                Function0 function04 = (Function0) objG4;
                boolean zL5 = composer.l(finalTestViewModel);
                Object objG5 = composer.g();
                if (zL5 || objG5 == composer$Companion$Empty$1) {
                    // Id 0 selects the save branch of FinalTestCertificateActions.
                    objG5 = new FinalTestCertificateActions(finalTestViewModel, 0);
                    composer.E(objG5);
                }
                Function0 function05 = (Function0) objG5;
                boolean zL6 = composer.l(finalTestViewModel);
                Object objG6 = composer.g();
                if (zL6 || objG6 == composer$Companion$Empty$1) {
                    // Id 1 selects the download branch.
                    objG6 = new FinalTestCertificateActions(finalTestViewModel, 1);
                    composer.E(objG6);
                }
                Function0 function06 = (Function0) objG6;
                boolean zL7 = composer.l(finalTestViewModel);
                Object objG7 = composer.g();
                if (zL7 || objG7 == composer$Companion$Empty$1) {
                    // Id 2 matches no explicit case and runs the default reset branch of
                    // FinalTestCertificateActions.
                    objG7 = new FinalTestCertificateActions(finalTestViewModel, 2);
                    composer.E(objG7);
                }
                // The argument order matters: onBack sits between the save action and the download
                // action, and the reset action comes last before the composer.
                FinalTestResultContentKt.CertificateViewSwitcher(size3, iIntValue2, str, z2, z3, z4, list, z5, z6, z7, str2, str3, function02, function03, function04, function05, function0, function06, (Function0) objG7, composer, 0);
                composer.D();
            } else if (iIntValue != 5) {
                composer.K(-1165745305);
                MutableState mutableState2 = this.uiState;
                List list2 = ((FinalTestViewModel.State) mutableState2.getValue()).questions;
                Map map = ((FinalTestViewModel.State) mutableState2.getValue()).selectedAnswers;
                // Index the quiz opens on, taken from the current State.
                int size4 = ((FinalTestViewModel.State) mutableState2.getValue()).startIndex;
                boolean zL8 = composer.l(finalTestViewModel);
                Object objG8 = composer.g();
                if (zL8 || objG8 == composer$Companion$Empty$1) {
                    // The leading 2, 3 and 0 give each bound method reference's arity, matching
                    // the Function2, Function3 and Function0 casts below and the signatures in the
                    // descriptor strings.
                    GuidebookFinalTestScreenKt$GuidebookFinalTestScreen$2$2$10$1 functionReferenceImpl = new GuidebookFinalTestScreenKt$GuidebookFinalTestScreen$2$2$10$1(2, finalTestViewModel, FinalTestViewModel.class, "selectAnswer", "selectAnswer(II)V", 0);
                    composer.E(functionReferenceImpl);
                    objG8 = functionReferenceImpl;
                }
                Function2 function2 = (Function2) ((KFunction) objG8);
                boolean zL9 = composer.l(finalTestViewModel);
                Object objG9 = composer.g();
                if (zL9 || objG9 == composer$Companion$Empty$1) {
                    GuidebookFinalTestScreenKt$GuidebookFinalTestScreen$2$2$11$1 functionReferenceImpl2 = new GuidebookFinalTestScreenKt$GuidebookFinalTestScreen$2$2$11$1(3, finalTestViewModel, FinalTestViewModel.class, "submitAnswer", "submitAnswer(Ljava/lang/String;ZI)V", 0);
                    composer.E(functionReferenceImpl2);
                    objG9 = functionReferenceImpl2;
                }
                Function3 function3 = (Function3) ((KFunction) objG9);
                boolean zL10 = composer.l(finalTestViewModel);
                Object objG10 = composer.g();
                if (zL10 || objG10 == composer$Companion$Empty$1) {
                    GuidebookFinalTestScreenKt$GuidebookFinalTestScreen$2$2$12$1 functionReferenceImpl3 = new GuidebookFinalTestScreenKt$GuidebookFinalTestScreen$2$2$12$1(0, finalTestViewModel, FinalTestViewModel.class, "finishTest", "finishTest()V", 0);
                    composer.E(functionReferenceImpl3);
                    objG10 = functionReferenceImpl3;
                }
                // The quiz receives the questions, the selected answers, the start index and the
                // course slug as read in this recomposition, plus callbacks bound to the
                // view-model.
                FinalTestQuizContentKt.FinalTestQuizContent(list2, map, size4, this.courseSlug, function2, function3, (Function0) ((KFunction) objG10), function0, composer, 0);
                composer.D();
            } else {
                composer.K(-1165818250);
                boolean zL11 = composer.l(finalTestViewModel);
                Object objG11 = composer.g();
                if (zL11 || objG11 == composer$Companion$Empty$1) {
                    // Id 1 serves the important-info screen, separate from the onboarding's id 0.
                    objG11 = new FinalTestStateReset(finalTestViewModel, 1);
                    composer.E(objG11);
                }
                FinalTestImportantInfoKt.importantInfoScreen(function0, (Function0) objG11, composer, 0);
                composer.D();
            }
        } else {
            composer.K(-1165834140);
            // The loading box fills its size and is painted in the theme background on a rectangle
            // shape.
            Modifier modifierB = BackgroundKt.b(SizeKt.c, UniqUnitsTheme.currentColors(composer).background, RectangleShapeKt.a);
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.e, false);
            int currentCompositeKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer.z();
            Modifier modifierC = ComposedModifierKt.c(composer, modifierB);
            ComposeUiNode.b.getClass();
            Function0 function07 = ComposeUiNode.Companion.b;
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // composer.m() decides whether the node is set up through u(function07) or through
            // A().
            if (composer.m()) {
                composer.u(function07);
            } else {
                composer.A();
            }
            // The measure policy, composition locals, key hash and modifier computed above are
            // written to the node before its child is emitted.
            Updater.d(composer, measurePolicyD, ComposeUiNode.Companion.f);
            Updater.d(composer, persistentCompositionLocalMapZ, ComposeUiNode.Companion.e);
            Updater.a(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC, ComposeUiNode.Companion.d);
            // The indicator uses the theme's primary colour, and the trailing 61 is passed
            // unchanged along with the other default-looking arguments.
            ProgressIndicatorKt.a(null, UniqUnitsTheme.currentColors(composer).primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
            // I() and D() close the node and the group opened above with r() and K(), in reverse
            // order.
            composer.I();
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
