/*
 * Composable content lambda that draws a definition tooltip for the term and definition held in a
 * DefinitionPopupState, using the stored offset and text color. Both variant values take the same
 * path, so variant does not change the output.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionPopupState;
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefinitionPopupContent implements Function2 {
    public final int variant;
    public final DefinitionPopupState state;
    public final float offset;
    /**
     * Passed unchanged as the fourth argument of DefinitionTooltip, right after the offset.
     */
    public final long textColor;

    public DefinitionPopupContent(DefinitionPopupState definitionPopupState, float f, long j, int i) {
        this.variant = i;
        this.state = definitionPopupState;
        this.offset = f;
        this.textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Modifier.Companion emptyModifier = Modifier.Companion.c;
        DefinitionPopupState state = this.state;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // obj2 carries integer flags; the guard gets bit 0 and whether the low two bits
                // differ from 2. For example, flags 3 give (1, true) and flags 2 give (0, false).
                // When the guard is false, composer.v() runs instead of drawing.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    String term = state.term;
                    String definition = state.definition;
                    // SizeKt.u gets a fixed 260.0f, independent of the text length. term and
                    // definition are read from state on each call, so updates show on the next
                    // invocation.
                    Modifier modifier = SizeKt.u(emptyModifier, 260.0f);
                    DefinitionTooltipKt.DefinitionTooltip(term, definition, offset, textColor, modifier, composer, 24576);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    String term = state.term;
                    String definition = state.definition;
                    Modifier modifier = SizeKt.u(emptyModifier, 260.0f);
                    DefinitionTooltipKt.DefinitionTooltip(term, definition, offset, textColor, modifier, composer, 24576);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
