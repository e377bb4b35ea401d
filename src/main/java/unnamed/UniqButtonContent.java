/*
 * Repeats one StrokedButton call with the stored modifier, text, enabled and active flags, corner
 * radius, colour, border and click handler, using whatever Composer is passed to invoke.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.callevik.design.uikit.UniqButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UniqButtonContent implements Function2 {

    public final Modifier modifier;
    public final String text;

    public final boolean enabled;

    public final boolean active;

    public final float cornerRadius;

    public final Color containerColor;

    public final BorderStroke border;

    public final Function0 onClick;

    /**
     * Bit 0 is added in invoke before the value is passed on; the stored value itself never
     * changes.
     */
    public final int changed;

    /**
     * Passed to StrokedButton as its last argument exactly as stored, with no bit added.
     */
    public final int defaults;

    public UniqButtonContent(Modifier modifier, String str, boolean enabled, boolean active, float cornerRadius, Color color, BorderStroke borderStroke, Function0 function0, int changed, int defaults) {
        this.modifier = modifier;
        this.text = str;
        this.enabled = enabled;
        this.active = active;
        this.cornerRadius = cornerRadius;
        this.containerColor = color;
        this.border = borderStroke;
        this.onClick = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * A null second argument throws NullPointerException through getClass(); its value is
     * otherwise unused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // this.changed | 1 goes through RecomposeScopeImplKt.a, while defaults is passed on
        // untouched; for example, changed 8 is passed in as 9.
        UniqButtonsKt.StrokedButton(this.modifier, this.text, this.enabled, this.active, this.cornerRadius, this.containerColor, this.border, this.onClick, composer, RecomposeScopeImplKt.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
