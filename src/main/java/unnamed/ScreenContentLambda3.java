/*
 * Replays a composable that takes a string and a modifier: kind 0 passes them to
 * AuthUiCommonAndroidKt.PdfWebView, and any other kind passes them to MarketsScreenContent. The
 * Composer comes from invoke's first argument; the Integer second argument is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.auth.impl.presentation.screens.AuthUiCommonAndroidKt;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;

    public ScreenContentLambda3(String str, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the PDF view; every other kind value renders the markets content.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass RecomposeScopeImplKt.a of the constant 49 as the flags,
                // whatever kind is set.
                int flags = RecomposeScopeImplKt.a(49);
                AuthUiCommonAndroidKt.PdfWebView(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.a(49);
                MarketsScreenContentKt.MarketsScreenContent(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
