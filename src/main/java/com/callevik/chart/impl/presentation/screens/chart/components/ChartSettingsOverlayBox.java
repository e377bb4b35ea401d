/*
 * Composes a floating settings panel inside a BoxWithConstraints: a header row with a drag icon,
 * the "Chart Settings" title and an arrow, above a body shown through AnimatedVisibility only
 * while $expanded holds true. Two float states, x and y, are built once with the same start value
 * and handed both to the offset lambda on the panel and to the pointer-input handler on the
 * header. y also feeds the body height: the span left below the panel, floored at a minimum, goes
 * to SupResSettingsContent along with the scroll state, surface color and callbacks. Clicking the
 * arrow runs a callback built over $expanded, which also drives the arrow's label and rotation.
 */
package com.callevik.chart.impl.presentation.screens.chart.components;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.chart.impl.generated.resources.Drawable0_commonMainKt;
import com.callevik.chart.impl.generated.resources.Res;
import com.callevik.design.theme.UniqUnitsTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.ImageResourcesKt;

import unnamed.Helpers;
import unnamed.OffsetDragLambda;
import unnamed.ScreenStateCallback;
import unnamed.SupResSettingsContent;

/**
 * Content lambda whose arguments are the scope, the composer and change flags; every field is
 * captured at construction and only read during invoke.
 */
public final class ChartSettingsOverlayBox implements Function3 {
    public final Density $density;
    public final long $borderColor;
    public final long $surfaceColor;
    /**
     * State whose value is a Dp; its c field sets the panel width on each pass.
     */
    public final State $panelWidth$delegate;
    public final long $titleColor;
    /**
     * Boolean state read for the arrow's label and rotation and for the body's visibility, and
     * captured by the arrow's click callback.
     */
    public final MutableState $expanded;
    /**
     * This field and the last four are passed unchanged to SupResSettingsContent, together with
     * the body height and surface color.
     */
    public final ScrollState $scrollState;
    public final Function0 $onDismiss;
    public final MutableState $contentState;
    public final Function1 $onSettingChanged;
    public final MutableState $extraState;

