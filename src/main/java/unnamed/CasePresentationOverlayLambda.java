/*
 * Restart lambda for casePresentationChart. It captures one call's case, beat list, chart state,
 * current beat, playback flags, progress, event callback and modifier, and invoke replays that
 * call on the supplied Composer with the changed mask adjusted. Unlike the auth lambdas, it
 * carries no default mask, so the adjusted mask is the final argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.core.ChartUiState;
import com.callevik.course.api.model.CaseBeat;
import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasePresentationOverlayLambda implements Function2 {
    public final LearnCase learnCase;
    /**
     * Raw List; its element type is not checked here, and the same reference is forwarded on each
     * invoke.
     */
    public final List beats;
    public final ChartUiState chartUiState;
    public final CaseBeat caseBeat;
    public final boolean isPlaying;
    public final boolean isCompleted;
    public final float progress;
    public final Function1 onEvent;
    public final Modifier modifier;
    /**
     * Captured changed mask; invoke never writes it back, so repeated restarts all see the
     * original value.
     */
    public final int changed;

    public CasePresentationOverlayLambda(LearnCase learnCase, List beats, ChartUiState chartUiState, CaseBeat caseBeat, boolean isPlaying, boolean isCompleted, float progress, Function1 onEvent, Modifier modifier, int changed) {
        this.learnCase = learnCase;
        this.beats = beats;
        this.chartUiState = chartUiState;
        this.caseBeat = caseBeat;
        this.isPlaying = isPlaying;
        this.isCompleted = isCompleted;
        this.progress = progress;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // A stored 0 reaches RecomposeScopeImplKt.a as 1, and the result is passed right after the
        // Composer.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        CasePresentationOverlayKt.casePresentationChart(this.learnCase, this.beats, this.chartUiState, this.caseBeat, this.isPlaying, this.isCompleted, this.progress, this.onEvent, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
