/*
 * Re-runs a text field defaults composable with arguments captured at construction. Type 0 casts
 * defaults to OutlinedTextFieldDefaults; any other type casts it to TextFieldDefaults. Both
 * branches call that object's a with the same eight captured values, the Composer from the first
 * argument, changed with bit 0 set through RecomposeScopeImplKt.a, and defaultFlags unchanged. The
 * second argument must be a non-null Integer, or unboxing throws.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldDefaultsContent implements Function2 {
    public final int type;
    public final Object defaults;
    public final boolean enabled;
    public final boolean isError;
    public final InteractionSource interactionSource;
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final float focusedThickness;
    public final float unfocusedThickness;

    /**
     * Parameters come in a different order from the field declarations, with changed, defaultFlags
     * and type last; swapping two int arguments still compiles, so callers must follow this order.
     */
    public TextFieldDefaultsContent(Object defaults, boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier, TextFieldColors colors, Shape shape, float focusedThickness, float unfocusedThickness, int changed, int defaultFlags, int type) {
        this.type = type;
        this.defaults = defaults;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed is ORed with 1 on every call, so a captured 4 reaches RecomposeScopeImplKt.a as
        // 5.
        int i = this.changed;
        Object obj3 = this.defaults;
        switch (this.type) {
            case 0:
                OutlinedTextFieldDefaults outlinedTextFieldDefaults = (OutlinedTextFieldDefaults) obj3;
                int intValue = ((Integer) obj2).intValue();
                outlinedTextFieldDefaults.a(this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, (Composer) obj, RecomposeScopeImplKt.a(i | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // Every type other than 0 lands here, so a defaults object that is not a
                // TextFieldDefaults throws ClassCastException.
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) obj3;
                int intValue2 = ((Integer) obj2).intValue();
                textFieldDefaults.a(this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, (Composer) obj, RecomposeScopeImplKt.a(i | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
