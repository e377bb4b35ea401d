/*
 * Error callback for loads tied to one LearnCase, where the index chosen at construction picks the
 * logger, severity and message used for the Throwable, and every path returns Unit. Index 0
 * reports an indicators load failure at Error on the case data loader's logger. Index 1 and every
 * other index report load-more failures, for OHLC and for indicators respectively, at Warn on the
 * view model's logger.
 */
package unnamed;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.data.CaseDataLoaderImplKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaseLoadErrorLogger implements Function1<Throwable, Unit> {
    public final int caseIndex;
    public final LearnCase learnCase;

    @Override
    public final Unit invoke(Throwable error) {
        switch (this.caseIndex) {
            case 0:
                // The case id is read only inside the severity guard, so learnCase is not touched
                // when the message is filtered out.
                Logger logger = CaseDataLoaderImplKt.getCaseDataLoaderLogger();
                String tag = logger.getTag();
                Severity severity = Severity.Error;
                // The log call runs only when the minimum severity compares at or below Error.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, error, "CaseDataLoader: indicators load failed for case " + this.learnCase.getId());
                }
                return Unit.INSTANCE;
            case 1:
                Logger logger2 = CasePresentationViewModelKt.getLogger();
                String tag2 = logger2.getTag();
                Severity severity2 = Severity.Warn;
                if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                    // For a case whose getId returns 42 the message is LoadMore OHLC [42], and the
                    // throwable is passed to processLog separately.
                    logger2.processLog(severity2, tag2, error, "LoadMore OHLC [" + this.learnCase.getId() + "]");
                }
                return Unit.INSTANCE;
            // Any index other than 0 and 1, for example 2 or 5, lands here.
            default:
                Logger logger3 = CasePresentationViewModelKt.getLogger();
                String tag3 = logger3.getTag();
                Severity severity3 = Severity.Warn;
                if (logger3.getConfig().getMinSeverity().compareTo(severity3) <= 0) {
                    logger3.processLog(severity3, tag3, error, "LoadMore Indicators [" + this.learnCase.getId() + "]");
                }
                return Unit.INSTANCE;
        }
    }

    public CaseLoadErrorLogger(LearnCase learnCase, int caseIndex) {
        this.caseIndex = caseIndex;
        this.learnCase = learnCase;
    }
}
