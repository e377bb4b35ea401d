/*
 * Captures the arguments of an ErrorInfoCard call and repeats that call with the same visibility,
 * title, message, modifier and elevation when invoked with a Composer and a changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.design.uikit.ErrorInfoCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorInfoCardContent implements Function2 {

    public ErrorInfoCardContent(boolean visible, String title, String message, Modifier modifier, float elevation, int changedFlags, int extraFlags) {
        this.visible = visible;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public final boolean visible;
    public final String title;
    public final String message;
    public final Modifier modifier;
    public final float elevation;
    public final int changedFlags;
    /**
     * Passed to ErrorInfoCard unchanged, whereas changedFlags gets its lowest bit set and goes
     * through updateChangedFlags first.
     */
    public final int extraFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is unboxed but never used; a non-Number argument throws
        // ClassCastException.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ErrorInfoCardKt.ErrorInfoCard(this.visible, this.title, this.message, this.modifier, this.elevation, composer, flags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
