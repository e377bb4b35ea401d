/*
 * Function of a Composer and an Integer whose behaviour depends on kind. Kind 0 returns whatever
 * AndroidContextProviderKt.a gives for value, the composer and the Integer. Every other kind
 * passes value as a decimal string to TextKt.b when composer.C accepts the low flag bits,
 * otherwise calls composer.v, and returns Unit either way.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.AndroidContextProviderKt;

public final class ResourceTextLambda implements Function2 {
    public final int kind;
    public final int value;

    /**
     * The first argument becomes value and the second becomes kind, the reverse of the field
     * order.
     */
    public ResourceTextLambda(final int n, final int n2) {
        this.kind = n2;
        this.value = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer) o;
                final int intValue = (Integer) o2;
                final List styleOptions = RichTextStyleRowKt.styleOptions;
                // C receives bit 0 of the Integer and whether its two low bits are anything other
                // than 2.
                if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                    // For a value of 42, the string passed is "42", together with
                    // TextUnitKt.e(12).
                    TextKt.b(String.valueOf(this.value), null, 0L, TextUnitKt.e(12), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24576, 0, 262126);
                }
                else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                return AndroidContextProviderKt.a(this.value, (Composer) o, (Integer) o2);
            }
        }
    }
}
