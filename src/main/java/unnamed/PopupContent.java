/*
 * Renders the app popup as a Function2 over a Composer and an Integer. It forwards the stored
 * text, three long values and dismiss callback to AppPopup, with flags from
 * RecomposeScopeImplKt.a(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.design.uikit.UniqPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupContent implements Function2 {
    public final String text;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final Function0 onDismiss;

    /**
     * The trailing int is not stored, so the flags never depend on it.
     */
    public PopupContent(String text, long firstColor, long secondColor, long thirdColor, Function0 onDismiss, int i) {
        this.text = text;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.a(1);
        UniqPopupKt.AppPopup(this.text, this.firstColor, this.secondColor, this.thirdColor, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
