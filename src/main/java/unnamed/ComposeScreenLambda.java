/*
 * Packs the arguments of one of three composable calls into a single Function2 so Compose can
 * invoke it later with a Composer: DatePickerKt.a, ProfileScreenKt.ProfileMenuItem or
 * SnapshotPreviewSectionKt.SnapshotPreviewSection. Each constructor fixes kind and stores its
 * arguments in the shared generic fields, whose meaning depends on kind. invoke casts them back
 * and forwards them together with flags derived from changedBits.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.callevik.chart.core.ChartUiState;
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewSectionKt;
import com.callevik.chart.impl.presentation.screens.chart.handlers.SnapshotCaptureState;
import com.callevik.profile.impl.presentation.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Set to 2, 1 or 0 by the three constructors in order; invoke's default branch handles 2.
     */
    public final int kind;
    /**
     * Holds the capture state (kind 2), the group id (kind 1) or the icon (kind 0); secondary and
     * tertiary are likewise reused differently per kind.
     */
    public final Object primary;
    public final Object secondary;
    public final boolean flag;
    public final Function0 callback;
    public final Object tertiary;
    public final int changedBits;

    public ComposeScreenLambda(SnapshotCaptureState captureState, ChartUiState uiState, boolean flag, Function0 callback, Function1 bounds, int initialValue) {
        this.kind = 2;
        this.primary = captureState;
        this.secondary = uiState;
        this.flag = flag;
        this.callback = callback;
        this.tertiary = bounds;
        this.changedBits = initialValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                // The second argument is only cast to check that it is an Integer; the flags
                // passed on come from changedBits instead.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Unlike the other two branches, this one passes changedBits unchanged as a
                // separate trailing argument and puts RecomposeScopeImplKt.a(1) in the flags
                // position.
                DatePickerKt.a(this.callback, ((ImageVector)this.primary), ((String)this.secondary), ((Modifier)this.tertiary), this.flag, composer, RecomposeScopeImplKt.a(1), this.changedBits);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // The lowest bit is set before RecomposeScopeImplKt.a sees the value; for example
                // changedBits 6 becomes 7.
                ProfileScreenKt.ProfileMenuItem(((String)this.secondary), ((String)this.primary), ((DrawableResource)this.tertiary), this.flag, this.callback, composer, RecomposeScopeImplKt.a(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                SnapshotPreviewSectionKt.SnapshotPreviewSection(((SnapshotCaptureState)this.primary), ((ChartUiState)this.secondary), this.flag, this.callback, ((Function1)this.tertiary), composer, RecomposeScopeImplKt.a(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeScreenLambda(String title, String groupId, DrawableResource icon, boolean enabled, Function0 onClick, int changedBits) {
        this.kind = 1;
        this.secondary = title;
        this.primary = groupId;
        this.tertiary = icon;
        this.flag = enabled;
        this.callback = onClick;
        this.changedBits = changedBits;
    }

    public ComposeScreenLambda(Function0 callback, ImageVector icon, String description, Modifier modifier, boolean enabled, int tag, int changedBits) {
        this.kind = 0;
        this.callback = callback;
        this.primary = icon;
        this.secondary = description;
        this.tertiary = modifier;
        this.flag = enabled;
        this.changedBits = changedBits;
    }
}
