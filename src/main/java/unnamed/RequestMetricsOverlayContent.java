/*
 * Calls the ResizableOverlay composable again with the modifier, both lists, text, both flags and
 * action captured at construction. It takes the Composer from each invoke call. Both switch arms
 * make the same call, so the variant does not change what happens.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.impl.presentation.screens.chart.components.RequestMetricsOverlayKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RequestMetricsOverlayContent implements Function2 {
   public final int variant;
   public final Modifier modifier;
   public final List firstList;
   public final List secondList;
   public final String text;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Function0 action;
   public final int changed;

   public RequestMetricsOverlayContent(Modifier modifier, List firstList, List secondList, String text, boolean firstFlag,
         boolean secondFlag, Function0 action, int changed, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.firstList = firstList;
      this.secondList = secondList;
      this.text = text;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.action = action;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // The saved changed flags get their lowest bit set before updateChangedFlags adjusts
            // them. For example, a captured 6 is passed on as 7, and a captured 7 stays 7. The
            // Composer is used only for this call and is never stored.
            RequestMetricsOverlayKt.ResizableOverlay(modifier, firstList, secondList, text, firstFlag, secondFlag, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            RequestMetricsOverlayKt.ResizableOverlay(modifier, firstList, secondList, text, firstFlag, secondFlag, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
