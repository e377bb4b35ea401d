/*
 * Draws the chart example popup for the current selection, reading chartExampleState on each call.
 * For a SelectedChart.Example it passes the example's CardElement.ChartExample, the title,
 * showLegend, onDismiss, both scopes and a stored callback over selectedChart to
 * ChartExamplePopupKt.ChartExamplePopup. For null it draws nothing, and any other SelectedChart
 * ends in ComposeGuard.unreachable.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.kit.ChartExamplePopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeGuard;
import unnamed.ScreenStateCallback;

public final class ChartExamplePopupContent implements Function3 {
    public final MutableState chartExampleState;
    public final String title;
    public final Function1 onDismiss;
    public final boolean showLegend;
    public final SharedTransitionScope transitionScope;
    public final MutableState selectedChart;

    public ChartExamplePopupContent(final String title, final boolean showLegend, final Function1 onDismiss, final SharedTransitionScope transitionScope, final MutableState chartExampleState, final MutableState selectedChart) {
        this.title = title;
        this.showLegend = showLegend;
        this.onDismiss = onDismiss;
        this.transitionScope = transitionScope;
        this.chartExampleState = chartExampleState;
        this.selectedChart = selectedChart;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        final AnimatedVisibilityScope scope = (AnimatedVisibilityScope)o;
        final Composer composer = (Composer)o2;
        // The third argument must be an Integer; any other type throws ClassCastException here.
        final int intValue = (Integer)o3;
        scope.getClass();
        // The branch is chosen from chartExampleState, not from selectedChart; selectedChart is
        // only wrapped into the callback below.
        final SelectedChart value = (SelectedChart)chartExampleState.getValue();
        if (value instanceof SelectedChart.Example) {
            composer.K(-1769200065);
            final SelectedChart.Example example = (SelectedChart.Example)value;
            final CardElement.ChartExample element = example.element;
            // A new ScreenStateCallback over selectedChart is built only when composer.g() returns
            // the Composer.Companion.a marker, and that instance is handed to composer.E.
            // Otherwise the object returned by g() is cast to Function0 and used as it is.
            Object callback = composer.g();
            if (callback == Composer.Companion.a) {
                final MutableState mutableState = selectedChart;
                callback = new ScreenStateCallback(mutableState, 27);
                composer.E(callback);
            }
            final Function0 function0 = (Function0)callback;
            // The flag word is the incoming int shifted left 18 bits, masked with 0x380000, then
            // ORed with 0xc00. For example, 6 gives 0x180000, and 0x180000 | 0xc00 is 0x180c00.
            ChartExamplePopupKt.ChartExamplePopup(element, title, showLegend, function0, onDismiss, transitionScope, scope, composer, intValue << 18 & 0x380000 | 0xc00, 0);
            composer.D();
        }
        else {
            // A non-null value that is not an Example runs ComposeGuard.unreachable(); the null
            // return after it is reached only if that call returns normally.
            if (value != null) {
                composer.K(-1769202829);
                composer.D();
                ComposeGuard.unreachable();
                return null;
            }
            // A null selection issues only a K/D pair with its own key, and no popup is drawn.
            composer.K(989864030);
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
