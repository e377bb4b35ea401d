/*
 * Replays SystemBarsEffectKt.SystemBarsEffect with a stored color, two booleans and extraFlags. It
 * supplies the Composer from invoke and a mask derived from the stored changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.uniqunits.presentation.systembars.SystemBarsEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SystemBarsLambda implements Function2 {
    public final long color;
    public final boolean darkIcons;
    public final boolean lightNavBar;
    public final int changedFlags;
    public final int extraFlags;

    public SystemBarsLambda(final long color, final boolean darkIcons, final boolean lightNavBar, final int changedFlags, final int extraFlags) {
        this.color = color;
        this.darkIcons = darkIcons;
        this.lightNavBar = lightNavBar;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on the stored mask before updateChangedFlags; for example, 2 becomes 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // extraFlags comes after the updated mask and is passed exactly as stored, unlike
        // changedFlags.
        SystemBarsEffectKt.SystemBarsEffect(this.color, this.darkIcons, this.lightNavBar, composer, flags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
