/*
 * Composes a full-width chart bottom bar as one Row of six clickable cells over a custom drawn
 * background. invoke goes on only when composer.C approves, and otherwise calls v(). It remembers
 * a draw callback keyed on the start value, the color and the price points, emits the Row node
 * with its measure policy, locals and modifier, and then adds the cells in a fixed order. The
 * first five cells get remembered position listeners that all share the pricePoints array; cells
 * two to four also get density and their own callback.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import com.callevik.chart.api.model.SymbolUIModel;
import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;
import com.callevik.chart.impl.presentation.screens.chart.ComposableSingletons$ChartBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SymbolBottomBar implements Function2 {
    public final float barHeight;
    public final float startValue;
    public final long colorValue;
    /**
     * Shared by the draw callback and by every position listener; the same array instance is
     * handed to each of them.
     */
    public final float[] pricePoints;
    public final boolean isSelected;
    public final Function0 onSelect;
    public final Density density;
    public final Function1 onDensityChanged;
    public final boolean isEnabledFirst;
    public final Function0 onFirstClick;
    public final Function1 onSecondChanged;
    public final boolean isEnabledSecond;
    public final Function0 onSecondClick;
    public final Function1 onThirdChanged;
    public final boolean isEnabledThird;
    public final Function0 onThirdClick;
    public final boolean isEnabledFourth;
    public final Function0 onFourthClick;
    public final Function0 onFifthClick;
    public final SymbolUIModel symbol;

    public SymbolBottomBar(float barHeight, float startValue, long colorValue, float[] pricePoints,
                           boolean isSelected, Function0 onSelect, Density density, Function1 onDensityChanged,
                           boolean isEnabledFirst, Function0 onFirstClick, Function1 onSecondChanged,
                           boolean isEnabledSecond, Function0 onSecondClick, Function1 onThirdChanged,
                           boolean isEnabledThird, Function0 onThirdClick, boolean isEnabledFourth,
                           Function0 onFourthClick, Function0 onFifthClick, float extraValue, SymbolUIModel symbol) {
        this.barHeight = barHeight;
        this.startValue = startValue;
        this.colorValue = colorValue;
        this.pricePoints = pricePoints;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.density = density;
        this.onDensityChanged = onDensityChanged;
        this.isEnabledFirst = isEnabledFirst;
        this.onFirstClick = onFirstClick;
        this.onSecondChanged = onSecondChanged;
        this.isEnabledSecond = isEnabledSecond;
        this.onSecondClick = onSecondClick;
        this.onThirdChanged = onThirdChanged;
        this.isEnabledThird = isEnabledThird;
        this.onThirdClick = onThirdClick;
        this.isEnabledFourth = isEnabledFourth;
        this.onFourthClick = onFourthClick;
        this.onFifthClick = onFifthClick;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedBits = ((Integer) changedArg).intValue();

        DynamicProvidableCompositionLocal localTextSize = ChartBottomBarKt.LocalBottomBarTextSize;
        // C receives the low bit and whether changedBits & 3 differs from 2; for example
        // changedBits 2 passes (0, false) and 0 passes (0, true). When C returns false, nothing
        // below is emitted.
        if (composer.C(changedBits & 1, (changedBits & 3) != 2)) {
            // Full width, height barHeight, filled with a fixed color on a rectangle shape.
            Modifier bgModifier = BackgroundKt.b(
                    SizeKt.h(SizeKt.f(Modifier.Companion.c, 1.0f), this.barHeight),
                    ColorKt.d(0xB3FFFFFFL),
                    RectangleShapeKt.a);

            float startValue = this.startValue;
            // The three comparisons are joined with | rather than ||, so every comparison call
            // runs on each composition even when an earlier one has already reported a change.
            boolean changed = composer.h(startValue);
            long color = this.colorValue;
            changed = changed | composer.j(color);
            float[] points = this.pricePoints;
            changed = changed | composer.l(points);
            Object drawCallback = composer.g();
            // The draw callback is rebuilt only when one of its inputs changed or the slot still
            // holds the empty sentinel; otherwise the stored instance is reused and passed to the
            // draw modifier.
            if (changed || drawCallback == Composer.Companion.a) {
                drawCallback = new BackdropDrawer(startValue, color, points, 1);
                composer.E(drawCallback);
            }

            Modifier bgWithDraw = DrawModifierKt.d(bgModifier, (Function1) drawCallback);
            Arrangement.Horizontal hCenter = Arrangement.a;
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(hCenter, Alignment.Companion.k, composer, 48);
            // Hash, locals and modifier are read before the node is started, then written into it
            // by the Updater calls below.
            int hash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap compositionLocals = composer.z();
            Modifier composedModifier = ComposedModifierKt.c(composer, bgWithDraw);

            ComposeUiNode.Companion companion = ComposeUiNode.b;
            companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // If t() is null, ComposablesKt.b() runs and a NullPointerException follows if it
            // returns, so no node is emitted.
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            // When m() is true, a new node is created from ComposeUiNode.Companion.b through u();
            // otherwise A() is called instead.
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            // Each Updater call applies one value through a ComposeUiNode.Companion function: the
            // measure policy, the locals, the hash, h, and then the composed modifier.
            Updater.d(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, compositionLocals, ComposeUiNode.Companion.e);
            Updater.a(composer, hash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, composedModifier, ComposeUiNode.Companion.d);

            Function1 itemStart;
            boolean itemStartKey;

            // The first cell passes 1.8 to RowScopeInstance.a.a, the largest of the six values
            // (1.8, 1.1, 0.85, 1.3, 0.8, 0.9).
            Modifier startItemBase = RowScopeInstance.a.a(Modifier.Companion.c, 1.8f);
            itemStartKey = composer.l(points);
            Object startItemSize = composer.g();
            // This cell's position listener is remembered under points alone and rebuilt when that
            // comparison reports a change.
            if (itemStartKey || startItemSize == Composer.Companion.a) {
                startItemSize = new LayoutOffsetWriter(points, 0);
                composer.E(startItemSize);
            }
            Modifier startItemMod = OnGloballyPositionedModifierKt.a(startItemBase, (Function1) startItemSize);
            // Only the first cell shows per-symbol content: SwitchedFunction2 kind 4 over symbol,
            // wrapped as a composable lambda under a fixed key.
            ComposableLambdaImpl startItemContent = ComposableLambdaKt.b(1728656310, new SwitchedFunction2(4, this.symbol), composer);
            ChartBottomBarKt.ClickableBackground(
                    startItemMod,
                    this.isSelected,
                    this.onSelect,
                    startItemContent,
                    composer, 3072, 0
            );

            Modifier item1 = RowScopeInstance.a.a(Modifier.Companion.c, 1.1f);
            Density density = this.density;
            boolean item1Key1 = composer.J(density);
            // itemStart is reused to hold each cell's own callback: onDensityChanged here, then
            // onSecondChanged and onThirdChanged.
            itemStart = this.onDensityChanged;
            item1Key1 = item1Key1 | composer.J(itemStart);
            item1Key1 = item1Key1 | composer.l(points);
            Object item1Size = composer.g();
            // Cells two to four each remember a BottomBarLayoutListener keyed on density, their
            // callback and points; only the last argument differs, being 0, 1 or 2.
            if (item1Key1 || item1Size == Composer.Companion.a) {
                item1Size = new BottomBarLayoutListener(density, itemStart, points, 0);
                composer.E(item1Size);
            }
            // Cells two to five share one argument pattern for ClickableBackground: the modifier
            // with the position listener, their own flag and click handler, a shared singleton
            // content lambda, then 3072 and 0.
            ChartBottomBarKt.ClickableBackground(OnGloballyPositionedModifierKt.a(item1, (Function1) item1Size), this.isEnabledFirst, this.onFirstClick, ComposableSingletons$ChartBottomBarKt.bottomBarLambda1, composer, 3072, 0);

            Modifier item2 = RowScopeInstance.a.a(Modifier.Companion.c, 0.85f);
            boolean item2Key1 = composer.J(density);
            itemStart = this.onSecondChanged;
            item2Key1 = item2Key1 | composer.J(itemStart);
            item2Key1 = item2Key1 | composer.l(points);
            Object item2Size = composer.g();
            if (item2Key1 || item2Size == Composer.Companion.a) {
                item2Size = new BottomBarLayoutListener(density, itemStart, points, 1);
                composer.E(item2Size);
            }
            ChartBottomBarKt.ClickableBackground(OnGloballyPositionedModifierKt.a(item2, (Function1) item2Size), this.isEnabledSecond, this.onSecondClick, ComposableSingletons$ChartBottomBarKt.bottomBarLambda2, composer, 3072, 0);

            Modifier item3 = RowScopeInstance.a.a(Modifier.Companion.c, 1.3f);
            boolean item3Key1 = composer.J(density);
            itemStart = this.onThirdChanged;
            item3Key1 = item3Key1 | composer.J(itemStart);
            item3Key1 = item3Key1 | composer.l(points);
            Object item3Size = composer.g();
            if (item3Key1 || item3Size == Composer.Companion.a) {
                item3Size = new BottomBarLayoutListener(density, itemStart, points, 2);
                composer.E(item3Size);
            }
            ChartBottomBarKt.ClickableBackground(OnGloballyPositionedModifierKt.a(item3, (Function1) item3Size), this.isEnabledThird, this.onThirdClick, ComposableSingletons$ChartBottomBarKt.bottomBarLambda3, composer, 3072, 0);

            Modifier item4 = RowScopeInstance.a.a(Modifier.Companion.c, 0.8f);
            boolean item4Key = composer.l(points);
            Object item4Size = composer.g();
            if (item4Key || item4Size == Composer.Companion.a) {
                // The fifth cell uses LayoutOffsetWriter with 1, unlike the first cell's 0, and
                // depends only on points.
                item4Size = new LayoutOffsetWriter(points, 1);
                composer.E(item4Size);
            }
            ChartBottomBarKt.ClickableBackground(OnGloballyPositionedModifierKt.a(item4, (Function1) item4Size), this.isEnabledFourth, this.onFourthClick, ComposableSingletons$ChartBottomBarKt.bottomBarLambda4, composer, 3072, 0);

            // K and D bracket the sixth cell's call.
            composer.K(2058527583);
            Modifier item5 = RowScopeInstance.a.a(Modifier.Companion.c, 0.9f);
            // The sixth cell has no position listener, its flag is always false, and it passes 2
            // as the final int where the other cells pass 0.
            ChartBottomBarKt.ClickableBackground(item5, false, this.onFifthClick, ComposableSingletons$ChartBottomBarKt.bottomBarLambda5, composer, 3072, 2);
            composer.D();
            composer.I();
        } else {
            // Reached when C returns false: v() is called and no cells are added.
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
