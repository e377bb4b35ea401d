/*
 * Adapts the Quote composable to a two-argument function. The text, three flags and a changed
 * value are captured at construction. Each invoke passes them, with the Composer it receives, to
 * CardElementContentKt.Quote and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardElementLambda implements Function2 {
   public final String text;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final int changed;

   public CardElementLambda(String text, int changed, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
      this.text = text;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // changedArg is only cast, and a null one throws here. The stored changed value with bit 0
      // set goes to RecomposeScopeImplKt.a instead; for example 4 becomes 5 and 5 stays 5.
      CardElementContentKt.Quote(this.text, this.firstFlag, this.secondFlag, this.thirdFlag, composer, RecomposeScopeImplKt.a(this.changed | 1));
      return Unit.INSTANCE;
   }
}
