/*
 * Composable content lambda that draws the result card of a learning case; it is invoked with an
 * AnimatedVisibilityScope, a Composer and an int. It takes the case's narrative in the given
 * locale plus its result and stop-loss pips, reads the showResult state, and passes them with the
 * two digit counts to CaseResultCard. The dismiss callback is a DismissOverlayAction over the
 * answer, submitted and locked states and the coroutine scope. That callback is kept between
 * compositions until one of those inputs is reported changed.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import co.touchlab.kermit.Logger;

import com.callevik.course.api.model.CaseBeat;
import com.callevik.course.api.model.LearnCase;
import com.callevik.course.api.model.LocalizedText;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationComponentsKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.DismissOverlayAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class CaseResultOverlay implements Function3 {
    public final CaseBeat caseBeat;
    public final LearnCase learnCase;
    public final String locale;
    public final int priceDigits;
    public final int volumeDigits;
    public final MutableState isAnswerVisible;
    public final MutableState isSubmitted;
    public final CoroutineScope coroutineScope;
    public final MutableState isLocked;
    public final MutableState showResult;

    public CaseResultOverlay(CaseBeat caseBeat, LearnCase learnCase, String locale, int priceDigits, int volumeDigits,
            MutableState isAnswerVisible, MutableState isSubmitted, CoroutineScope coroutineScope,
            MutableState isLocked, MutableState showResult) {
        this.caseBeat = caseBeat;
        this.learnCase = learnCase;
        this.locale = locale;
        this.priceDigits = priceDigits;
        this.volumeDigits = volumeDigits;
        this.isAnswerVisible = isAnswerVisible;
        this.isSubmitted = isSubmitted;
        this.coroutineScope = coroutineScope;
        this.isLocked = isLocked;
        this.showResult = showResult;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }

    public final Object g(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        Logger logger = CasePresentationOverlayKt.logger;
        scope.getClass();
        // The card learns only whether a beat exists, not its contents, and a null caseBeat gives
        // false.
        boolean hasBeat = this.caseBeat != null;
        // Reading the state's value during composition ties this lambda to that state, so a new
        // showResult value recomposes the card.
        Boolean resultShown = (Boolean) showResult.getValue();
        LearnCase learnCase = this.learnCase;
        LocalizedText resultNarrative = learnCase.getResultNarrative();
        String locale = this.locale;
        String narrative = resultNarrative.getLocaleString(locale);
        double resultPips = learnCase.getResultPips();
        double stopLossPips = learnCase.getStopLossPips();
        MutableState isAnswerVisible = this.isAnswerVisible;
        boolean changedAnswer = composer.J(isAnswerVisible);
        MutableState isSubmitted = this.isSubmitted;
        // The four composer checks are combined with the non-short-circuit |, so every check runs
        // even when an earlier one already returned true.
        boolean changedSubmitted = changedAnswer | composer.J(isSubmitted);
        CoroutineScope coroutineScope = this.coroutineScope;
        boolean changedScope = changedSubmitted | composer.l(coroutineScope);
        MutableState isLocked = this.isLocked;
        boolean changed = changedScope | composer.J(isLocked);
        Object remembered = composer.g();
        // A fresh action is built when any check returned true or when the stored slot still holds
        // the Composer.Companion.a sentinel; otherwise the earlier instance is reused and the card
        // keeps the same callback object.
        if (changed || remembered == Composer.Companion.a) {
            remembered = new DismissOverlayAction(isAnswerVisible, isSubmitted, isLocked, coroutineScope);
            composer.E(remembered);
        }
        Function0 onDismiss = (Function0) remembered;
        CasePresentationComponentsKt.CaseResultCard(hasBeat, resultShown, narrative, resultPips, stopLossPips, locale,
                priceDigits, volumeDigits, onDismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
