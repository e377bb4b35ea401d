/*
 * A restart lambda that re-runs ChartMainContent with the exact arguments captured at
 * construction. Compose calls invoke with a Composer and an Integer; the Integer is unboxed and
 * ignored. The three stored changed words are passed through updateChangedFlags before the call.
 * The fields carry no logic of their own: they let the later call see the same 29 content
 * arguments as the first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.api.ChartStyleProvider;
import com.callevik.chart.api.ChartStyleSettings;
import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChartScreenLambda implements Function2 {
    /**
     * The field order mirrors ChartMainContent's parameter order. Eight Function0, six Function1
     * and eight boolean values share types, so swapping two of them still compiles but routes a
     * callback or flag to the wrong parameter.
     */
    public final ChartUiState uiState;
    public final Function1 firstHandler;
    public final CoroutineScope coroutineScope;
    public final boolean firstFlag;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final Function0 fourthCallback;
    public final Function0 fifthCallback;
    public final Function1 secondHandler;
    public final ChartStyleSettings styleSettings;
    public final ChartStyleProvider styleProvider;
    public final List firstList;
    public final List secondList;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 sixthCallback;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    /**
     * Passed on as a raw long; nothing here splits or decodes it.
     */
    public final long packedValue;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final boolean eighthFlag;
    public final Function0 seventhCallback;
    public final Function0 eighthCallback;
    /**
     * Only this first word is ORed with 1 before updateChangedFlags; changed1 and changed2 go to
     * it unmodified.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Only copies its 32 arguments into fields; nothing is validated, so null callbacks or lists
     * reach ChartMainContent as they are.
     */
    public ChartScreenLambda(ChartUiState uiState, Function1 firstHandler, CoroutineScope coroutineScope, boolean firstFlag, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function1 secondHandler, ChartStyleSettings styleSettings, ChartStyleProvider styleProvider, List firstList, List secondList, boolean secondFlag, boolean thirdFlag, Function0 sixthCallback, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, long packedValue, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function1 sixthHandler, boolean eighthFlag, Function0 seventhCallback, Function0 eighthCallback, int changed, int changed1, int changed2) {
        this.uiState = uiState;
        this.firstHandler = firstHandler;
        this.coroutineScope = coroutineScope;
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.secondHandler = secondHandler;
        this.styleSettings = styleSettings;
        this.styleProvider = styleProvider;
        this.firstList = firstList;
        this.secondList = secondList;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.sixthCallback = sixthCallback;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.packedValue = packedValue;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.sixthHandler = sixthHandler;
        this.eighthFlag = eighthFlag;
        this.seventhCallback = seventhCallback;
        this.eighthCallback = eighthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The composer goes in after all 29 captured arguments and before the three flag words,
        // matching the trailing parameters of ChartMainContent.
        ChartScreenKt.ChartMainContent(this.uiState, this.firstHandler, this.coroutineScope, this.firstFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.secondHandler, this.styleSettings, this.styleProvider, this.firstList, this.secondList, this.secondFlag, this.thirdFlag, this.sixthCallback, this.fourthFlag, this.fifthFlag, this.sixthFlag, this.seventhFlag, this.packedValue, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.eighthFlag, this.seventhCallback, this.eighthCallback, composer, changedFlags, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
