/*
 * Composes a scrollable column of request metrics whose height comes from $maxHeightState. If
 * either the in-progress list or the finished list has entries, every in-progress item is drawn
 * first and then every finished item, each with a clipboard callback built over the captured
 * ClipboardManager. When both lists are empty, a full-size box shows "No metrics yet" instead.
 * Both lists are read from their State delegates on each pass, so the content follows whatever the
 * states hold at composition time.
 */
package com.callevik.chart.impl.presentation.screens.chart.components;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.chart.api.model.ChartRequestMetrics;
import com.callevik.chart.api.model.InProgressMetrics;
import com.callevik.design.theme.UniqUnitsTypographyKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ClipboardCopyAction;
import unnamed.Helpers;

/**
 * Content lambda whose first and third arguments are ignored; only the composer is used.
 */
public final class RequestMetricsList implements Function3 {
    public final ScrollState $scrollState;
    /**
     * Float state read on each pass as the column's height argument.
     */
    public final MutableFloatState $maxHeightState;
    public final State $inProgressMetrics$delegate;
    public final State $requestMetrics$delegate;
    public final ClipboardManager $clipboardManager;

    public RequestMetricsList(ScrollState scrollState, MutableFloatState maxHeightState, State inProgressMetrics, State requestMetrics, ClipboardManager clipboardManager) {
        this.$scrollState = scrollState;
        this.$maxHeightState = maxHeightState;
        this.$inProgressMetrics$delegate = inProgressMetrics;
        this.$requestMetrics$delegate = requestMetrics;
        this.$clipboardManager = clipboardManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Modifier chain: height from the float state, then a scroll modifier on $scrollState with
        // true as its third argument, then padding 8.
        Modifier modifierF = PaddingKt.f(ScrollKt.b(SizeKt.h(Modifier.Companion.c, this.$maxHeightState.c()), this.$scrollState, true), 8.0f);
        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.g(8.0f), Alignment.Companion.m, composer, 6);
        int hashCode = Long.hashCode(composer.x());
        PersistentCompositionLocalMap localMap = composer.z();
        Modifier modifierC = ComposedModifierKt.c(composer, modifierF);
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        // Same node emission steps as the box below: a null composer.t() ends in a throw,
        // composer.m() picks factory creation or composer.A(), then Updater sets the policy,
        // locals, key hash and modifier.
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeFactory);
        } else {
            composer.A();
        }
        Function2 policySetter = ComposeUiNode.Companion.f;
        Updater.d(composer, measurePolicy, policySetter);
        Function2 localMapSetter = ComposeUiNode.Companion.e;
        Updater.d(composer, localMap, localMapSetter);
        Function2 keyHashSetter = ComposeUiNode.Companion.g;
        Updater.a(composer, Integer.valueOf(hashCode), keyHashSetter);
        Function1 nodeUpdater = ComposeUiNode.Companion.h;
        Updater.c(composer, nodeUpdater);
        Function2 modifierSetter = ComposeUiNode.Companion.d;
        Updater.d(composer, modifierC, modifierSetter);
        State inProgressMetrics = this.$inProgressMetrics$delegate;
        boolean noInProgress = ((List) inProgressMetrics.getValue()).isEmpty();
        State requestMetrics = this.$requestMetrics$delegate;
        // The list branch runs unless both lists are empty; if one is empty and the other is not,
        // it still runs and draws only the non-empty one.
        if (!noInProgress || !((List) requestMetrics.getValue()).isEmpty()) {
            // Two groups open here: the inner one closes after the in-progress loop, the outer one
            // after the finished-items loop.
            composer.K(-608110531);
            composer.K(1920047175);
            Iterator it = ((List) inProgressMetrics.getValue()).iterator();
            ClipboardManager clipboardManager = this.$clipboardManager;
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            while (it.hasNext()) {
                InProgressMetrics metrics = (InProgressMetrics) it.next();
                // The callback is rebuilt when composer.l returns true for the manager or the slot
                // is empty; otherwise the stored callback is reused.
                boolean changed = composer.l(clipboardManager);
                Object it$iv = composer.g();
                if (changed || it$iv == empty) {
                    // The in-progress loop passes 0 as the second ClipboardCopyAction argument and
                    // the finished loop passes 1; apart from that, the loops differ only in which
                    // item composable they call.
                    it$iv = new ClipboardCopyAction(clipboardManager, 0);
                    composer.E(it$iv);
                }
                RequestMetricsOverlayKt.InProgressMetricsItem(metrics, (Function1) it$iv, composer, 0);
            }
            // Closes the inner group opened for the in-progress loop.
            composer.D();

            for (ChartRequestMetrics metrics2 : (List<ChartRequestMetrics>) requestMetrics.getValue()) {
                boolean changed2 = composer.l(clipboardManager);
                Object it$iv2 = composer.g();
                if (changed2 || it$iv2 == empty) {
                    it$iv2 = new ClipboardCopyAction(clipboardManager, 1);
                    composer.E(it$iv2);
                }
                RequestMetricsOverlayKt.RequestMetricsItem(metrics2, (Function1) it$iv2, composer, 0);
            }
            // Closes the outer group of the list branch.
            composer.D();
        } else {
            // The empty branch opens a group with its own key, which is closed after the box.
            composer.K(-608659045);
            // A box built from SizeKt.c holds the placeholder, with false as the second argument
            // of its measure policy.
            FillElement fillElement = SizeKt.c;
            MeasurePolicy measurePolicy2 = BoxKt.d(Alignment.Companion.e, false);
            int hashCode2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap2 = composer.z();
            Modifier modifierC2 = ComposedModifierKt.c(composer, fillElement);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeFactory);
            } else {
                composer.A();
            }
            Updater.d(composer, measurePolicy2, policySetter);
            Updater.d(composer, localMap2, localMapSetter);
            Helpers.setCompositeKeyHash(hashCode2, composer, keyHashSetter, composer, nodeUpdater);
            Updater.d(composer, modifierC2, modifierSetter);
            // Placeholder text in MetricColor7 at size 11, using the theme font family.
            TextKt.b("No metrics yet", null, MetricsColors.MetricColor7, TextUnitKt.e(11), null, null, UniqUnitsTypographyKt.fontFamily(composer), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 261994);
            // Ends the box node and then the empty-branch group.
            composer.I();
            composer.D();
        }
        // Ends the column node opened at the top, after either branch.
        composer.I();
        return Unit.INSTANCE;
    }
}
