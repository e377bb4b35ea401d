/*
 * Composes a chapter screen as two sibling blocks whose visibility depends on one shared
 * MutableState, selectedChart. The chapter page content gets a true flag when it holds null, and
 * the chart example popup gets a true flag when it holds anything else. The instance is called as
 * a three-argument function with a SharedTransitionScope, a Composer and an int of flags, and both
 * inner blocks receive that same scope. The popup is given popupState to read, so what it draws
 * comes from popupState while its visibility follows selectedChart.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ChapterPageScreenContent;

/**
 * Holds every value the two inner blocks need. All fields are final and set once in the
 * constructor; invoke only reads selectedChart and passes the other states on unchanged.
 */
public final class ChapterOverlayContent implements Function3 {
    public final Function1 onDismiss;
    public final String chapterTitle;
    public final boolean isExpanded;
    public final MutableState selectedChart;
    public final Function1 onShareChart;
    public final List pages;
    public final PagerState pagerState;
    public final Function1 onPageChanged;
    public final ChapterViewModel viewModel;
    public final MutableState dialogState;
    public final State isLoading;
    public final State uiState;
    public final Function1 onChartSelected;
    public final MutableState popupState;

    public ChapterOverlayContent(final MutableState selectedChart, final List pages, final PagerState pagerState, final String chapterTitle, final boolean isExpanded, final Function1 onChartSelected, final Function1 onDismiss, final Function1 onPageChanged, final ChapterViewModel viewModel, final MutableState dialogState, final State isLoading, final State uiState, final Function1 onShareChart, final MutableState popupState) {
        this.selectedChart = selectedChart;
        this.pages = pages;
        this.pagerState = pagerState;
        this.chapterTitle = chapterTitle;
        this.isExpanded = isExpanded;
        this.onChartSelected = onChartSelected;
        this.onDismiss = onDismiss;
        this.onPageChanged = onPageChanged;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.isLoading = isLoading;
        this.uiState = uiState;
        this.onShareChart = onShareChart;
        this.popupState = popupState;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        // The first argument must be a SharedTransitionScope and the second a Composer, or these
        // casts throw ClassCastException; the third may be any Number.
        final SharedTransitionScope sharedTransitionScope = (SharedTransitionScope)o;
        final Composer composer = (Composer)o2;
        int intValue = ((Number)o3).intValue();
        ((SharedTransitionScope)o).getClass();
        // The flags are filled in only when bits 0x6 are all zero: 4 if composer.J accepts the
        // scope, else 2. An incoming 0 becomes 4 or 2, while an incoming 2 stays 2 because 2 & 0x6
        // is not zero.
        if ((intValue & 0x6) == 0x0) {
            int n2;
            if (composer.J(sharedTransitionScope)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            intValue |= n2;
        }
        // Both blocks are built only when composer.C returns true. Its second argument compares
        // bits 0x13 with 0x12: flags 0x12 make it false, while flags 4 make it true because 4 &
        // 0x13 is 0.
        if (composer.C(intValue & 0x1, (intValue & 0x13) != 0x12)) {
            final MutableState selectedChart = this.selectedChart;
            boolean b;
            // Visibility flag for the page content: true exactly when no chart is selected, so the
            // page and the popup below are given opposite flags from the same state.
            if (selectedChart.getValue() == null) {
                b = true;
            }
            else {
                b = false;
            }
            // Page content block. Its first transition argument matches the popup's, but its
            // second is built from an AnimationSpecKt.d(1, 0, null, 4) spec where the popup passes
            // null. ChapterPageScreenContent receives the current scope together with
            // selectedChart itself.
            AnimatedVisibilityKt.b(b, null, EnterExitTransitionKt.c(null, 3), EnterExitTransitionKt.d(AnimationSpecKt.d(1, 0, null, 4), 2), null, ComposableLambdaKt.b(-256500725, new ChapterPageScreenContent(this.pages, this.pagerState, this.chapterTitle, this.isExpanded, this.onChartSelected, this.onDismiss, this.onPageChanged, this.viewModel, sharedTransitionScope, this.dialogState, this.isLoading, this.uiState, selectedChart), composer), composer, 200064, 18);
            boolean b2;
            if (selectedChart.getValue() != null) {
                b2 = true;
            }
            else {
                b2 = false;
            }
            // Argument order differs from this class's field names: isExpanded fills the popup's
            // showLegend slot, onShareChart its onDismiss slot, and popupState its
            // chartExampleState slot, which the popup reads to pick what to draw.
            final ChartExamplePopupContent popupContent = new ChartExamplePopupContent(this.chapterTitle, this.isExpanded, this.onShareChart, sharedTransitionScope, this.popupState, selectedChart);
            // Popup block, gated by the opposite flag b2 under its own composable key; the
            // trailing 200064 and 18 are the same as in the page call.
            AnimatedVisibilityKt.b(b2, null, EnterExitTransitionKt.c(null, 3), EnterExitTransitionKt.d(null, 3), null, ComposableLambdaKt.b(-2084520254, popupContent, composer), composer, 200064, 18);
        }
        else {
            // When composer.C returns false, neither block is built on this pass.
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
