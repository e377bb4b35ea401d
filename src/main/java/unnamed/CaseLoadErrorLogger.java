package unnamed;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.data.CaseDataLoaderImplKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error callback for loads of learnCase. caseIndex picks the logger, the severity and the message;
 * every index other than 0 and 1 uses the indicators message.
 */
public final class CaseLoadErrorLogger implements Function1 {
    public final int caseIndex;
    public final LearnCase learnCase;

    @Override
    public final Object invoke(Object p1) {
        Throwable error = (Throwable) p1;
        switch (this.caseIndex) {
            case 0:
                Logger logger = CaseDataLoaderImplKt.logger;
                String tag = logger.b;
                Severity severity = Severity.Error;
                // The log call runs only when logger.a.a compares at or below Error.
                if (logger.a.a.compareTo(severity) <= 0) {
                    // learnCase.getId() runs only inside the guard, so a filtered-out log never
                    // reads learnCase.
                    logger.b(severity, tag, StringToolbarKt.concat("CaseDataLoader: indicators load failed for case ", this.learnCase.getId()), error);
                }
                return Unit.INSTANCE;
            case 1:
                Logger logger2 = CasePresentationViewModelKt.logger;
                String tag2 = logger2.b;
                Severity severity2 = Severity.Warn;
                if (logger2.a.a.compareTo(severity2) <= 0) {
                    logger2.b(severity2, tag2, StringToolbarKt.concatThree("LoadMore OHLC [", this.learnCase.getId(), "]"), error);
                }
                return Unit.INSTANCE;
            default:
                Logger logger3 = CasePresentationViewModelKt.logger;
                String tag3 = logger3.b;
                Severity severity3 = Severity.Warn;
                if (logger3.a.a.compareTo(severity3) <= 0) {
                    logger3.b(severity3, tag3, StringToolbarKt.concatThree("LoadMore Indicators [", this.learnCase.getId(), "]"), error);
                }
                return Unit.INSTANCE;
        }
    }

    public CaseLoadErrorLogger(LearnCase learnCase, int caseIndex) {
        this.caseIndex = caseIndex;
        this.learnCase = learnCase;
    }
}
