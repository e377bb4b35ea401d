/*
 * Re-invokes ScaffoldKt.a when called with a Composer and an Integer. It passes the values
 * captured at construction: a modifier, top bar, bottom bar, content, snackbar and floating action
 * lambdas, a position int, two color longs and WindowInsets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2 {
    public final Function2 bottomBar;
    public final Function2 content;
    public final long containerColor;
    public final long contentColor;
    public final int position;
    public final ComposableLambdaImpl floatingAction;
    public final Modifier modifier;
    public final ComposableLambdaImpl snackbar;
    public final Function2 topBar;
    public final WindowInsets windowInsets;

    /**
     * The first ten constructor parameters follow the same order as the call in invoke. snackbar
     * and floatingAction are ComposableLambdaImpl, while the bars and content are plain Function2,
     * so they cannot be swapped without changing types.
     */
    public ScaffoldContent(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 content, ComposableLambdaImpl snackbar, int position, long containerColor, long contentColor, WindowInsets windowInsets, ComposableLambdaImpl floatingAction, int flags) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.content = content;
        this.snackbar = snackbar;
        this.position = position;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.windowInsets = windowInsets;
        this.floatingAction = floatingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are a fixed literal run through updateChangedFlags. The incoming Integer is
        // only cast, so a null fails here.
        int a = RecomposeScopeImplKt.updateChangedFlags(806903815);
        ScaffoldKt.a(this.modifier, this.topBar, this.bottomBar, this.content, this.snackbar, this.position, this.containerColor, this.contentColor, this.windowInsets, this.floatingAction, composer, a);
        return Unit.INSTANCE;
    }
}
