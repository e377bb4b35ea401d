/*
 * Holds the arguments of one of three layout composables so Compose can call it again later with a
 * Composer: variant 0 draws AuthOtpLayout, 1 draws RiskLimitOverlay and any other value draws
 * VerificationCodeLayout. Each branch passes the same modifier, callback and content, plus
 * changedFlags with bit 0 set and run through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.callevik.auth.impl.presentation.screens.util.AuthOtpContentKt;
import com.callevik.chart.impl.presentation.screens.chart.components.RiskLimitOverlayKt;
import com.callevik.profile.impl.presentation.VerificationCodeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenWrapper implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 callback;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    /**
     * The constructor takes variant last, unlike the field order, so callers must pass the
     * selector as the fifth argument.
     */
    public ComposableScreenWrapper(Modifier modifier, Function0 callback, ComposableLambdaImpl content, int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.callback = callback;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        ComposableLambdaImpl content = this.content;
        Function0 callback = this.callback;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed argument is unboxed and then dropped; the flags come only from the
        // stored changedFlags, so a stored 6 is sent on as updateChangedFlags(7).
        switch (variant) {
            case 0:
                flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AuthOtpContentKt.AuthOtpLayout(modifier, callback, content, composer, flags);
                return Unit.INSTANCE;
            case 1:
                flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RiskLimitOverlayKt.RiskLimitOverlay(modifier, callback, content, composer, flags);
                return Unit.INSTANCE;
            // Variants other than 0 and 1, negatives included, fall through to the
            // verification-code layout.
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                VerificationCodeScreenKt.VerificationCodeLayout(modifier, callback, content, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
