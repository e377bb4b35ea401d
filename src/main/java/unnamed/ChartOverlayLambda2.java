/*
 * Two-argument callback with four modes fixed by caseIndex. Index 0 is a measure step that
 * subcomposes a panel slot and a mosaic slot and hands their placeables to PanelMosaicPlacement.
 * Index 1 draws AutoSizeText, index 2 shows IvlModeChooser, and every other index shows
 * PeriodChooserOverlay. The constructors store their arguments in the untyped primary, secondary
 * and tertiary fields and each case casts them back, so a mode works only with the constructor
 * that stores the types it expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Constraints;

import com.callevik.chart.api.model.ETrendBarPeriod;
import com.callevik.chart.core.model.IvlMode;
import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;
import com.callevik.chart.impl.presentation.screens.chart.IvlChooserOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.PeriodChooserOverlayKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingStartScreenRootKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChartOverlayLambda2 implements Function2 {
    public final int caseIndex;
    /**
     * For index 0, 1 and the chooser indices respectively, primary holds onClose, text or
     * onDismiss; secondary holds onNavigate, the modifier or the selection; and tertiary holds the
     * MutableFloatState, the font family or onSelect.
     */
    public final Object secondary;
    public final float ratio;
    public final Object tertiary;
    public final Object primary;

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int i = this.caseIndex;
        Object p$0 = this.primary;
        Object p$1 = this.tertiary;
        final Object p$2 = this.secondary;
        switch (i) {
            case 0:
                Function0 onClose = (Function0) p$0;
                Function0 onNavigate = (Function0) p$2;
                MutableFloatState selectedSlide = (MutableFloatState) p$1;
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) p1;
                Constraints constraints = (Constraints) p2;
                Map map = AppOnboardingStartScreenRootKt.slideIndexMap;
                OnboardingPanelContent panelContent = new OnboardingPanelContent(onClose, onNavigate);
                // The panel is subcomposed and measured first because the mosaic's space depends
                // on the panel's result; each measurable gets Constraints.b applied to
                // constraints.a.
                Iterable panelMeasurables = measureScope.X("panel", new ComposableLambdaImpl(panelContent, true, 395926485));
                ArrayList panelPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(panelMeasurables, 10));
                Iterator panelIterator = panelMeasurables.iterator();
                while (panelIterator.hasNext()) {
                    panelPlaceables.add(((Measurable) panelIterator.next()).M(Constraints.b(constraints.a, 0, 0, 0, 0, 11)));
                }
                Iterator it2 = panelPlaceables.iterator();
                // Keeps the largest f_2 among the panel placeables. With no placeables it stays
                // null and panelHeight becomes 0, so the mosaic gets the whole remainder.
                Integer tallestPanel = null;
                if (it2.hasNext()) {
                    tallestPanel = ((Placeable) it2.next()).f_2;
                    while (it2.hasNext()) {
                        Integer candidate = ((Placeable) it2.next()).f_2;
                        if (tallestPanel.compareTo(candidate) < 0) tallestPanel = candidate;
                    }
                }
                Integer maxHeight = tallestPanel;
                final int panelHeight = maxHeight != null ? maxHeight.intValue() : 0;
                int padding = measureScope.N1(16.0F);
                int gap = measureScope.N1(2.0F);
                // Mosaic cell size is derived from the space left after the panel.
                int availableWidth = Constraints.h(constraints.a) - panelHeight - padding;
                int gapCount = 3;
                int cellSize = gap * gapCount;
                float mosaicWidth = availableWidth - cellSize;
                float density = this.ratio;
                // Worked example: if Constraints.h gives 1000, panelHeight is 300, N1(16f) is 48
                // and N1(2f) is 6, then availableWidth is 652, cellSize is 18, mosaicWidth is 634,
                // and 634 / 3.6 truncates to 176.
                int visibleCols = (int) (mosaicWidth / 3.6F);
                // The cast truncates toward zero, so only a mosaicWidth of -3.6 or less gives a
                // negative count, and that count is clamped to 0 before Z0.
                int clampedCols = visibleCols >= 0 ? visibleCols : 0;
                float mosaicCellSize = measureScope.Z0(clampedCols);
                MutableFloatState selectedSlide2 = (MutableFloatState) p$1;
                // The mosaic content receives the Z0 result, the ratio and the same
                // MutableFloatState given to the index-0 constructor.
                ComposableSlotWrapper composableSlotWrapper =
                        new ComposableSlotWrapper(mosaicCellSize, density, selectedSlide2);
                Iterable mosaicMeasurables = measureScope.X("mosaic", new ComposableLambdaImpl(composableSlotWrapper, true, 1478927797));
                ArrayList mosaicPlaceables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mosaicMeasurables, 10));
                Iterator mosaicIterator = mosaicMeasurables.iterator();
                while (mosaicIterator.hasNext()) {
                    mosaicPlaceables.add(((Measurable) mosaicIterator.next()).M(Constraints.b(constraints.a, 0, 0, 0, 0, 11)));
                }
                // Passes Constraints.i and Constraints.h of the incoming constraints, the result
                // of MapsKt.b(), and a PanelMosaicPlacement holding both placeable lists, the
                // constraints and panelHeight.
                return measureScope.n0(
                        Constraints.i(constraints.a),
                        Constraints.h(constraints.a),
                        MapsKt.b(),
                        new PanelMosaicPlacement(mosaicPlaceables, panelPlaceables, constraints, panelHeight));
            // Java matches labels regardless of their order, so this default serves every index
            // other than 0, 1 and 2, for example 3; secondary must then hold an ETrendBarPeriod.
            default:
                Function0 onDismiss0 = (Function0) p$0;
                Function1 onSelect3 = (Function1) p$1;
                ETrendBarPeriod selectedPeriod3 = (ETrendBarPeriod) p$2;
                Composer $composer = (Composer) p1;
                int $changed = RecomposeScopeImplKt.a(3073);
                PeriodChooserOverlayKt.PeriodChooserOverlay(selectedPeriod3, this.ratio, onSelect3, onDismiss0, $composer, $changed);
                return Unit.INSTANCE;
            // Here secondary is cast to IvlMode, so index 2 must come from the selection
            // constructor with an IvlMode argument.
            case 2:
                Function0 onDismiss4 = (Function0) p$0;
                Function1 onSelect4 = (Function1) p$1;
                IvlMode currentMode2 = (IvlMode) p$2;
                Composer $composer2 = (Composer) p1;
                int $changed2 = RecomposeScopeImplKt.a(3073);
                IvlChooserOverlayKt.IvlModeChooser(currentMode2, this.ratio, onSelect4, onDismiss4, $composer2, $changed2);
                return Unit.INSTANCE;
            case 1:
                String text = (String) p$0;
                Modifier modifier = (Modifier) p$2;
                FontFamily fontFamily = (FontFamily) p$1;
                Composer $composer3 = (Composer) p1;
                int $changed3 = RecomposeScopeImplKt.a(55);
                ChartBottomBarKt.AutoSizeText(text, modifier, fontFamily, this.ratio, $composer3, $changed3);
                return Unit.INSTANCE;
        }
    }

    public ChartOverlayLambda2(String text, Modifier modifier, FontFamily fontFamily, float ratio, int flags) {
        this.caseIndex = 1;
        this.primary = text;
        this.secondary = modifier;
        this.tertiary = fontFamily;
        this.ratio = ratio;
    }

    /**
     * The caller picks the index: 2 selects the IvlModeChooser path, and any index other than 0, 1
     * or 2 selects the PeriodChooserOverlay path. The enum passed must match that choice.
     */
    public ChartOverlayLambda2(Enum selection, float ratio, Function1 onSelect, Function0 onDismiss, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondary = selection;
        this.ratio = ratio;
        this.tertiary = onSelect;
        this.primary = onDismiss;
    }

    public ChartOverlayLambda2(Function0 onClose, Function0 onNavigate, float ratio, MutableFloatState selectedSlide) {
        this.caseIndex = 0;
        this.primary = onClose;
        this.secondary = onNavigate;
        this.ratio = ratio;
        this.tertiary = selectedSlide;
    }
}
