/*
 * Holds every argument of one FinalTestResultContent call. When invoked with a Composer and an
 * int, it calls FinalTestResultContent again with exactly those values. The constructor stores the
 * nineteen content arguments in fields of the same names. invoke reads them back in the callee's
 * parameter order and then appends the composer and a changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestResultContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FinalTestResultContentLambda implements Function2 {
    public final int passedCount;
    public final int totalCount;
    public final String title;
    public final boolean isPassed;
    public final boolean showRetry;
    public final boolean showReview;
    public final List answers;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isHighlighted;
    public final String subtitle;
    public final String footer;
    public final Function0 onRetry;
    public final Function0 onReview;
    public final Function0 onContinue;
    public final Function0 onBack;
    public final Function0 onShare;
    public final Function0 onDismiss;
    public final Function0 onClose;

    /**
     * invoke passes the fields by position, so their order must match FinalTestResultContent's
     * parameters. Swapping two same-typed values, such as two Function0 callbacks or two booleans,
     * would still compile but would wire the wrong value.
     */
    public FinalTestResultContentLambda(int passedCount, int totalCount, String title, boolean isPassed,
                                        boolean showRetry, boolean showReview, List answers, boolean isLoading,
                                        boolean isEnabled, boolean isHighlighted, String subtitle, String footer,
                                        Function0 onRetry, Function0 onReview,
                                        Function0 onContinue, Function0 onBack,
                                        Function0 onShare, Function0 onDismiss, Function0 onClose, int changed) {
        this.passedCount = passedCount;
        this.totalCount = totalCount;
        this.title = title;
        this.isPassed = isPassed;
        this.showRetry = showRetry;
        this.showReview = showReview;
        this.answers = answers;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.isHighlighted = isHighlighted;
        this.subtitle = subtitle;
        this.footer = footer;
        this.onRetry = onRetry;
        this.onReview = onReview;
        this.onContinue = onContinue;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // The first argument must be a Composer and the second a boxed Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        // The changed value is built from the constant 1 run through updateChangedFlags, not from
        // the second argument, so every invocation gives the callee the same changed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FinalTestResultContentKt.FinalTestResultContent(this.passedCount, this.totalCount, this.title, this.isPassed,
                this.showRetry, this.showReview, this.answers, this.isLoading, this.isEnabled,
                this.isHighlighted, this.subtitle, this.footer, this.onRetry, this.onReview,
                this.onContinue, this.onBack, this.onShare, this.onDismiss, this.onClose,
                composer, changed);
        return Unit.INSTANCE;
    }
}
