/*
 * Calls SymbolNameLabel with the captured symbol, highlighted flag and color each time it is
 * invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.chart.api.model.SymbolUIModel;
import com.callevik.chart.impl.presentation.screens.chart.SymbolPickerOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SymbolPickerOverlayContent implements Function2 {
   public final SymbolUIModel symbol;
   public final boolean highlighted;
   public final long color;

   public SymbolPickerOverlayContent(SymbolUIModel symbol, boolean highlighted, long color, int changed) {
      this.symbol = symbol;
      this.highlighted = highlighted;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The flags passed on are the fixed value 3073 run through updateChangedFlags, whatever the
      // invoke arguments are.
      SymbolPickerOverlayKt.SymbolNameLabel(this.symbol, highlighted, color, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
      return Unit.INSTANCE;
   }
}
