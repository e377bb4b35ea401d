/*
 * Stores every argument of a modal bottom sheet call so it can be replayed: invoking with a
 * Composer and an Integer calls ModalBottomSheetKt.a again with the same captured values. Only the
 * flags are adjusted per call; all other arguments are passed exactly as captured.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalBottomSheetContent implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float tonalElevation;
    public final boolean swipeEnabled;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long scrimColor;
    public final Function2 dragHandle;
    public final Function2 sheetHeader;
    public final ModalBottomSheetProperties properties;
    public final ComposableLambdaImpl content;
    /**
     * Flags captured from the original call; invoke sets their low bit and passes them through
     * RecomposeScopeImplKt.a before use.
     */
    public final int changedFlags;

    public ModalBottomSheetContent(Function0 onDismiss, Modifier modifier, SheetState sheetState, float tonalElevation, boolean swipeEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Function2 sheetHeader, ModalBottomSheetProperties properties, ComposableLambdaImpl content, int changedFlags) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.tonalElevation = tonalElevation;
        this.swipeEnabled = swipeEnabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.sheetHeader = sheetHeader;
        this.properties = properties;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();

        // The Integer argument was only checked to be an Integer (null throws) and its value is
        // ignored; the forwarded flags come from changedFlags alone.
        int updatedFlags = RecomposeScopeImplKt.a(changedFlags | 1);
        // Arguments keep the constructor's order, with the Composer inserted just before the
        // flags.
        ModalBottomSheetKt.a(onDismiss, modifier, sheetState, tonalElevation, swipeEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, sheetHeader, properties, content, (Composer) obj, updatedFlags);
        return unit;
    }
}
