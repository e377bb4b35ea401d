/*
 * Zero-argument callback that reads a MutableState and passes something to onAction, with
 * caseIndex choosing what. Index 0 and every index other than 1, 2 or 3 send the held String, and
 * 2 and 3 send the held ChapterWithLessonsModel. Index 1 flips a held Boolean and then sends
 * ToggleAllIndicators.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.callevik.chart.core.ChartScreenAction;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.course.api.model.ChapterWithLessonsModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChartActionCallback implements Function0 {
    public final int caseIndex;
    public final Function1 onAction;
    public final MutableState stateHolder;

    @Override
    public final Object invoke() {
        MutableState contextMenuPoint;
        switch (this.caseIndex) {
            case 0:
                contextMenuPoint = this.stateHolder;
                // A null value passes the cast and reaches onAction as null, while a value of
                // another type throws ClassCastException.
                this.onAction.invoke((String) contextMenuPoint.getValue());
                return Unit.INSTANCE;
            case 1:
                contextMenuPoint = this.stateHolder;
                List weekdayNames = ChartScreenKt.weekdayNames;
                // The flip happens before the action is sent, so a state holding false already
                // holds true when onAction sees ToggleAllIndicators. A null value throws on
                // unboxing, and then nothing is sent.
                contextMenuPoint.setValue(Boolean.valueOf(!((Boolean) contextMenuPoint.getValue()).booleanValue()));
                this.onAction.invoke(ChartScreenAction.ToggleAllIndicators.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                contextMenuPoint = this.stateHolder;
                this.onAction.invoke((ChapterWithLessonsModel) contextMenuPoint.getValue());
                return Unit.INSTANCE;
            case 3:
                contextMenuPoint = this.stateHolder;
                this.onAction.invoke((ChapterWithLessonsModel) contextMenuPoint.getValue());
                return Unit.INSTANCE;
            default:
                contextMenuPoint = this.stateHolder;
                this.onAction.invoke((String) contextMenuPoint.getValue());
                return Unit.INSTANCE;
        }
    }

    public ChartActionCallback(Function1 onAction, MutableState stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.stateHolder = stateHolder;
    }
}
