/*
 * A Function2 that recomposes EditInstrumentBarKt.ToolbarIconButton with the values captured at
 * construction: the modifier, painter, selection flag, tint, background, both callbacks and the
 * defaults mask. The Composer it is called with is passed along, and the changed mask is adjusted
 * before the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;

import com.callevik.chart.impl.presentation.screens.chart.EditInstrumentBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditInstrumentBarContent implements Function2 {
    public final Modifier modifier;
    public final Painter painter;
    public final boolean selected;
    /**
     * Kept as a boxed Color object, whereas background is held as a raw long and passed in that
     * form.
     */
    public final Color tint;
    public final long background;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public EditInstrumentBarContent(Modifier modifier, Painter painter, boolean selected, Color tint, long background, Function1 onValueChange, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.painter = painter;
        this.selected = selected;
        this.tint = tint;
        this.background = background;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit before RecomposeScopeImplKt.a, so changed 6 becomes 7
        // while 7 or 1 stay as they are. defaults is passed through exactly as stored.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        EditInstrumentBarKt.ToolbarIconButton(this.modifier, this.painter, this.selected, this.tint, this.background, this.onValueChange, this.onClick, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
