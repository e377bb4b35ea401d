/*
 * Re-runs CardStackKt.CardStack as a (Composer, Int) → Unit block. It first captures all twelve
 * arguments, then forwards them unchanged with the composer each time it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.uniqunits.presentation.screens.onboarding.app.CardStackKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardStackComposable implements Function2 {
    public final List cards;
    public final int index;
    public final float spacing;
    public final long color;
    public final float scale;
    public final boolean enabled;
    public final float rotation;
    public final float elevation;
    public final Function1 onIndexChange;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Modifier modifier;

    /**
     * Stores each argument in the field of the same name. The last int is not stored, so it plays
     * no part in the mask used later.
     */
    public CardStackComposable(List cards, int index, float spacing, long color, float scale, boolean enabled,
            float rotation, float elevation, Function1 onIndexChange, Function0 onDismiss, Function1 onSelect,
            Modifier modifier, int unusedFlags) {
        this.cards = cards;
        this.index = index;
        this.spacing = spacing;
        this.color = color;
        this.scale = scale;
        this.enabled = enabled;
        this.rotation = rotation;
        this.elevation = elevation;
        this.onIndexChange = onIndexChange;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Int is only cast and null-checked. The mask comes from a fixed constant run
        // through updateChangedFlags, so every call passes the same flags whatever the caller
        // supplies.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(907739137);
        CardStackKt.CardStack(this.cards, this.index, this.spacing, this.color, this.scale, this.enabled, this.rotation,
                this.elevation, this.onIndexChange, this.onDismiss, this.onSelect, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