    public ChartSettingsOverlayBox(Density density, long borderColor, long surfaceColor, State panelWidth, long titleColor, MutableState expanded, ScrollState scrollState, Function0 onDismiss, MutableState contentState, Function1 onSettingChanged, MutableState extraState) {
        this.$density = density;
        this.$borderColor = borderColor;
        this.$surfaceColor = surfaceColor;
        this.$panelWidth$delegate = panelWidth;
        this.$titleColor = titleColor;
        this.$expanded = expanded;
        this.$scrollState = scrollState;
        this.$onDismiss = onDismiss;
        this.$contentState = contentState;
        this.$onSettingChanged = onSettingChanged;
        this.$extraState = extraState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i1 = (Integer) obj3;
        // When the two low flag bits are clear, bit 4 or bit 2 is set from composer.J on the scope
        // object, so the check below sees the composer's answer.
        if ((i1 & 6) == 0) {
            i1 |= composer.J(BoxWithConstraints) ? 4 : 2;
        }
        // The body runs only when composer.C returns true; it gets the force bit and whether the
        // masked flags differ from 18, e.g. flags of 18 give false for that second argument,
        // otherwise composer.v() is called instead.
        if (composer.C(i1 & 1, (i1 & 19) != 18)) {
            // f is read from the scope's constraints and is used only as the total from which y
            // and the header height are subtracted.
            float f = Constraints.h(BoxWithConstraints.a());
            Density density = this.$density;
            // All three come from the same density: 8 seeds both offsets, 48 is subtracted as the
            // header height, 120 is the floor for the body height.
            float initialOffset = density.z1(8.0f);
            float headerHeight = density.z1(48.0f);
            float minContentHeight = density.z1(120.0f);

            // Only when composer.g() returns the Empty sentinel is a new float state built and
            // passed to composer.E; otherwise the returned object is reused, so x is not reset to
            // the start value on each pass.
            Object it$iv = composer.g();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            if (it$iv == empty) {
                it$iv = PrimitiveSnapshotStateKt.a(initialOffset);
                composer.E(it$iv);
            }
            MutableFloatState x = (MutableFloatState) it$iv;
            // y is kept the same way and starts at the same value as x.
            Object it$iv2 = composer.g();
            if (it$iv2 == empty) {
                it$iv2 = PrimitiveSnapshotStateKt.a(initialOffset);
                composer.E(it$iv2);
            }
            MutableFloatState y = (MutableFloatState) it$iv2;
            // Space left below the panel's current position, but never less than the minimum content height
            float available = f - y.c() - headerHeight;
            // Example: f = 1000, y = 8, header = 48 gives 944, which clears the floor; with y =
            // 900 the span is 52, below 120, so 120 is used. The result goes through density.d1 to
            // become vR.
            float vR = density.d1(!(available < minContentHeight) ? available : minContentHeight);

            // The offset lambda is built once over x and y, so the panel's offset modifier
            // receives the same function object on every pass.
            Object it$iv3 = composer.g();
            if (it$iv3 == empty) {
                it$iv3 = new OffsetDragLambda(x, y, 0);
                composer.E(it$iv3);
            }
            Function1 function1 = (Function1) it$iv3;

            Modifier.Companion emptyModifier = Modifier.Companion.c;
            // The chain starts from the offset modifier, then adds the width from the state, then
            // a 0.6 border and the surface background, both using the rectangle shape.
            Modifier modifier = SizeKt.u(OffsetKt.a(emptyModifier, function1), ((Dp) this.$panelWidth$delegate.getValue()).c);
            long borderColor = this.$borderColor;
            Shape shape = RectangleShapeKt.a;
            Modifier bordered = BorderKt.a(0.6f, borderColor, modifier, shape);
            long j = this.$surfaceColor;
            Modifier modifierV = BackgroundKt.b(bordered, j, shape);

            // Column node emission: a null composer.t() leads to ComposablesKt.b() and a throw;
            // composer.m() picks between the node factory and composer.A(); then the measure
            // policy, local map, key hash and modifier are set through Updater.
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier modifierC = ComposedModifierKt.c(composer, modifierV);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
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

            // The header background spans the full width with a fixed color literal.
            Modifier modifierB = BackgroundKt.b(SizeKt.f(emptyModifier, 1.0f), ColorKt.d(4293454056L), shape);

            Unit unit = Unit.INSTANCE;
            // The pointer-input handler is built once over x and y and keyed on Unit, a constant,
            // so the same handler object and key are passed on every pass.
            Object it$iv4 = composer.g();
            if (it$iv4 == empty) {
                it$iv4 = new ChartSettingsOverlayKt$ChartSettingsOverlay$3$2$1$1(x, y);
                composer.E(it$iv4);
            }

            // The values 8 and 6 wrap the handler modifier; the row gets this modifier and flags
            // of 48.
            Modifier modifierB2 = PaddingKt.g(SuspendingPointerInputFilterKt.b(modifierB, unit, (PointerInputEventHandler) it$iv4), 8.0f, 6.0f);
            RowMeasurePolicy measurePolicy2 = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            int hashCode2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap2 = composer.z();
            Modifier modifierC2 = ComposedModifierKt.c(composer, modifierB2);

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
            // Same node setup as the column, with the key-hash and updater steps done by
            // Helpers.setCompositeKeyHash.
            Helpers.setCompositeKeyHash(hashCode2, composer, keyHashSetter, composer, nodeUpdater);
            Updater.d(composer, modifierC2, modifierSetter);
            Res.drawable drawables = Res.drawable.INSTANCE;
            Painter painter = ImageResourcesKt.painterResource(Drawable0_commonMainKt.getIc_drag_handle(drawables), composer, 0);
            long j3 = ColorKt.d(4287137928L);
            // Drag icon with a size of 16, a grey color literal and flags of 3512.
            IconKt.a(painter, "Drag", SizeKt.p(emptyModifier, 16.0f), j3, composer, 3512, 0);

            SpacerKt.a(composer, SizeKt.u(emptyModifier, 6.0f));
            long fontSize = TextUnitKt.e(12);
            FontWeight fontWeight = FontWeight.n;
            FontListFontFamily fontFamily = UniqUnitsTypographyKt.fontFamily(composer);
            // The title uses $titleColor, size 12, the theme's font family and a row-scope
            // modifier given the factor 1.0.
            TextKt.b("Chart Settings", RowScopeInstance.a.a(emptyModifier, 1.0f), this.$titleColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261928);
            Painter painter2 = ImageResourcesKt.painterResource(Drawable0_commonMainKt.getIc_arrow_down(drawables), composer, 0);
            // The label follows the state: Collapse while expanded, Expand while collapsed.
            String str = "Collapse";
            if (!((Boolean) this.$expanded.getValue()).booleanValue()) {
                str = "Expand";
            }

            long j4 = ColorKt.d(4284900966L);
            Modifier modifierP = SizeKt.p(emptyModifier, 20.0f);
            MutableState obj4 = this.$expanded;
            Object it$iv5 = composer.g();
            // The click callback is built once over the $expanded state object and passed to the
            // clickable modifier, with padding 2 applied after it.
            if (it$iv5 == empty) {
                it$iv5 = new ScreenStateCallback(obj4, 3);
                composer.E(it$iv5);
            }
            Modifier modifierF = PaddingKt.f(ClickableKt.d(modifierP, false, null, null, (Function0) it$iv5, 15), 2.0f);
            // A rotation of 180 while expanded and 0 while collapsed lets the one arrow_down
            // drawable point both ways.
            float f3 = ((Boolean) this.$expanded.getValue()).booleanValue() ? 180.0f : 0.0f;
            IconKt.a(painter2, str, RotateKt.a(modifierF, f3), j4, composer, 3080, 0);
            // Ends the header row node; the column stays open for the body.
            composer.I();
            // Body visibility follows $expanded, with transitions from EnterExitTransitionKt; the
            // content lambda, keyed 1087053787, receives vR, the scroll state, the surface color j
            // and the four pass-through values.
            AnimatedVisibilityKt.c((Boolean) this.$expanded.getValue(), null, EnterExitTransitionKt.b(null, 15), EnterExitTransitionKt.i(null, 15), null, ComposableLambdaKt.b(1087053787, new SupResSettingsContent(vR, this.$scrollState, j, this.$onDismiss, this.$contentState, this.$onSettingChanged, this.$extraState), composer), composer, 1600518, 18);
            // Ends the column node opened for the panel.
            composer.I();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
