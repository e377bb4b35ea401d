/*
 * Zero-argument callbacks that write or read one MutableState, with kind choosing the action.
 * Kinds 0, 3 and 4 store true, kinds 1 and 5 store false, and kind 2 clears the state to null.
 * Every other kind reads the state and returns it as LayoutCoordinates.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int kind;
    /**
     * Holds a Boolean or null for kinds 0 to 5. For the reading kind it must hold
     * LayoutCoordinates or null, or the cast in the default branch throws ClassCastException.
     */
    public final MutableState visibleState;

    public StateSetterAction(MutableState mutableState, int i) {
        this.kind = i;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List styleOptions = RichTextStyleRowKt.styleOptions;
                // The writing kinds return Unit; their only effect is the state change, which
                // reaches observers through the MutableState itself.
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                List styleOptions2 = RichTextStyleRowKt.styleOptions;
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.visibleState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                List previewItems = SnapshotPreviewKt.previewItems;
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                List previewItems2 = SnapshotPreviewKt.previewItems;
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                PaddingValuesImpl paddingValuesImpl = TooltipKt.a;
                // Returns null when the state holds null, and this kind writes no state.
                return (LayoutCoordinates) this.visibleState.getValue();
        }
    }
}
