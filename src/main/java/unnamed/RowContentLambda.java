/*
 * Row content that shows either a progress indicator or the label text, depending on flags
 * captured at construction. isLoading takes priority: when it is true, label and isHighlighted are
 * not read. The result of composer.C decides whether either branch runs; otherwise only
 * composer.v() is called.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RowContentLambda implements Function3 {
    public final boolean isLoading;
    public final boolean isHighlighted;
    public final String label;

    public RowContentLambda(String label, boolean isLoading, boolean isHighlighted) {
        this.isLoading = isLoading;
        this.isHighlighted = isHighlighted;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // A null RowScope throws here, before any composer call.
        rowScope.getClass();
        // The second argument is false only when bit 4 of intValue is set and bit 0 is clear: 16
        // gives false, while 17 and 0 give true.
        if (composer.C(intValue & 1, (intValue & 17) != 16)) {
            if (this.isLoading) {
                // Each branch opens with its own constant key through composer.K and closes with
                // composer.D, so the calls stay paired whichever branch runs.
                composer.K(333408320);
                ProgressIndicatorKt.a(SizeKt.p(Modifier.Companion.c, 22.0f), Color.d, 2.0f, 0L, 0, 0.0f, composer, 438, 56);
                composer.D();
            } else {
                composer.K(333613199);
                long fontSize = TextUnitKt.e(16);
                long textColor = this.isHighlighted ? Color.d : ColorKt.d(4288585374L);
                TextKt.b(this.label, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.D();
            }
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
