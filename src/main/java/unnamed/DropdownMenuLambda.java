/*
 * Holds every argument of one AndroidMenu_androidKt.a call and replays it when invoked as a
 * Function2 with a Composer and a changed value. All fields are set once in the constructor and
 * forwarded unchanged, except changed, which is ORed with 1 and passed through updateChangedFlags.
 * The changed value given to invoke is only cast to Integer and never forwarded.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuLambda implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final long color;
    public final ScrollState scrollState;
    public final PopupProperties popupProperties;
    public final Shape shape;
    public final long backgroundColor;
    public final float elevation;
    public final ComposableLambdaImpl content;
    /**
     * The caller's changed bits; invoke sets bit 0 before updateChangedFlags, so 4 becomes 5.
     */
    public final int changed;
    /**
     * Forwarded as the last argument exactly as stored.
     */
    public final int flags;

    public DropdownMenuLambda(boolean expanded, Function0 onDismissRequest, Modifier modifier, long color, ScrollState scrollState, PopupProperties popupProperties, Shape shape, long backgroundColor, float elevation, ComposableLambdaImpl content, int changed, int flags) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.color = color;
        this.scrollState = scrollState;
        this.popupProperties = popupProperties;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AndroidMenu_androidKt.a(this.expanded, this.onDismissRequest, this.modifier, this.color, this.scrollState, this.popupProperties, this.shape, this.backgroundColor, this.elevation, this.content, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
