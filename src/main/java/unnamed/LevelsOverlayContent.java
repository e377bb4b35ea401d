/*
 * Builds one of two chart overlay bodies inside a BoxWithConstraintsScope, chosen by the mode each
 * constructor fixes. Mode 0 lays a list of DrawingType values out as a grid of InstrumentButton
 * cells. The usable width decides the column count, the list is grouped into sublists, and each
 * sublist becomes a column layout placed side by side in a row layout, with clicks going to the
 * handler function. Mode 1 shows a levelInfoOverlay positioned from the pointer: a remembered
 * IntSize state is filled by a remeasure callback and read by a LevelOffsetCalculator that turns
 * pointer position and that size into the overlay's offset.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import com.callevik.chart.drawing.model.DrawingType;
import com.callevik.chart.impl.presentation.screens.chart.components.InstrumentsConsoleOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.LevelInfoData;
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.LevelInfoOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.handlers.LevelInteractionState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Keeps both modes' inputs in shared untyped fields. invoke casts content and handler according to
 * mode, so each instance must come from the constructor that matches its mode, or the casts fail.
 */
public final class LevelsOverlayContent implements Function3 {
    /**
     * Set to 0 by the list constructor and 1 by the LevelInfoData constructor. Only 0 reaches the
     * first switch branch; every other value takes the default.
     */
    public final int mode;
    /**
     * An ArrayList of DrawingType in mode 0, a LevelInfoData in mode 1.
     */
    public final Object content;
    public final long color;
    /**
     * In mode 0, a Function1 handed, together with each DrawingType, to that button's click
     * callback; in mode 1, a LevelInteractionState.
     */
    public final Object handler;
    /**
     * Passed to the DrawCallback in mode 0, and used as the vertical gap in LevelOffsetCalculator
     * in mode 1.
     */
    public final float extent;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int mode = this.mode;
        BiasAlignment baseAlignment = Alignment.Companion.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.c;
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        int defaultChanged = 2;
        float extent = this.extent;
        Object handler = this.handler;
        long color = this.color;
        Object content = this.content;
        boolean fallback = false;
        switch (mode) {
            case 0:
                {
                    ArrayList list = (ArrayList) content;
                    Function1 function = (Function1) handler;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    // When the caller's flags carry no change bits for the scope (mask 6), they
                    // are filled in here: 4 or 2, depending on composer.J(scope).
                    if ((intValue & 6) == 0) {
                        intValue |= composer.J(scope) ? 4 : defaultChanged;
                    }
                    // The second argument is false only when the flag bits under mask 0x13 equal
                    // 18. In that case the else branch calls composer.v instead of building any
                    // layout.
                    if (composer.C(intValue & 1, (intValue & 0x13) != 18)) {
                        // Example: a scope.d() of 208 gives an availableWidth of 200, then (200 +
                        // 6) / 46 = 4.47, so there are 4 columns.
                        float availableWidth = scope.d() - 8.0F;
                        // how many 40-wide buttons with 6-wide gaps fit into one row
                        int columns = (int) ((availableWidth + 6.0F) / 46.0F);
                        // Keeps at least one column when the available width is under 40 or
                        // negative, so every type still gets a row of its own.
                        if (columns < 1) {
                            columns = 1;
                        }
                        // Each element of rows is used below as a List of DrawingType, and its
                        // size is compared with columns.
                        ArrayList rows = CollectionsKt.r(columns, list);
                        // Half the width left after columns buttons of 40 and columns - 1 gaps of
                        // 6, passed with Dp(0) through RangesKt.b. With a width of 200 and 4
                        // columns this is (200 - 178) / 2 = 11.
                        float sideInset = ((Dp) RangesKt.b(new Dp((availableWidth - ((columns - 1) * 6.0F + 40.0F * columns)) / 2.0F), new Dp(0.0F))).c;
                        // Sized at 52 per element of rows, the same figure each row's own layout
                        // uses.
                        Modifier modifier = SizeKt.u(modifierCompanion, rows.size() * 52.0F);
                        boolean changed = composer.h(extent) | composer.j(color);
                        Object drawer = composer.g();
                        // The draw callback is rebuilt and stored through composer.E only when
                        // extent or color changed or the slot still holds the empty marker.
                        // Otherwise the stored instance is reused.
                        if (changed || drawer == empty) {
                            drawer = new DrawCallback(extent, 4, color);
                            composer.E(drawer);
                        }
                        Modifier modifier1 = DrawModifierKt.d(modifier, (Function1) drawer);
                        MeasurePolicy policy = BoxKt.d(baseAlignment, false);
                        // The same setup order is repeated for each nested layout. First it reads
                        // the key hash, the local map and the composed modifier, and requires a
                        // non-null composer.t(). Then it branches on composer.m(), and finally
                        // applies the measure policy, local map, key hash, init and modifier in
                        // that order.
                        int hashCode = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map = composer.z();
                        Modifier modifier2 = ComposedModifierKt.c(composer, modifier1);
                        ComposeUiNode.b.getClass();
                        Function0 createNode = ComposeUiNode.Companion.b;
                        // A null composer.t() ends in ComposablesKt.b followed by a throw, so
                        // nothing below runs without it.
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(createNode);
                        } else {
                            composer.A();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.d(composer, policy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.d(composer, map, setLocalMap);
                        Integer integer = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, integer, setKeyHash);
                        Function1 initNode = ComposeUiNode.Companion.h;
                        Updater.c(composer, initNode);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.d(composer, modifier2, setModifier);
                        FillElement fillElement = SizeKt.c;
                        Arrangement.Horizontal horizontal = Arrangement.a;
                        BiasAlignment.Vertical rowAlignment = Alignment.Companion.j;
                        RowMeasurePolicy policy1 = RowKt.a(horizontal, rowAlignment, composer, 0);
                        int hashCode1 = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map1 = composer.z();
                        Modifier modifier3 = ComposedModifierKt.c(composer, fillElement);
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(createNode);
                        } else {
                            composer.A();
                        }
                        Updater.d(composer, policy1, setMeasurePolicy);
                        Updater.d(composer, map1, setLocalMap);
                        ComposeHelpers.setCompositeKeyHash(hashCode1, composer, setKeyHash, composer, initNode);
                        Updater.d(composer, modifier3, setModifier);
                        // The K call with this key and the D call after the loop bracket all rows,
                        // just as the inner key brackets each row's buttons. Both pairs must stay
                        // matched.
                        composer.K(-60277937);
                        int size = rows.size();
                        int index = 0;
                        // index is advanced before the row is used, so each sublist is visited
                        // once, in order.
                        while (index < size) {
                            Object item = rows.get(index);
                            index++;
                            List row = (List) item;
                            int fullRow;
                            // A row counts as full when it holds exactly columns items.
                            if (row.size() == columns) {
                                fullRow = 1;
                            } else {
                                fullRow = 0;
                            }
                            Modifier modifier4 = BackgroundKt.b(SizeKt.c(SizeKt.u(modifierCompanion, 52.0F), 1.0F), Color.d,
                                    RectangleShapeKt.a);
                            float topPadding = 4.0F;
                            // Rows shorter than columns get sideInset added to their top padding
                            // of 4; full rows keep 4.
                            if (fullRow == 0) {
                                topPadding = 4.0F + sideInset;
                            }
                            Modifier modifier5 = PaddingKt.j(modifier4, 0.0F, topPadding, 0.0F, 4.0F, 5);
                            // Full rows use Alignment.Companion.k inside the arrangement spaced by
                            // 6, and shorter rows use the shared rowAlignment.
                            BiasAlignment.Vertical vertical = fullRow != 0 ? Alignment.Companion.k : rowAlignment;
                            ColumnMeasurePolicy policy2 = ColumnKt.a(new Arrangement.SpacedAligned(6.0F, false,
                                    new AlignmentCallback(vertical, 0)), Alignment.Companion.n, composer, 48);
                            int hashCode2 = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap map2 = composer.z();
                            Modifier modifier6 = ComposedModifierKt.c(composer, modifier5);
                            ComposeUiNode.b.getClass();
                            Function0 createColumnNode = ComposeUiNode.Companion.b;
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            if (composer.m()) {
                                composer.u(createColumnNode);
                            } else {
                                composer.A();
                            }
                            Updater.d(composer, policy2, ComposeUiNode.Companion.f);
                            Updater.d(composer, map2, ComposeUiNode.Companion.e);
                            Updater.a(composer, hashCode2, ComposeUiNode.Companion.g);
                            Updater.c(composer, ComposeUiNode.Companion.h);
                            Updater.d(composer, modifier6, ComposeUiNode.Companion.d);
                            composer.K(-2087572529);
                            for (DrawingType type : (List<DrawingType>) row) {
                                // A button's click callback is rebuilt whenever the handler
                                // function or the type's ordinal changed, so a slot reused for a
                                // different type does not keep the old callback.
                                boolean typeChanged = composer.J(function) | composer.i(type.ordinal());
                                Object onClick = composer.g();
                                if (typeChanged || onClick == empty) {
                                    onClick = new ClickCallback(23, function, type);
                                    composer.E(onClick);
                                }
                                InstrumentsConsoleOverlayKt.InstrumentButton(type, (Function0) onClick, composer, 0);
                            }
                            composer.D();
                            // This composer.I closes the current row's layout node. The two calls
                            // after the loop close the row layout and the outer box, matching the
                            // three node openings.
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
            default:
                {
                    LevelInfoData data = (LevelInfoData) content;
                    LevelInteractionState state = (LevelInteractionState) handler;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    scope.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.J(scope) ? 4 : defaultChanged;
                    }
                    if (composer.C(intValue & 1, (intValue & 0x13) != 18 ? true : fallback)) {
                        // maxWidth comes from the scope's constraints and bounds the overlay's x
                        // inside LevelOffsetCalculator.
                        int maxWidth = Constraints.i(scope.a());
                        Object remembered = composer.g();
                        // measuredSize is created once as IntSize(0) and kept in the slot. It is
                        // the state shared between the size callback and the offset calculator.
                        if (remembered == empty) {
                            remembered = SnapshotStateKt.g(new IntSize(0L));
                            composer.E(remembered);
                        }
                        MutableState measuredSize = (MutableState) remembered;
                        int argb = ColorKt.j(color);
                        Modifier modifier = scope.c(modifierCompanion, baseAlignment);
                        Object sizeCallback = composer.g();
                        // The SizeCallback is created only once, with measuredSize, because its
                        // only input is that remembered state.
                        if (sizeCallback == empty) {
                            sizeCallback = new SizeCallback(measuredSize, 3);
                            composer.E(sizeCallback);
                        }
                        Modifier modifier1 = OnRemeasuredModifierKt.a(modifier, (Function1) sizeCallback);
                        // The calculator is rebuilt when maxWidth, state or extent changes.
                        // measuredSize is not part of this check, because the calculator reads it
                        // on every call.
                        boolean changed = composer.i(maxWidth) | composer.J(state) | composer.h(extent);
                        Object offsetCalculator = composer.g();
                        if (changed || offsetCalculator == empty) {
                            offsetCalculator = new LevelOffsetCalculator(maxWidth, state, extent, measuredSize);
                            composer.E(offsetCalculator);
                        }
                        // The color goes through ColorKt.j to become the int argb. The offset
                        // modifier wraps the remeasure modifier, so both apply to the overlay.
                        LevelInfoOverlayKt.levelInfoOverlay(data, argb, OffsetKt.a(modifier1, (Function1) offsetCalculator), composer, 0, 0);
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 0 constructor: takes the list of types, the draw extent, the color and the click
     * handler.
     */
    public LevelsOverlayContent(ArrayList content, float extent, long color, Function1 handler) {
        mode = 0;
        this.content = content;
        this.extent = extent;
        this.color = color;
        this.handler = handler;
    }

    /**
     * Mode 1 constructor: takes the level data, its color, the interaction state read for the
     * pointer position, and the gap kept above the pointer.
     */
    public LevelsOverlayContent(LevelInfoData content, long color, LevelInteractionState handler, float extent) {
        mode = 1;
        this.content = content;
        this.color = color;
        this.handler = handler;
        this.extent = extent;
    }
}
