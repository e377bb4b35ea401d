/*
 * Recomposition entry for UniqPopupKt.Popup. It stores every argument of one Popup call, including
 * visibility, texts, colors, both callbacks, the inner content and the modifier, and replays the
 * call with the composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.callevik.design.uikit.UniqPopupColors;
import com.callevik.design.uikit.UniqPopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UniqPopupContent implements Function2 {
    public final boolean visible;
    public final String title;
    public final String message;
    public final UniqPopupColors colors;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final ComposableLambdaImpl content;
    public final String confirmText;
    public final Modifier modifier;
    public final boolean dismissible;
    /**
     * Change flags from the original call; invoke sets their lowest bit before passing them
     * through RecomposeScopeImplKt.a.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last Popup argument.
     */
    public final int defaultFlags;

    public UniqPopupContent(boolean z, String str, String str2, UniqPopupColors uniqPopupColors, Function0 function0, Function0 function02, ComposableLambdaImpl composableLambdaImpl, String str3, Modifier modifier, boolean z2, int i, int i2) {
        this.visible = z;
        this.title = str;
        this.message = str2;
        this.colors = uniqPopupColors;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.content = composableLambdaImpl;
        this.confirmText = str3;
        this.modifier = modifier;
        this.dismissible = z2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The runtime's int is read only for the cast. Changed 4, for example, becomes 5 before it
        // is handed to a, so every replay carries the lowest bit.
        int flags = RecomposeScopeImplKt.a(this.changed | 1);
        UniqPopupKt.Popup(this.visible, this.title, this.message, this.colors, this.onDismiss, this.onConfirm, this.content, this.confirmText, this.modifier, this.dismissible, (Composer) obj, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
