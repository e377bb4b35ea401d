/*
 * Routes nine composable calls through one Function2. $switch_field picks a branch from 0 to 8,
 * and invoke casts $firstArg and $secondArg back to that branch's types, then passes $flag and a
 * mask derived from $$changed. Two constructors fix the case, at 2 and at 1. The other three take
 * it from their last parameter, so callers must pair the number with objects of the matching types
 * or the casts throw ClassCastException. The Composer is the first invoke argument, and the second
 * is never read.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.callevik.auth.impl.presentation.screens.AuthButtonsKt;
import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.components.CrosshairOhlcvSectionKt;
import com.callevik.chart.impl.presentation.screens.chart.components.OhlcvData;
import com.callevik.chart.impl.presentation.screens.chart.components.OhlcvOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.handlers.CrosshairState;
import com.callevik.course.api.model.LessonModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardContentKt;
import com.callevik.profile.api.subscription.SubscriptionInfo;
import com.callevik.profile.impl.presentation.ProfileScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Usually a mask that gets bit 0 set before use, but case 2 passes it unmodified as an
     * ordinary first argument.
     */
    public final int $$changed;
    public final Object $firstArg;
    /**
     * Forwarded in every case, but its position in the callee's arguments changes: second in cases
     * 0 and 6, third in cases 1, 2, 4 and 5, and first in case 3, case 7 and the default.
     */
    public final boolean $flag;
    public final Object $secondArg;
    public final int $switch_field;

    /**
     * Fixes case 2: $firstArg holds the Function1 and $secondArg the Function0.
     */
    public ComposeDispatchLambda(int i, Function1 function1, boolean z, Function0 function0, int i2) {
        this.$switch_field = 2;
        this.$$changed = i;
        this.$firstArg = function1;
        this.$flag = z;
        this.$secondArg = function0;
    }

    /**
     * Fixes case 1, storing the LessonModel in $secondArg and the String in $firstArg, the reverse
     * of their parameter order.
     */
    public ComposeDispatchLambda(LessonModel lessonModel, String str, boolean z, int i) {
        this.$switch_field = 1;
        this.$secondArg = lessonModel;
        this.$firstArg = str;
        this.$flag = z;
        this.$$changed = i;
    }

    /**
     * The caller chooses the case, and the objects are stored in their given order. For example,
     * case 5 needs a Modifier then an OhlcvData, and case 7 a SubscriptionInfo then a Modifier.
     */
    public ComposeDispatchLambda(Object obj, Object obj2, boolean z, int i, int i2) {
        this.$switch_field = i2;
        this.$firstArg = obj;
        this.$secondArg = obj2;
        this.$flag = z;
        this.$$changed = i;
    }

    public ComposeDispatchLambda(boolean z, Object obj, Object obj2, int i, int i2) {
        this.$switch_field = i2;
        this.$flag = z;
        this.$firstArg = obj;
        this.$secondArg = obj2;
        this.$$changed = i;
    }

    /**
     * The callback is typed as Function. Case 0 casts it to Function0 and case 6 to Function1, so
     * the chosen number must match the callback's arity.
     */
    public ComposeDispatchLambda(String str, boolean z, Function function, int i, int i2) {
        this.$switch_field = i2;
        this.$firstArg = str;
        this.$flag = z;
        this.$secondArg = function;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value of 8 or more, or below 0, reaches the default branch, which expects a
        // ResolvedTextDirection and a TextFieldSelectionManager.
        switch (this.$switch_field) {
            case 0:
                String str = (String) this.$firstArg;
                Function0 function0 = (Function0) this.$secondArg;
                boolean z = this.$flag;
                int i = this.$$changed;
                // The mask is $$changed with bit 0 set, so 16 becomes 17; every case except 2
                // derives it this way.
                AuthButtonsKt.b(str, z, function0, (Composer) obj, RecomposeScopeImplKt.a(i | 1));
                return Unit.INSTANCE;
            case 1:
                LessonModel lessonModel = (LessonModel) this.$secondArg;
                String str2 = (String) this.$firstArg;
                boolean z2 = this.$flag;
                int i2 = this.$$changed;
                CardContentKt.b(lessonModel, str2, z2, (Composer) obj, RecomposeScopeImplKt.a(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = (Function1) this.$firstArg;
                boolean z3 = this.$flag;
                Function0 function02 = (Function0) this.$secondArg;
                int i3 = this.$$changed;
                // The mask here is the fixed 3073, independent of the captured fields, while
                // $$changed becomes the first argument.
                ChartSettingsOverlayKt.h(i3, function1, z3, function02, (Composer) obj, RecomposeScopeImplKt.a(3073));
                return Unit.INSTANCE;
            case 3:
                Function1 function12 = (Function1) this.$firstArg;
                Modifier modifier = (Modifier) this.$secondArg;
                boolean z4 = this.$flag;
                int i4 = this.$$changed;
                ChartSettingsOverlayKt.b(z4, function12, modifier, (Composer) obj, RecomposeScopeImplKt.a(i4 | 1));
                return Unit.INSTANCE;
            case 4:
                ChartUiState chartUiState = (ChartUiState) this.$firstArg;
                CrosshairState crosshairState = (CrosshairState) this.$secondArg;
                boolean z5 = this.$flag;
                int i5 = this.$$changed;
                CrosshairOhlcvSectionKt.a(chartUiState, crosshairState, z5, (Composer) obj, RecomposeScopeImplKt.a(i5 | 1));
                return Unit.INSTANCE;
            case 5:
                Modifier modifier2 = (Modifier) this.$firstArg;
                OhlcvData ohlcvData = (OhlcvData) this.$secondArg;
                boolean z6 = this.$flag;
                int i6 = this.$$changed;
                OhlcvOverlayKt.a(modifier2, ohlcvData, z6, (Composer) obj, RecomposeScopeImplKt.a(i6 | 1));
                return Unit.INSTANCE;
            case 6:
                String str3 = (String) this.$firstArg;
                Function1 function13 = (Function1) this.$secondArg;
                boolean z7 = this.$flag;
                int i7 = this.$$changed;
                ProfileScreenKt.a(str3, z7, function13, (Composer) obj, RecomposeScopeImplKt.a(i7 | 1));
                return Unit.INSTANCE;
            case 7:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) this.$firstArg;
                Modifier modifier3 = (Modifier) this.$secondArg;
                boolean z8 = this.$flag;
                int i8 = this.$$changed;
                // As in case 3, the boolean comes first, followed by the SubscriptionInfo and the
                // Modifier.
                ProfileScreenKt.b(z8, subscriptionInfo, modifier3, (Composer) obj, RecomposeScopeImplKt.a(i8 | 1));
                return Unit.INSTANCE;
            default:
                ResolvedTextDirection resolvedTextDirection = (ResolvedTextDirection) this.$firstArg;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.$secondArg;
                boolean z9 = this.$flag;
                int i9 = this.$$changed;
                TextFieldSelectionManagerKt.a(z9, resolvedTextDirection, textFieldSelectionManager, (Composer) obj, RecomposeScopeImplKt.a(i9 | 1));
                return Unit.INSTANCE;
        }
    }
}
