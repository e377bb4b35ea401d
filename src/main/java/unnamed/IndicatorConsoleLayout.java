/*
 * Builds a grid of indicator buttons whose column count comes from scope.d(). It emits nodes in a
 * fixed order: a box with a box measure policy and a modifier built from DrawCallback, then one
 * row inside it, then inside that row one column for each list that CollectionsKt.r returns from
 * perRow and items. Each column holds one IndicatorButton per ConsoleIndicator. A button is marked
 * active when any of its indicator's types is in enabledTypes, and its click handler wraps
 * onIndicatorClick together with that indicator. The draw and click callbacks are created again
 * only when their inputs change; otherwise the object from composer.g() is reused.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import com.callevik.chart.api.model.IndicatorType;
import com.callevik.chart.impl.presentation.screens.chart.components.ConsoleIndicator;
import com.callevik.chart.impl.presentation.screens.chart.components.IndicatorConsoleOverlayKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class IndicatorConsoleLayout implements Function3 {

    /**
     * Indicators to lay out; each is cast to ConsoleIndicator when its group is iterated.
     */
    public final ArrayList items;
    public final float itemSpacing;
    /**
     * Given with itemSpacing and the constant 3 to DrawCallback; a change in either value rebuilds
     * the draw block.
     */
    public final long brushSeed;
    public final Function1 onIndicatorClick;
    /**
     * Types tested with contains to decide whether each indicator is shown active.
     */
    public final List enabledTypes;

    public IndicatorConsoleLayout(ArrayList items, float itemSpacing, long brushSeed, Function1 onIndicatorClick, List enabledTypes) {
        this.items = items;
        this.itemSpacing = itemSpacing;
        this.brushSeed = brushSeed;
        this.onIndicatorClick = onIndicatorClick;
        this.enabledTypes = enabledTypes;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When the two low bits of changed are clear, they are filled with 4 or 2 depending on
        // composer.J(scope); the result feeds the composer.C check below.
        if ((changed & 6) == 0) {
            changed |= composer.J(scope) ? 4 : 2;
        }
        // When composer.C returns false, no layout is emitted and composer.v() is called instead.
        if (composer.C(changed & 1, (changed & 0x13) != 18)) {
            // 8 is taken off scope.d() before any indicators are fitted.
            float availableWidth = scope.d() - 8.0F;
            // Each indicator is 40 wide with 6 between neighbours
            int perRow = (int) ((availableWidth + 6.0F) / 46.0F);
            // n indicators need 46n - 6, so perRow is floor((width + 6) / 46). For example, width
            // 300 gives 306 / 46 = 6.65, so 6 per row using 270. A width too small for one
            // indicator yields 0, which is raised to 1.
            if (perRow < 1) {
                perRow = 1;
            }
            // Each element of rows is read later as a List of ConsoleIndicator, and its size is
            // compared with perRow.
            ArrayList rows = CollectionsKt.r(perRow, this.items);
            // Half the leftover width. For width 300 and perRow 6, this is (300 - (5 * 6 + 240)) /
            // 2 = 15. The value goes to RangesKt.b along with Dp(0), and the c field of the result
            // is kept.
            float extraPadding = ((Dp) RangesKt.b(new Dp((availableWidth - ((perRow - 1) * 6.0F + 40.0F * perRow)) / 2.0F), new Dp(0.0F))).c;
            // 52 for each element of rows; three elements give 156, which is passed to SizeKt.u
            // for the box.
            float totalHeight = rows.size() * 52.0F;
            Modifier.Companion companion = Modifier.Companion.c;
            Modifier sizedModifier = SizeKt.u(companion, totalHeight);
            float spacing = this.itemSpacing;
            boolean spacingChanged = composer.changed(spacing);
            long seed = this.brushSeed;
            boolean drawInvalid = spacingChanged | composer.changed(seed);
            Object drawBlock = composer.g();
            Object empty = Composer.Companion.a;
            // A new DrawCallback is made and handed to composer.E when spacing or seed changed, or
            // when composer.g() returns Composer.Companion.a; otherwise the stored object is used.
            if (drawInvalid || drawBlock == empty) {
                drawBlock = new DrawCallback(spacing, 3, seed);
                composer.E(drawBlock);
            }
            Modifier drawModifier = DrawModifierKt.d(sizedModifier, (Function1) drawBlock);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int boxKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap boxLocals = composer.z();
            Modifier boxModifier = ComposedModifierKt.c(composer, drawModifier);
            ComposeUiNode.b.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeConstructor);
            } else {
                composer.A();
            }
            // The node is configured in this order: measure policy, composition locals, key hash,
            // applyNode, then modifier. The row and every column repeat the same sequence.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.d(composer, boxLocals, setLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, boxKeyHashValue, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.h;
            Updater.c(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.d(composer, boxModifier, setModifier);
            FillElement fillElement = SizeKt.c;
            Arrangement.Horizontal rowArrangement = Arrangement.a;
            BiasAlignment.Vertical vertical = Alignment.Companion.j;
            RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, vertical, composer, 0);
            int rowKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap rowLocals = composer.z();
            Modifier rowModifier = ComposedModifierKt.c(composer, fillElement);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(nodeConstructor);
            } else {
                composer.A();
            }
            Updater.d(composer, rowPolicy, setMeasurePolicy);
            Updater.d(composer, rowLocals, setLocals);
            // Helpers.updateTwo receives the row key hash, setKeyHash and applyNode, which for the
            // box were passed through Updater.a and Updater.c separately.
            Helpers.updateTwo(rowKeyHash, composer, setKeyHash, composer, applyNode);
            Updater.d(composer, rowModifier, setModifier);
            composer.K(1785833043);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List column = (List) rowItem;
                // A group holding exactly perRow items keeps top padding 4 and uses
                // Alignment.Companion.k in its spacing. Any shorter group adds extraPadding, for
                // example 4 + 15 = 19, and uses the row's vertical alignment instead.
                boolean full = column.size() == perRow;
                Modifier background = BackgroundKt.b(SizeKt.c(SizeKt.u(companion, 52.0F), 1.0F), Color.d, RectangleShapeKt.a);
                float topPadding = 4.0F;
                if (!full) {
                    topPadding = 4.0F + extraPadding;
                }
                Modifier paddedModifier = PaddingKt.j(background, 0.0F, topPadding, 0.0F, 4.0F, 5);
                BiasAlignment.Vertical columnAlignment = full ? Alignment.Companion.k : vertical;
                // Items within a column sit 6 apart, the same gap used in the perRow arithmetic.
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(new Arrangement.SpacedAligned(6.0F, false, new ColumnAlignmentLambda(columnAlignment, 0)),
                        Alignment.Companion.n, composer, 48);
                int columnKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap columnLocals = composer.z();
                Modifier columnModifier = ComposedModifierKt.c(composer, paddedModifier);
                ComposeUiNode.b.getClass();
                Function0 columnConstructor = ComposeUiNode.Companion.b;
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(columnConstructor);
                } else {
                    composer.A();
                }
                Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer, columnLocals, ComposeUiNode.Companion.e);
                Updater.a(composer, columnKeyHash, ComposeUiNode.Companion.g);
                Updater.c(composer, ComposeUiNode.Companion.h);
                Updater.d(composer, columnModifier, ComposeUiNode.Companion.d);
                composer.K(1960365731);
                for (ConsoleIndicator consoleIndicator : (List<ConsoleIndicator>) column) {
                    List<IndicatorType> indicatorTypes = consoleIndicator.getIndicatorTypes();
                    boolean active = false;
                    // active turns true at the first type found in enabledTypes; an empty type
                    // list leaves it false.
                    if (indicatorTypes == null || !indicatorTypes.isEmpty()) {
                        for (IndicatorType type : indicatorTypes) {
                            if (this.enabledTypes.contains(type)) {
                                active = true;
                                break;
                            }
                        }
                    }
                    Function1 clickListener = this.onIndicatorClick;
                    // The handler is rebuilt when the listener or the indicator's ordinal changed,
                    // or when composer.g() returns Composer.Companion.a. This ties each button's
                    // click to its own indicator.
                    boolean clickInvalid = composer.J(clickListener) | composer.changed(consoleIndicator.ordinal());
                    Object clickHandler = composer.g();
                    if (clickInvalid || clickHandler == empty) {
                        clickHandler = new TypeClickHandler(22, clickListener, consoleIndicator);
                        composer.E(clickHandler);
                    }
                    // Each button receives 0 as its changed flags.
                    IndicatorConsoleOverlayKt.IndicatorButton(consoleIndicator, active, (Function0) clickHandler, composer, 0);
                }
                composer.D();
                composer.I();
            }
            composer.D();
            composer.I();
            composer.I();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
