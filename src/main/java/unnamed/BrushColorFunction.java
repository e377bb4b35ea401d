/*
 * Runs one of two zero-argument actions on a stored long. Kind 0 returns the value a ShaderBrush
 * computes from it; any other kind wraps the long in a Color, passes it to a stored Function1 and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import com.callevik.chart.impl.presentation.screens.chart.ColorPalettePickerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrushColorFunction implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Used raw for kind 0 and wrapped in Color for every other kind.
     */
    public final long value;

    public BrushColorFunction(int kind, long value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        long value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                int paintConstant = AndroidTextPaint.j;
                // For kind 0 the target must be a ShaderBrush; a Brush of another subtype fails
                // the cast.
                return ((ShaderBrush) ((Brush) target)).b(value);
            default:
                List palettes = ColorPalettePickerKt.paletteColors;
                ((Function1) target).invoke(new Color(value));
                return Unit.INSTANCE;
        }
    }
}
