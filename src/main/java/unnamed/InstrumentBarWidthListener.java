/*
 * Layout callback that fills a float state from the size reported by LayoutCoordinates. On that
 * first fill it also positions a popup: it calls calculatePopupOffset with the two rects, the
 * padding, the info bar height and the updated state. It then splits the packed long result into
 * two floats written to the x and y states.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.callevik.chart.impl.presentation.screens.chart.EditInstrumentBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Первое ненулевое измерение сохраняется, после чего пересчитывается смещение попапа.
public final class InstrumentBarWidthListener implements Function1 {
    public final MutableFloatState $widthState;
    public final Rect $startRect;
    public final Rect $endRect;
    public final float $paddingPx;
    public final float $infoBarHeightPx;
    public final MutableFloatState $popupOffsetXState;
    public final MutableFloatState $popupOffsetYState;

    public InstrumentBarWidthListener(MutableFloatState widthState, Rect startRect, Rect endRect, float paddingPx, float infoBarHeightPx, MutableFloatState popupOffsetXState, MutableFloatState popupOffsetYState) {
        this.$widthState = widthState;
        this.$startRect = startRect;
        this.$endRect = endRect;
        this.$paddingPx = paddingPx;
        this.$infoBarHeightPx = infoBarHeightPx;
        this.$popupOffsetXState = popupOffsetXState;
        this.$popupOffsetYState = popupOffsetYState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
        layoutCoordinates.getClass();
        // Keeps the low 32 bits of b(), reads them as an int and converts that to float; a result
        // whose low half is 200 gives 200f.
        float measuredSize = (float) ((int) (layoutCoordinates.b() & 4294967295L));
        MutableFloatState widthState = this.$widthState;
        float currentWidth = widthState.c();
        // Once the state is non-zero, later calls change nothing. A measured 0 leaves the state at
        // 0, so a later call can still fill it.
        if (currentWidth == 0.0f && measuredSize > 0.0f) {
            widthState.k(measuredSize);
            long popupOffset = EditInstrumentBarKt.calculatePopupOffset(this.$startRect, this.$endRect, this.$paddingPx, this.$infoBarHeightPx, widthState);
            // The high 32 bits carry the raw float bits for x and the low 32 bits those for y, so
            // intBitsToFloat restores each value exactly.
            float offsetX = Float.intBitsToFloat((int) (popupOffset >> 32));
            MutableFloatState popupOffsetXState = this.$popupOffsetXState;
            popupOffsetXState.k(offsetX);
            float offsetY = Float.intBitsToFloat((int) (popupOffset & 4294967295L));
            MutableFloatState popupOffsetYState = this.$popupOffsetYState;
            popupOffsetYState.k(offsetY);
        }
        return Unit.INSTANCE;
    }
}
