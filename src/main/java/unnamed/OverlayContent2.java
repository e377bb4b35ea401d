/*
 * Packs two different composable calls behind one Function2, and the constructor used decides
 * which one runs. The (Long, boolean, int) constructor sets variant 1 and later replays
 * RequestMetricsOverlay with the Long. The (boolean, Function2, int) constructor sets variant 0
 * and replays the predictive back handler with the stored content lambda. payload is a shared
 * Object field that invoke casts back according to variant. With these constructors, the variant
 * and the runtime type of payload therefore always match.
 */
package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContent2 implements Function2 {
    public final int variant;
    public final Object payload;
    public final boolean enabled;
    public final int changedFlags;

    public OverlayContent2(Long payload, boolean enabled, int changedFlags) {
        this.variant = 1;
        this.payload = payload;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public OverlayContent2(boolean enabled, Function2 payload, int changedFlags) {
        this.variant = 0;
        this.enabled = enabled;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Only the variant-0 constructor stores a Function2 here, so this cast matches how
                // that constructor built the object.
                Function2 content = (Function2) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                PredictiveBackHandlerKt.a(this.enabled, content, composer, flags);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 lands here. Only the Long constructor sets 1, and its
                // boxed payload may be null.
                Long value = (Long) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored mask, exactly as in branch 0.
                int flags2 = RecomposeScopeImplKt.a(this.changedFlags | 1);
                RequestMetricsOverlayKt.RequestMetricsOverlay(value, this.enabled, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
