/*
 * Builds the ContentTransform for a change of CertificateScreenView by comparing the getLevel()
 * values of the scope's d() and b() states. When d()'s level is higher, the enter side combines
 * EnterExitTransitionKt.j and EnterExitTransitionKt.c and the exit side is ExitTransition.a.
 * Otherwise the enter side is EnterTransition.a and the exit side combines EnterExitTransitionKt.l
 * and EnterExitTransitionKt.d. Every spec here is built by AnimationSpecKt.d with 170 as its first
 * argument, and the returned transform carries d()'s level in its float field c.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function1;

import unnamed.SwitchFunction1;

public final class LevelSlideTransition implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentTransform contentTransformB;
        AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
        animatedContentTransitionScope.getClass();
        int level = ((CertificateScreenView) animatedContentTransitionScope.d()).getLevel();
        int level2 = ((CertificateScreenView) animatedContentTransitionScope.b()).getLevel();
        // Moving to a higher level slides the new view in; going back slides the old one out.
        if (level > level2) {
            // Compared with the second branch, this one uses easing EasingFunctionsKt.a instead of
            // b and SwitchFunction1 id 7 instead of 8.
            EnterTransition enterTransitionJ = EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new SwitchFunction1(7));
            ExitTransition exitTransition = ExitTransition.a;
            contentTransformB = AnimatedContentKt.d(enterTransitionJ.b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2)), exitTransition);
        } else {
            EnterTransition enterTransition = EnterTransition.a;
            ExitTransition exitTransitionLl = EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new SwitchFunction1(8));
            contentTransformB = AnimatedContentKt.d(enterTransition, exitTransitionLl.b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2)));
        }
        // The transform's float state is set after the branch is chosen, to d()'s level, and
        // converted from int to float here.
        float level3 = ((CertificateScreenView) animatedContentTransitionScope.d()).getLevel();
        ((SnapshotMutableFloatStateImpl) contentTransformB.c).k(level3);
        return contentTransformB;
    }
}
