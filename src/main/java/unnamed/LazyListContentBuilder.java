/*
 * Fills a lazy list of trading cases. Invoked with a LazyListScope receiver, it first adds an
 * optional trial-cases block and then one indexed entry per element of $cases. The constructor
 * captures the lists, the selected id, the open callback and three state holders. Invoke passes a
 * subset of these to ScreenContentLambda4 for the trial block and the full set to the itemsIndexed
 * helper classes for the case rows, so every row reads the same state objects.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt$CasesListOverlay$lambda$9$0$2$1$0$0$$inlined$itemsIndexed$default$2;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt$CasesListOverlay$lambda$9$0$2$1$0$0$$inlined$itemsIndexed$default$3;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListContentBuilder implements Function1 {
    public final List $cases;
    public final String $selectedCaseId;
    public final boolean $showDetails;
    public final boolean $showTrialBanner;
    /**
     * The three holders are shared by reference with the row builder, so a value written through
     * one row is the value every other row reads.
     */
    public final MutableState $unlockingCase$delegate;
    public final MutableIntState $visibleEdgeTraders$delegate;
    public final MutableState $showAtmosphereInfo$delegate;
    public final Set $trialTraderIds;
    public final List $trialTraders;
    public final Function1 $onOpenCase;

    public LazyListContentBuilder(boolean showTrialBanner, List cases, List trialTraders, Set trialTraderIds, String selectedCaseId, Function1 onOpenCase, boolean showDetails, MutableState showAtmosphereInfo$delegate, MutableIntState visibleEdgeTraders$delegate, MutableState unlockingCase$delegate) {
        this.$showTrialBanner = showTrialBanner;
        this.$cases = cases;
        this.$trialTraders = trialTraders;
        this.$trialTraderIds = trialTraderIds;
        this.$selectedCaseId = selectedCaseId;
        this.$onOpenCase = onOpenCase;
        this.$showDetails = showDetails;
        this.$showAtmosphereInfo$delegate = showAtmosphereInfo$delegate;
        this.$visibleEdgeTraders$delegate = visibleEdgeTraders$delegate;
        this.$unlockingCase$delegate = unlockingCase$delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        LazyListScope listScope = (LazyListScope) receiver;
        List caseList = GuidebookTradingCasesScreenKt.caseList;
        // When $showTrialBanner is false, no trial block is added and the list starts directly
        // with the cases.
        if (this.$showTrialBanner) {
            // The trial content gets only the trial traders, their ids, the selected id and the
            // open callback; it does not get the case list or the state holders.
            ScreenContentLambda4 trialContent = new ScreenContentLambda4(this.$trialTraders, this.$trialTraderIds, this.$selectedCaseId, this.$onOpenCase, 3);
            LazyListScope.c(listScope, "trial-cases-container", new ComposableLambdaImpl(trialContent, true, 1078213006), 2);
        }
        List cases = this.$cases;
        // An empty $cases gives count 0. The content-type and item helpers are still created and
        // passed along with that count.
        int count = cases.size();
        // The content-type helper holds only the case list.
        GuidebookTradingCasesScreenKt$CasesListOverlay$lambda$9$0$2$1$0$0$$inlined$itemsIndexed$default$2 contentTypes = new GuidebookTradingCasesScreenKt$CasesListOverlay$lambda$9$0$2$1$0$0$$inlined$itemsIndexed$default$2(cases);
        // The item builder gets the case list plus every captured value, including all three state
        // holders.
        GuidebookTradingCasesScreenKt$CasesListOverlay$lambda$9$0$2$1$0$0$$inlined$itemsIndexed$default$3 itemContent = new GuidebookTradingCasesScreenKt$CasesListOverlay$lambda$9$0$2$1$0$0$$inlined$itemsIndexed$default$3(cases,
                this.$trialTraders, this.$trialTraderIds, this.$showDetails, this.$selectedCaseId, this.$onOpenCase, this.$showAtmosphereInfo$delegate, this.$visibleEdgeTraders$delegate, this.$unlockingCase$delegate);
        listScope.a(count, null, contentTypes, new ComposableLambdaImpl(itemContent, true, 2039820996));
        return Unit.INSTANCE;
    }
}
