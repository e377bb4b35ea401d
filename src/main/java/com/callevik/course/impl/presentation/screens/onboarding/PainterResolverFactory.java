/*
 * Supplier that keeps no state and returns the shared
 * LearnOnboardingImageKt$LocalLearnOnboardingPainterResolver$1$1 instance on every call.
 */
package com.callevik.course.impl.presentation.screens.onboarding;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class PainterResolverFactory implements Function0 {
    @Override
    public final Object invoke() {
        DynamicProvidableCompositionLocal localResolver = LearnOnboardingImageKt.LocalLearnOnboardingPainterResolver;
        return LearnOnboardingImageKt$LocalLearnOnboardingPainterResolver$1$1.INSTANCE;
    }
}
