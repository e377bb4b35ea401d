/*
 * Renders a full-size, tinted, clickable box that switches between a collapsed card and an
 * expanded view of a chart example inside a shared transition scope. A click runs a
 * ToggleVisibilityAction built from onToggle and isExpanded. The value of isExpanded decides which
 * of two AnimatedVisibility children shows: ChartExampleCardLambda while false,
 * ComposeScreenLambda2 while true. Both children receive the same SharedTransitionScope. All
 * captured references are fixed at construction, and only the contents of the MutableState objects
 * change between compositions.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.callevik.chart.api.model.ChartSnapshot;
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewKt;
import com.callevik.course.api.model.CardElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChartSnapshotPreviewLambda implements Function3 {
    public final Function0 $onToggle;

    public final MutableState $isExpanded;

    public final MutableState $isVisibleState;

    public final List $items;

    public final CardElement.ChartExample $example;

    public final Function1 $onSelect;

    public final ChartSnapshot $snapshot;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the third argument to int, so a value that is not an Integer throws
        // ClassCastException here.
        return render((SharedTransitionScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }

    public final Unit render(SharedTransitionScope sharedTransitionScope, Composer composer, int changed) {
        // forces initialization of the file-level state
        List previewSnapshots = SnapshotPreviewKt.previewSnapshots;
        Function0 onToggle = this.$onToggle;
        MutableState isExpanded = this.$isExpanded;
        MutableState isVisibleState = this.$isVisibleState;
        List items = this.$items;
        CardElement.ChartExample example = this.$example;
        Function1 onSelect = this.$onSelect;
        ChartSnapshot snapshot = this.$snapshot;
        // When the bits with values 2 and 4 in changed are both clear, one of them is set from
        // composer.J on the scope. For changed = 0 the result is 4 if J returns true and 2
        // otherwise. In every other case changed is used as given.
        int flags = (changed & 6) == 0 ? changed | (composer.J(sharedTransitionScope) ? 4 : 2) : changed;
        // When this check is false, the else branch calls composer.v() and emits nothing. For
        // flags = 18 the second argument is false, and for flags = 4 it is true.
        if (composer.C(flags & 1, (flags & 19) != 18)) {
            Modifier background = BackgroundKt.b(SizeKt.c, Color.b(0.4f, Color.b), RectangleShapeKt.a);
            Object remembered = composer.g();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // The interaction source is created only when composer.g() yields the empty marker,
            // and the stored instance is reused after that.
            if (remembered == empty) {
                remembered = InteractionSourceKt.a();
                composer.E(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            boolean toggleChanged = composer.J(onToggle);
            Object toggleAction = composer.g();
            // The click handler is rebuilt when toggleChanged is true or the slot is still empty.
            // Otherwise the earlier ToggleVisibilityAction is reused, with the onToggle and
            // isExpanded it captured when it was built.
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new ToggleVisibilityAction(onToggle, isExpanded, 1);
                composer.E(toggleAction);
            }
            Modifier clickable = ClickableKt.b(background, interactionSource, null, false, null, (Function0) toggleAction, 28);
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
            int compositeKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materialized = ComposedModifierKt.c(composer, clickable);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            // The calls from r() through I() belong together. The box node is opened here, and the
            // Updater calls write measurePolicy, localMap, compositeKeyHash and the materialized
            // modifier to it. Both AnimatedVisibility children are emitted before I() closes it.
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d);
            // The two AnimatedVisibility calls read isExpanded with opposite polarity, so exactly
            // one child is targeted as visible: false shows the card and true shows the expanded
            // view.
            boolean collapsedVisible = !(Boolean) isExpanded.getValue();
            EnterTransition enter = EnterExitTransitionKt.c(null, 3);
            ExitTransition exit = EnterExitTransitionKt.d(AnimationSpecKt.d(1, 0, null, 4), 2);
            ChartExampleCardLambda cardContent = new ChartExampleCardLambda(isVisibleState, items, example, sharedTransitionScope, isExpanded, onToggle, onSelect, snapshot);
            // The same object as isExpanded, typed as read-only State for the expanded branch and
            // passed into ComposeScreenLambda2.
            State expandedState = isExpanded;
            AnimatedVisibilityKt.b(collapsedVisible, null, enter, exit, null, ComposableLambdaKt.b(-557307337, cardContent, composer), composer, 200064, 18);
            AnimatedVisibilityKt.b((Boolean) expandedState.getValue(), null, EnterExitTransitionKt.c(null, 3), EnterExitTransitionKt.d(null, 3), null, ComposableLambdaKt.b(743760430, new ComposeScreenLambda2(example, sharedTransitionScope, expandedState, 2), composer), composer, 200064, 18);
            composer.I();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }

    public ChartSnapshotPreviewLambda(Function0 onToggle, MutableState isExpanded, MutableState isVisibleState, List items, CardElement.ChartExample example, Function1 onSelect, ChartSnapshot snapshot) {
        this.$onToggle = onToggle;
        this.$isExpanded = isExpanded;
        this.$isVisibleState = isVisibleState;
        this.$items = items;
        this.$example = example;
        this.$onSelect = onSelect;
        this.$snapshot = snapshot;
    }
}
