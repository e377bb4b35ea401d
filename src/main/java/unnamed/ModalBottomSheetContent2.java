/*
 * Captures every argument of one ModalBottomSheetKt.b call and repeats that call each time it is
 * invoked with a Composer. The captured fields never change after construction, and only the
 * Composer comes from invoke.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetContent2 implements Function2 {
    public final Animatable offsetAnimatable;
    public final CoroutineScope scope;
    public final Function0 onDismiss;
    public final Function1 onStateChange;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float tonalElevation;
    public final boolean dragHandleEnabled;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float shadowElevation;
    public final Function2 sheetContent;
    public final Function2 dragHandle;
    /**
     * content is the only slot typed ComposableLambdaImpl; sheetContent and dragHandle are plain
     * Function2 values.
     */
    public final ComposableLambdaImpl content;

    /**
     * Each argument goes into its matching field, and invoke forwards the fields to
     * ModalBottomSheetKt.b in exactly this order, so a change to the parameter list must be
     * mirrored in both places.
     */
    public ModalBottomSheetContent2(Animatable offsetAnimatable, CoroutineScope scope, Function0 onDismiss, Function1 onStateChange, Modifier modifier, SheetState sheetState, float tonalElevation, boolean dragHandleEnabled, Shape shape, long containerColor, long contentColor, float shadowElevation, Function2 sheetContent, Function2 dragHandle, ComposableLambdaImpl content, int flags) {
        this.offsetAnimatable = offsetAnimatable;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onStateChange = onStateChange;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.tonalElevation = tonalElevation;
        this.dragHandleEnabled = dragHandleEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shadowElevation = shadowElevation;
        this.sheetContent = sheetContent;
        this.dragHandle = dragHandle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is ignored, and the final flags argument comes from RecomposeScopeImplKt.a(71) each
        // time, so every call passes the same flags.
        int updatedFlags = RecomposeScopeImplKt.a(71);
        ModalBottomSheetKt.b(this.offsetAnimatable, this.scope, this.onDismiss, this.onStateChange, this.modifier, this.sheetState, this.tonalElevation, this.dragHandleEnabled, this.shape, this.containerColor, this.contentColor, this.shadowElevation, this.sheetContent, this.dragHandle, this.content, ((Composer)p1), updatedFlags);
        return Unit.INSTANCE;
    }
}
