/*
 * Renders one of six modifier-taking composables when Compose calls invoke with a Composer and a
 * changed mask. $switch_field chooses which one, and the stored modifier is passed through
 * unchanged. Indexes 0 to 4 map to named sections, and any other value, including negatives, falls
 * to the shimmer effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.GuidebookTimelineDotKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.ShimmerEffectKt;
import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;
import com.callevik.markets.impl.presentation.markets.MarketsScreenContentKt;
import com.callevik.uniqunits.presentation.activities.main.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable lambdas that only take a modifier; the switch field picks the composable. */
public final class ModifierComposableLambda implements Function2 {
    /**
     * Fixed at construction, so an instance always renders the same composable.
     */
    public final int $switch_field;
    /**
     * Passed to whichever composable runs; this class never changes it.
     */
    public final Modifier modifier;

    public ModifierComposableLambda(Modifier modifier, int i, int switchIndex) {
        this.$switch_field = switchIndex;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The caller's changed value is unboxed just above and then dropped. Each branch computes
        // its flags from a fixed constant rather than from what Compose passed in.
        switch (this.$switch_field) {
            case 0:
                int dividerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CardElementContentKt.DashedDivider(this.modifier, composer, dividerFlags);
                break;
            case 1:
                int timelineFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuidebookTimelineDotKt.TimelineLine(this.modifier, composer, timelineFlags);
                break;
            case 2:
                int tradingCasesFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                GuidebookTradingCasesScreenKt.TradingCasesSection(this.modifier, composer, tradingCasesFlags);
                break;
            case 3:
                // Only this branch passes 7 to updateChangedFlags; the other five all pass 1, so
                // keep them distinct if branches are merged.
                int loadingFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                LoadingScreenKt.LoadingIndicator(this.modifier, composer, loadingFlags);
                break;
            case 4:
                int marketsFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MarketsScreenContentKt.MarketsSection(this.modifier, composer, marketsFlags);
                break;
            // Reached by 5 and by any value outside 0 to 4.
            default:
                int shimmerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ShimmerEffectKt.ShimmerEffect(this.modifier, composer, shimmerFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
