/*
 * Zero-argument callback that performs one small operation on a single MutableState, chosen by
 * caseIndex from 0 to 28, with a default for every other index. Most indices write to the state
 * and return Unit: they pass a named key to ChartSettingsOverlayKt.toggleSelected, flip a Boolean,
 * or set null, true, false or ChapterOverlayState.Hidden. A few read instead, returning the
 * Boolean, a provider or interval content built from a held function, a loading progress, or
 * non-null LayoutCoordinates.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.callevik.chart.compose.ComposeChartStyle;
import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;
import com.callevik.course.impl.presentation.screens.learn.LearnCaseScreenKt;
import com.callevik.course.impl.presentation.screens.learn.LearnViewModel;
import com.callevik.design.uikit.InternetConnectionBannerKt;
import com.callevik.uniqunits.presentation.screens.error.ErrorScreenKt;
import com.callevik.uniqunits.presentation.screens.main.ChapterOverlayState;

import java.text.SimpleDateFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenStateCallback implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Indices 0, 1, 2, 4 and 5 differ only in the key passed, and every one of them
                // acts on the same state.
                ChartSettingsOverlayKt.toggleSelected(this.state, "srH1");
                return Unit.INSTANCE;
            case 1:
                ChartSettingsOverlayKt.toggleSelected(this.state, "atrFI");
                return Unit.INSTANCE;
            case 2:
                ChartSettingsOverlayKt.toggleSelected(this.state, "dayExt");
                return Unit.INSTANCE;
            case 3:
                // Flipping unboxes the current value, so a state holding null throws
                // NullPointerException before anything is written; indices 8 and 26 flip the same
                // way.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 4:
                ChartSettingsOverlayKt.toggleSelected(this.state, "lvlVol");
                return Unit.INSTANCE;
            case 5:
                ChartSettingsOverlayKt.toggleSelected(this.state, "srDef");
                return Unit.INSTANCE;
            case 6:
                // The held Boolean is unboxed and boxed again, so null throws instead of being
                // returned.
                return Boolean.valueOf(((Boolean) this.state.getValue()).booleanValue());
            case 7:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                SimpleDateFormat dateFormat = ErrorScreenKt.dateFormat;
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 9:
                SimpleDateFormat dateFormat2 = ErrorScreenKt.dateFormat;
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 10:
                List tradingCases = GuidebookTradingCasesScreenKt.tradingCases;
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 11:
                List tradingCases2 = GuidebookTradingCasesScreenKt.tradingCases;
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 12:
                int defaultIndex = InternetConnectionBannerKt.DefaultIndex;
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 13:
                // The held Function0 is invoked again on every call, and its result must be a
                // LazyLayoutItemProvider or the cast throws.
                return (LazyLayoutItemProvider) ((Function0) this.state.getValue()).invoke();
            case 14:
                // A new LazyListIntervalContent is made on every call from the Function1 currently
                // held.
                return new LazyListIntervalContent((Function1) this.state.getValue());
            case 15:
                ComposeChartStyle chartStyle = LearnCaseScreenKt.chartStyle;
                // Returns the loadingProgress field of the current LearnCaseState; a null state
                // throws NullPointerException.
                return ((LearnViewModel.LearnCaseState) this.state.getValue()).loadingProgress;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(ChapterOverlayState.Hidden.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // The stored action runs only when present and stays stored afterwards; a null
                // value makes this call do nothing.
                Function0 action = (Function0) this.state.getValue();
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(ChapterOverlayState.Hidden.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Only the default path reads LayoutCoordinates. When the value is null, it passes
                // the message to InlineClassHelperKt.d and calls MultiModeDispatcher.throwNothing
                // before coords is returned.
                LayoutCoordinates coords = (LayoutCoordinates) this.state.getValue();
                if (coords == null) {
                    InlineClassHelperKt.d("Required value was null.");
                    MultiModeDispatcher.throwNothing();
                }
                return coords;
        }
    }

    public ScreenStateCallback(MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }
}
