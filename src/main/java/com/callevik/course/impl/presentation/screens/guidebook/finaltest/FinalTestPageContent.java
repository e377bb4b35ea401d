/*
 * Chooses between two certificate views inside an animated-content lambda, invoked with the target
 * CertificateScreenView as its second argument. Result shows FinalTestResultContent with the
 * score, name, pass, retry and loading flags and the reset, download and save callbacks.
 * Certificate shows CertificateScreen with the pages, the busy flags and the start and close
 * callbacks. All data is captured at construction, so new values need a new instance. Each case
 * brackets its call between composer.K with its own key and composer.D.
 */
package com.callevik.course.impl.presentation.screens.guidebook.finaltest;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import unnamed.MiscCallbacks;

public final class FinalTestPageContent implements Function4 {
    /**
     * Forwarded as the first argument of FinalTestResultContent, next to totalCount.
     */
    public final int correctCount;
    public final int totalCount;
    public final String name;
    public final boolean passed;
    public final boolean canRetry;
    public final boolean isLoading;
    public final Function0 onResetClick;
    public final Function0 onDownloadClick;
    public final Function0 onSaveClick;
    /**
     * Used only by the Certificate case, together with isDownloading, isSaving, onStart and
     * onClose.
     */
    public final List pages;
    public final boolean isDownloading;
    public final boolean isSaving;
    public final Function0 onStart;
    public final Function0 onClose;

    public FinalTestPageContent(int i, int i2, String str, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, List list, boolean z4, boolean z5, Function0 function04, Function0 function05) {
        this.correctCount = i;
        this.totalCount = i2;
        this.name = str;
        this.passed = z;
        this.canRetry = z2;
        this.isLoading = z3;
        this.onResetClick = function0;
        this.onDownloadClick = function02;
        this.onSaveClick = function03;
        this.pages = list;
        this.isDownloading = z4;
        this.isSaving = z5;
        this.onStart = function04;
        this.onClose = function05;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        CertificateScreenView certificateScreenView = (CertificateScreenView) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        // These getClass calls only make a null scope or view fail fast with NullPointerException.
        // Neither the scope nor the trailing Integer is used otherwise.
        animatedContentScope.getClass();
        certificateScreenView.getClass();
        switch (certificateScreenView) {
            case Result:
                composer.K(1757473393);
                // Only the Result case uses the score, name and result callbacks, and the final 0
                // is passed unchanged.
                FinalTestResultContentKt.FinalTestResultContent(this.correctCount, this.totalCount, this.name, this.passed, this.canRetry, this.isLoading, this.onResetClick, this.onDownloadClick, this.onSaveClick, composer, 0);
                composer.D();
                break;
            case Certificate:
                composer.K(1757489518);
                FinalTestResultContentKt.CertificateScreen(this.pages, this.isDownloading, this.isSaving, this.onStart, this.onClose, composer, 0);
                composer.D();
                break;
            // Any other enum value opens and closes an empty group, then calls
            // MiscCallbacks.noWhenBranchMatched() and returns null instead of Unit.
            default:
                composer.K(1757471951);
                composer.D();
                MiscCallbacks.noWhenBranchMatched();
                return null;
        }
        return Unit.INSTANCE;
    }
}
