/*
 * Stores the arguments of one of six composable calls in three untyped slots, plus a flag and a
 * changed mask. When invoked with a Composer and a changed value, it replays the call selected by
 * kind. Each constructor fixes kind and decides which slot holds which argument, and invoke casts
 * the slots back per kind. A mismatch between a constructor and its case throws
 * ClassCastException. Kinds 2 and 4 can only come from the general constructor, which takes kind
 * explicitly.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;
import com.callevik.chart.impl.presentation.screens.chart.components.ChartDatePickerOverlayKt;
import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.learn.LearnCaseScreenKt;
import com.callevik.course.impl.presentation.screens.learn.LearnViewModel;
import com.callevik.design.uikit.UniqButtonsKt;
import com.callevik.uniqunits.presentation.screens.debug.DebugSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Kinds 0 to 4 each have their own case. Kind 5 and any other value fall through to the
     * default CircleButton call.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Object tertiary;
    public final int changedBits;

    public ComposeLambdaWrapper(ChartUiState chartUiState, boolean flag, Function1 function1, Modifier modifier, int changedBits) {
        this.kind = 1;
        // Kind 1 keeps the chart state in tertiary, the callback in secondary and the modifier in
        // primary, matching the casts in case 1.
        this.tertiary = chartUiState;
        this.flag = flag;
        this.secondary = function1;
        this.primary = modifier;
        this.changedBits = changedBits;
    }

    public ComposeLambdaWrapper(Modifier modifier, String str, boolean flag, Function0 function0, int changedBits) {
        this.kind = 5;
        this.primary = modifier;
        this.secondary = str;
        this.flag = flag;
        this.tertiary = function0;
        this.changedBits = changedBits;
    }

    public ComposeLambdaWrapper(Modifier modifier, boolean flag, IconToggleButtonColors iconToggleButtonColors, Shape shape, int changedBits) {
        // Kind 3 puts the colors in tertiary and the shape in secondary.
        this.kind = 3;
        this.primary = modifier;
        this.flag = flag;
        this.tertiary = iconToggleButtonColors;
        this.secondary = shape;
        this.changedBits = changedBits;
    }

    /**
     * The changed parameter is not stored. Case 0 passes a fixed mask through updateChangedFlags
     * and hands changedBits over as its last argument.
     */
    public ComposeLambdaWrapper(Modifier modifier, boolean flag, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int changed, int changedBits) {
        this.kind = 0;
        this.primary = modifier;
        this.flag = flag;
        this.tertiary = function0;
        this.secondary = composableLambdaImpl;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object secondary = this.secondary;
        int changedBits = this.changedBits;
        Object tertiary = this.tertiary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                Modifier modifier = (Modifier) primary;
                boolean bottomBarFlag = this.flag;
                Function0 function0 = (Function0) tertiary;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) secondary;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).getClass();
                // Unlike every other case, changedBits goes in as the trailing argument, and
                // changedBits | 1 does not pass through updateChangedFlags.
                ChartBottomBarKt.ClickableBackground(modifier, bottomBarFlag, function0, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(3073), changedBits);
                return Unit.INSTANCE;
            case 1:
                ChartUiState chartUiState = (ChartUiState) tertiary;
                Function1 function1 = (Function1) secondary;
                Modifier modifier2 = (Modifier) primary;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).getClass();
                ChartDatePickerOverlayKt.ChartDatePickerOverlay(chartUiState, this.flag, function1, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                String title = (String) primary;
                String subtitle = (String) tertiary;
                Function1 onToggle = (Function1) secondary;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The title and subtitle come from primary and tertiary, and the toggle callback
                // comes from secondary.
                DebugSettingsScreenKt.ToggleRow(title, subtitle, this.flag, onToggle, composer3, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) primary;
                boolean toggleChecked = this.flag;
                IconToggleButtonColors iconToggleButtonColors = (IconToggleButtonColors) tertiary;
                Shape shape = (Shape) secondary;
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).getClass();
                // IconButtonKt.d receives the modifier, the flag, the colors and the shape, in
                // that order.
                IconButtonKt.d(modifier3, toggleChecked, iconToggleButtonColors, shape, composer4, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                Modifier modifier4 = (Modifier) primary;
                LearnCase learnCase = (LearnCase) tertiary;
                LearnViewModel learnViewModel = (LearnViewModel) secondary;
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).getClass();
                LearnCaseScreenKt.LearnCaseScreen(modifier4, learnCase, this.flag, learnViewModel, composer5, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            default:
                Modifier modifier5 = (Modifier) primary;
                String str = (String) secondary;
                boolean buttonEnabled = this.flag;
                Function0 function02 = (Function0) tertiary;
                Composer composer6 = (Composer) composerArg;
                ((Number) changedArg).getClass();
                // Kind 5 lands here, with a Modifier in primary, a String in secondary and a
                // Function0 in tertiary. The flag is passed as the third argument.
                UniqButtonsKt.CircleButton(modifier5, str, buttonEnabled, function02, composer6, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor accepts any kind. For kind 2, primary and tertiary must be the title and
     * subtitle Strings and secondary a Function1. For kind 4, primary must be a Modifier, tertiary
     * a LearnCase and secondary a LearnViewModel.
     */
    public ComposeLambdaWrapper(Object primary, Object tertiary, boolean flag, Object secondary, int changedBits, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.secondary = secondary;
        this.changedBits = changedBits;
    }
}
