/*
 * Chooses the enter and exit transitions for a change between profile views by comparing their
 * levels. When the level of d() is strictly greater than that of b(), the incoming content gets a
 * combined j/c enter and the outgoing content gets ExitTransition.a. Otherwise the incoming
 * content gets EnterTransition.a and the outgoing content gets an l/d exit. The level of d() also
 * becomes the ContentTransform z-index, so deeper views are drawn above shallower ones.
 */
package com.callevik.profile.impl.presentation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;

import kotlin.jvm.functions.Function1;

import unnamed.ComposeLambdaDispatcher;

public final class ProfileLevelTransition implements Function1 {
    @Override
    public final Object invoke(Object $this$AnimatedContent) {
        AnimatedContentTransitionScope $this$ProfileContent = (AnimatedContentTransitionScope) $this$AnimatedContent;
        $this$ProfileContent.getClass();
        // Example: levels 2 against 1 give forward true, while equal levels give false and take
        // the non-forward branch.
        boolean forward = (((ProfileView) $this$ProfileContent.d()).getLevel() > ((ProfileView) $this$ProfileContent.b()).getLevel() ? 1 : 0) != 0;
        return new ContentTransform((forward ? EnterExitTransitionKt.j(AnimationSpecKt.d(170, 0, EasingFunctionsKt.a, 2), new ComposeLambdaDispatcher(18)).b(EnterExitTransitionKt.c(AnimationSpecKt.d(170, 0, null, 6), 2)) : EnterTransition.a), (forward ? ExitTransition.a : EnterExitTransitionKt.l(AnimationSpecKt.d(170, 0, EasingFunctionsKt.b, 2), new ComposeLambdaDispatcher(19)).b(EnterExitTransitionKt.d(AnimationSpecKt.d(170, 0, null, 6), 2))), ((ProfileView) $this$ProfileContent.d()).getLevel(), null);
    }
}
