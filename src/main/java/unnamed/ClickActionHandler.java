/*
 * Zero-argument click callback that calls the haptics object and then passes a fixed action to
 * onAction, with variant picking which action. Variant 0 sends the remember-me update; any other
 * value sends IsChangingOrder(true) and may write a debug log line.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.auth.impl.presentation.screens.AuthViewModel;
import com.callevik.markets.impl.presentation.markets.MarketsScreenAction;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionHandler implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the remember-me action, every other value for the
     * markets reorder path.
     */
    public final int variant;
    public final HapticFeedback haptics;
    public final Function1 onAction;

    public ClickActionHandler(HapticFeedback hapticFeedback, Function1 function1, int i) {
        this.variant = i;
        this.haptics = hapticFeedback;
        this.onAction = function1;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                HapticFeedback haptics = this.haptics;
                Function1 onAction = this.onAction;
                // The haptics call runs before onAction, so it happens even if handling the action
                // throws.
                haptics.a(0);
                onAction.invoke(AuthViewModel.AuthAction.RememberMeUpdate.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                HapticFeedback haptics = this.haptics;
                Function1 onAction = this.onAction;
                Logger logger = MarketsScreenContentKt.logger;
                haptics.a(0);
                // The flag is always true here, so this handler never sends
                // IsChangingOrder(false).
                onAction.invoke(new MarketsScreenAction.IsChangingOrder(true));
                Logger screenLogger = MarketsScreenContentKt.logger;
                String tag = screenLogger.b;
                Severity severity = Severity.Debug;
                // Log only when the configured minimum severity allows debug output
                if (screenLogger.a.a.compareTo(severity) <= 0) {
                    screenLogger.b(severity, tag, "OnStartEvent", null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
