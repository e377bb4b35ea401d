/*
 * Does two jobs, chosen by classId. Selectors 0 and 1 log a warning that an OHLC or indicators
 * load failed for a LearnCase over a range. Any other selector draws a rounded track on a
 * DrawScope and, on top of it, a fill sized from a State. The two constructors fill the same three
 * fields with different meanings, so first, second and captured must match the casts of the
 * selected branch.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationViewModelKt;
import com.callevik.uniqunits.presentation.activities.main.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class CaseChartCallback implements Function1 {
    public final int classId;
    /**
     * Holds the range start for selectors 0 and 1 and the track color for the drawing branch;
     * second likewise holds either the range end or the progress color.
     */
    public final long first;
    public final long second;
    public final Object captured;

    /**
     * Always selects the drawing branch, so progress must hold a Number value.
     */
    public CaseChartCallback(long trackColor, long progressColor, State progress) {
        this.classId = 2;
        this.first = trackColor;
        this.second = progressColor;
        this.captured = progress;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.classId) {
            case 0: {
                LearnCase learnCase = (LearnCase) this.captured;
                long rangeStart = this.first;
                long rangeEnd = this.second;
                Throwable error = (Throwable) argument;
                Logger logger = CasePresentationViewModelKt.logger;
                String tag = logger.b;
                Severity severity = Severity.Warn;
                // Severity is an enum, so compareTo orders by declaration. The message is built
                // only when logger.a.a sits at or before Warn, giving text like "OHLC load onError
                // 7 [100..200]" for a case whose id prints as 7.
                if (logger.a.a.compareTo(severity) <= 0) {
                    logger.b(severity, tag, "OHLC load onError " + learnCase.getId() + " [" + rangeStart + ".." + rangeEnd + "]", error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LearnCase learnCase2 = (LearnCase) this.captured;
                long rangeStart2 = this.first;
                long rangeEnd2 = this.second;
                Throwable error2 = (Throwable) argument;
                Logger logger2 = CasePresentationViewModelKt.logger;
                String tag2 = logger2.b;
                Severity severity2 = Severity.Warn;
                if (logger2.a.a.compareTo(severity2) <= 0) {
                    logger2.b(severity2, tag2, "Indicators load onError " + learnCase2.getId() + " [" + rangeStart2 + ".." + rangeEnd2 + "]", error2);
                }
                return Unit.INSTANCE;
            }
            default: {
                long trackColor = this.first;
                long progressColor = this.second;
                State progress = (State) this.captured;
                DrawScope Canvas = (DrawScope) argument;
                int screenConstant = LoadingScreenKt.intConstant;
                // The low 32 bits of d(), read as a float and halved. A value of 12 gives 6, which
                // fills both halves of the packed corner value.
                float intBitsToFloat = Float.intBitsToFloat((int) (Canvas.d() & 4294967295L)) / 2.0f;
                // corner radius packed as two equal floats
                long floatToRawIntBits = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 4294967295L;
                DrawScope.k2(Canvas, trackColor, 0L, Canvas.d(), floatToRawIntBits, null, 242);
                // A progress of 0 or less draws only the track. Larger values go through
                // RangesKt.d with bounds 0 and 1 before scaling.
                if (((Number) progress.getValue()).floatValue() > 0.0f) {
                    float fullWidth = Float.intBitsToFloat((int) (Canvas.d() >> 32));
                    // With fullWidth 200 and a progress of 0.3, the fill width is 60. It goes into
                    // the high 32 bits of the size, while the low bits keep the height from d().
                    float intBitsToFloat2 = RangesKt.d(((Number) progress.getValue()).floatValue(), 0.0f, 1.0f) * fullWidth;
                    long floatToRawIntBits2 = (long) Float.floatToRawIntBits(intBitsToFloat) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 4294967295L;
                    float height = Float.intBitsToFloat((int) (Canvas.d() & 4294967295L));
                    DrawScope.k2(Canvas, progressColor, 0L,
                            (long) Float.floatToRawIntBits(intBitsToFloat2) << 32
                            | Float.floatToRawIntBits(height) & 4294967295L, floatToRawIntBits2, null, 242);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for selectors 0 and 1. Passing 2 or any larger value makes invoke cast the LearnCase to
     * State and throw ClassCastException.
     */
    public CaseChartCallback(LearnCase learnCase, long rangeStart, long rangeEnd, int classId) {
        this.classId = classId;
        this.captured = learnCase;
        this.first = rangeStart;
        this.second = rangeEnd;
    }
}
