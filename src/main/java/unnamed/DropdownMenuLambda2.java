/*
 * Captures the arguments of a MenuKt.a call so that call can be issued again. invoke receives a
 * Composer and an Integer and replays MenuKt.a with every stored field in constructor order,
 * followed by the composer and a flag value.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Лямбда перекомпоновки, повторно вызывающая MenuKt.a с сохранёнными аргументами.
 */
public final class DropdownMenuLambda2 implements Function2 {
    public final Modifier $modifier;
    public final MutableTransitionState $expandedTransition;
    public final MutableState $visibleState;
    public final ScrollState $scrollState;
    public final Shape $shape;
    public final long $containerColor;
    public final float $tonalElevation;
    public final ComposableLambdaImpl $content;

    public DropdownMenuLambda2(Modifier modifier, MutableTransitionState expandedTransition, MutableState visibleState, ScrollState scrollState, Shape shape, long containerColor, float tonalElevation, ComposableLambdaImpl content, int changed) {
        this.$modifier = modifier;
        this.$expandedTransition = expandedTransition;
        this.$visibleState = visibleState;
        this.$scrollState = scrollState;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$tonalElevation = tonalElevation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The next line fails unless obj2 is a non-null Integer; its value is not read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 385 alone, so they are the same on every invocation.
        int updatedChanged = RecomposeScopeImplKt.a(385);
        MenuKt.a($modifier, $expandedTransition, $visibleState, $scrollState, $shape, $containerColor, $tonalElevation, $content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
