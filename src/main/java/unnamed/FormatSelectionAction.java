/*
 * Function0 that hands the stored CompressionFormat to the stored callback each time it runs.
 */
package unnamed;

import com.callevik.data.chart.preferences.CompressionFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FormatSelectionAction implements Function0 {

    public final int kind;

    public final Function1 onSelect;

    public final CompressionFormat format;

    public FormatSelectionAction(Function1 onCompressionFormatSelection, CompressionFormat format, int i) {
        kind = i;
        onSelect = onCompressionFormatSelection;
        this.format = format;
    }



    @Override
    public final Object invoke() {
        // Only case 1 is written, but it shares its body with default, so every kind, 0 included,
        // calls onSelect with format and returns Unit.
        switch (this.kind) {
            case 1:
            default:
                this.onSelect.invoke(this.format);
                return Unit.INSTANCE;
        }
    }

}
