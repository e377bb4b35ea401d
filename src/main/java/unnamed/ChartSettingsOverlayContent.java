/*
 * Carries the arguments of a ChartSettingsOverlay call so that, when invoked with a Composer and
 * an integer, it calls ChartSettingsOverlayKt.ChartSettingsOverlay again with the same modifier,
 * boolean, settings, double and both callbacks. The flags passed on come only from the captured
 * ChartInitializedEvent value, never from the integer given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.api.ChartStyleSettings;
import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Lambda that recomposes the chart settings overlay with the captured arguments. */
public final class ChartSettingsOverlayContent implements Function2 {
    public final /* synthetic */ Modifier ChartPanTo;
    public final /* synthetic */ boolean ChartUserInteractionEvent;
    public final /* synthetic */ ChartStyleSettings ChartSettingsChangedEvent;
    public final /* synthetic */ double ChartStateChangedEvent;
    public final /* synthetic */ Function1 ChartStyleChangedEvent;
    public final /* synthetic */ Function0 ChartSyncEvent;
    /**
     * Flag word captured at construction; invoke ORs it with 1 before passing it through
     * RecomposeScopeImplKt.a, so a captured 6 goes in as 7 and a captured 7 stays 7.
     */
    public final /* synthetic */ int ChartInitializedEvent;
    /**
     * Only case 0 and default exist and they share a body, so every index value runs the same
     * overlay call.
     */
    public final /* synthetic */ int ChartErrorEvent;

    /* synthetic */ public ChartSettingsOverlayContent(Modifier modifier, boolean visible, ChartStyleSettings settings, double value, Function1 onChange, Function0 onDismiss, int changed, int index) {
        this.ChartPanTo = modifier;
        this.ChartUserInteractionEvent = visible;
        this.ChartSettingsChangedEvent = settings;
        this.ChartStateChangedEvent = value;
        this.ChartStyleChangedEvent = onChange;
        this.ChartSyncEvent = onDismiss;
        this.ChartInitializedEvent = changed;
        this.ChartErrorEvent = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.ChartErrorEvent) {
            case 0:
            default:
                // The second argument is unboxed and discarded; it still throws ClassCastException
                // if it is not an Integer and NullPointerException if it is null.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.a(this.ChartInitializedEvent | 1);
                // The argument order matches the constructor's order, with the composer and the
                // updated flags appended last.
                ChartSettingsOverlayKt.ChartSettingsOverlay(this.ChartPanTo, this.ChartUserInteractionEvent, this.ChartSettingsChangedEvent, this.ChartStateChangedEvent, this.ChartStyleChangedEvent, this.ChartSyncEvent, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
