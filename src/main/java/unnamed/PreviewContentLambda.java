/*
 * Stores five Object slots, a flag word and a selector, and on invoke casts the slots to the types
 * the chosen branch needs. Index 0 calls ComposableLambdaImpl.l with four values, index 1 calls
 * SnapshotPreviewKt.SnapshotPreview, and any other index calls TransitionKt.a with a transition
 * and its animation state. The six-argument constructor fixes the selector at 2, so such instances
 * always take the transition branch. Slots filled through the general constructor must match the
 * chosen branch's casts, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.callevik.chart.api.model.ChartSnapshot;
import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose lambdas for a composable lambda, the snapshot preview and a transition animation; the index selects which one runs. */
public final class PreviewContentLambda implements Function2 {
    /**
     * Read as ComposableLambdaImpl in case 0, ChartSnapshot in case 1 and Transition in the
     * default branch.
     */
    public final /* synthetic */ Object ChartStateChangedEvent;
    public final /* synthetic */ Object ChartInitializedEvent;
    public final /* synthetic */ Object ChartSyncEvent;
    public final /* synthetic */ Object ChartStyleChangedEvent;
    public final /* synthetic */ Object ChartSettingsChangedEvent;
    public final /* synthetic */ int ChartInvalidatedEvent;
    public final /* synthetic */ int ChartErrorEvent;

    /* synthetic */ public PreviewContentLambda(Transition transition, Transition.TransitionAnimationState animationState, Object initialValue, Object targetValue, FiniteAnimationSpec spec, int changed) {
        // The animation state goes into ChartStyleChangedEvent and the initial value into
        // ChartInitializedEvent, not in argument order; the default branch reads them back from
        // those same fields, so both sides must change together.
        this.ChartErrorEvent = 2;
        this.ChartStateChangedEvent = transition;
        this.ChartStyleChangedEvent = animationState;
        this.ChartInitializedEvent = initialValue;
        this.ChartSyncEvent = targetValue;
        this.ChartSettingsChangedEvent = spec;
        this.ChartInvalidatedEvent = changed;
    }

    /* synthetic */ public PreviewContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int index) {
        // Slots follow argument order; for index 1 they must be a ChartSnapshot, a List, a
        // ChartUiState, a Function1 and a Function0.
        this.ChartErrorEvent = index;
        this.ChartStateChangedEvent = first;
        this.ChartInitializedEvent = second;
        this.ChartSyncEvent = third;
        this.ChartStyleChangedEvent = fourth;
        this.ChartSettingsChangedEvent = fifth;
        this.ChartInvalidatedEvent = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.ChartErrorEvent) {
            case 0:
                // Neither case 0 nor case 1 reads the integer argument, so a null there is not
                // noticed; only the default branch touches it.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.ChartStateChangedEvent;
                Composer composer = (Composer) composerArg;
                // Here 1 is ORed onto the output of RecomposeScopeImplKt.a, not onto its input as
                // in the other branches, so the lowest bit of flags is always set; a captured 0
                // gives a(0) | 1.
                int flags = RecomposeScopeImplKt.a(this.ChartInvalidatedEvent) | 1;
                composableLambdaImpl.l(this.ChartInitializedEvent, this.ChartSyncEvent, this.ChartStyleChangedEvent, this.ChartSettingsChangedEvent, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = RecomposeScopeImplKt.a(this.ChartInvalidatedEvent | 1);
                // Each slot is cast at this call, so a wrongly typed slot fails here on invoke
                // rather than at construction.
                SnapshotPreviewKt.SnapshotPreview((ChartSnapshot) this.ChartStateChangedEvent, (List) this.ChartInitializedEvent, (ChartUiState) this.ChartSyncEvent, (Function1) this.ChartStyleChangedEvent, (Function0) this.ChartSettingsChangedEvent, composer2, flags2);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // The getClass() on the integer argument above throws NullPointerException if it
                // is null, before any slot is read.
                Transition transition = (Transition) this.ChartStateChangedEvent;
                Transition.TransitionAnimationState transitionAnimationState = (Transition.TransitionAnimationState) this.ChartStyleChangedEvent;
                Object initialValue = this.ChartInitializedEvent;
                Object targetValue = this.ChartSyncEvent;
                Object spec = this.ChartSettingsChangedEvent;
                Composer composer3 = (Composer) composerArg;
                int flags3 = RecomposeScopeImplKt.a(this.ChartInvalidatedEvent | 1);
                // spec is cast to FiniteAnimationSpec only at this call; the composer and the
                // updated flags come last.
                TransitionKt.a(transition, transitionAnimationState, initialValue, targetValue, (FiniteAnimationSpec) spec, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
