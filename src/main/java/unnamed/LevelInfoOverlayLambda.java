/*
 * Calls LevelInfoOverlayKt.levelInfoOverlay with the captured data, level and modifier when
 * invoked with a Composer and an Integer, and returns Unit. Both kind branches make the same call,
 * with RecomposeScopeImplKt.a(1) as the fifth argument and the stored changed value as the last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.overlays.LevelInfoData;
import com.callevik.chart.impl.presentation.screens.chart.components.overlays.LevelInfoOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LevelInfoOverlayLambda implements Function2 {
    public final int kind;
    public final LevelInfoData data;
    public final int level;
    public final Modifier modifier;
    public final int changed;

    /**
     * The fifth constructor argument is stored as changed and the sixth as kind.
     */
    public LevelInfoOverlayLambda(LevelInfoData levelInfoData, int i, Modifier modifier, int i2, int i3, int i4) {
        this.kind = i4;
        this.data = levelInfoData;
        this.level = i;
        this.modifier = modifier;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The constant 1 is used here instead of a captured flag, so every call passes the
                // same fifth argument.
                int a = RecomposeScopeImplKt.a(1);
                LevelInfoOverlayKt.levelInfoOverlay(this.data, this.level, this.modifier, composer, a, this.changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a2 = RecomposeScopeImplKt.a(1);
                LevelInfoOverlayKt.levelInfoOverlay(this.data, this.level, this.modifier, composer2, a2, this.changed);
                return Unit.INSTANCE;
        }
    }
}
