/*
 * Draws one of four composables, chosen by kind, passing each the same title and message strings
 * stored at construction. Kinds 0, 1 and 2 each call their own composable. Any other value goes to
 * LabeledPriceText. Every branch passes the same flag word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;
import com.callevik.chart.impl.presentation.screens.chart.components.StopLossWarningOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardContentKt;
import com.callevik.profile.impl.presentation.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final int kind;
    public final String title;
    public final String message;

    /**
     * kind comes from the third constructor argument and message from the fourth, so the argument
     * order differs from the field order.
     */
    public OverlayContent(String str, int i, int i2, String str2) {
        this.kind = i2;
        this.title = str;
        this.message = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.kind;
        String str = this.message;
        String str2 = this.title;
        switch (i) {
            case 0:
                CardContentKt.CardTitleBlock(str2, str, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                ProfileScreenKt.ProfileInfoRow(str2, str, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                RequestMetricsOverlayKt.MetricRow(str2, str, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                StopLossWarningOverlayKt.LabeledPriceText(str2, str, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
