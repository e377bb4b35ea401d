/*
 * Calls one of two SliderDefaults members again with the slider arguments captured at
 * construction, as a function of a Composer and a changed-flags value. Variant 0 calls d, and
 * every other variant calls e. Both receive the same state, modifier, enabled flag, colors, two
 * lambdas, two sizes, the given Composer and adjusted flags.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderContent implements Function2 {
   public final int variant;
   public final SliderDefaults defaults;
   public final SliderState state;
   public final Modifier modifier;
   public final boolean enabled;
   public final SliderColors colors;
   public final Function2 firstLambda;
   public final Function3 secondLambda;
   public final float firstSize;
   public final float secondSize;
   public final int changed;

   public SliderContent(SliderDefaults defaults, SliderState state, Modifier modifier, boolean enabled, SliderColors colors,
         Function2 firstLambda, Function3 secondLambda, float firstSize, float secondSize, int changed, int variant) {
      this.variant = variant;
      this.defaults = defaults;
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.firstLambda = firstLambda;
      this.secondLambda = secondLambda;
      this.firstSize = firstSize;
      this.secondSize = secondSize;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any variant other than 0, negative values included, goes to the default arm and calls e.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            SliderDefaults instance = SliderDefaults.INSTANCE;
            // The call goes through the captured defaults instance. The changed flags get their
            // low bit set first, so a captured 0 becomes 1 and a captured 4 becomes 5 before
            // updateChangedFlags.
            defaults
               .d(
                  state,
                  modifier,
                  enabled,
                  colors,
                  firstLambda,
                  secondLambda,
                  firstSize,
                  secondSize,
                  composer,
                  RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            SliderDefaults instance = SliderDefaults.INSTANCE;
            defaults
               .e(
                  state,
                  modifier,
                  enabled,
                  colors,
                  firstLambda,
                  secondLambda,
                  firstSize,
                  secondSize,
                  composer,
                  RecomposeScopeImplKt.updateChangedFlags(changed | 1)
               );
            return Unit.INSTANCE;
         }
      }
   }
}
