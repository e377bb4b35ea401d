/*
 * Provides two no-argument actions, chosen by the constructor used. The list constructor sets kind
 * 0, which moves a trading-case index to the next case; if that case is missing or locked, it sets
 * a Boolean state to true instead. The function constructor sets kind 1, which builds a fresh
 * SheetState on each call from the stored flag, two callbacks, initial sheet value and
 * one-argument callback.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateFactory implements Function0 {
    public final int kind;
    public final Object list;
    /**
     * For kind 0, true grants access to every pro case; for kind 1 it is the first SheetState
     * argument.
     */
    public final boolean flag;
    public final Object set;
    public final Object state;
    public final Object stateHolder;

    public SheetStateFactory(List list, boolean z, Set set, MutableIntState mutableIntState, MutableState mutableState) {
        this.kind = 0;
        this.list = list;
        this.flag = z;
        this.set = set;
        this.state = mutableIntState;
        this.stateHolder = mutableState;
    }

    /**
     * The callbacks are stored in fields named list and set; for this kind those names do not
     * match the stored types.
     */
    public SheetStateFactory(boolean z, Function0 function0, Function0 function02, SheetValue sheetValue, Function1 function1) {
        this.kind = 1;
        this.flag = z;
        this.list = function0;
        this.set = function02;
        this.state = sheetValue;
        this.stateHolder = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = (List) this.list;
                boolean z = this.flag;
                Set set = (Set) this.set;
                MutableIntState mutableIntState = (MutableIntState) this.state;
                MutableState mutableState = (MutableState) this.stateHolder;
                List list2 = GuidebookTradingCasesScreenKt.caseList;
                // The candidate is the index after the current one. E receives that index and the
                // list, and a null result is handled below.
                int e2 = mutableIntState.e() + 1;
                // A pro case counts as available when flag is true or its id is in set: a pro case
                // with flag false and its id absent from set is locked.
                LearnCase learnCase = (LearnCase) CollectionsKt.E(e2, list);
                // The next case is locked when it is a pro case the user has no access to
                boolean z2 = learnCase != null && learnCase.isPro() && !z && !set.contains(learnCase.getId());
                // A missing next case and a locked one both set the state holder to true and leave
                // the index unchanged. Only an available case moves the index forward by one.
                if (learnCase == null) {
                    mutableState.setValue(Boolean.TRUE);
                } else if (z2) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    mutableIntState.l(e2);
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.list;
                Function0 function02 = (Function0) this.set;
                SheetValue sheetValue = (SheetValue) this.state;
                Function1 function1 = (Function1) this.stateHolder;
                TweenSpec tweenSpec = SheetDefaultsKt.a;
                // Each call returns a new SheetState, with arguments in the order flag, first
                // callback, second callback, sheet value and value callback.
                return new SheetState(this.flag, function0, function02, sheetValue, function1);
        }
    }
}
