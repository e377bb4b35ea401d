/*
 * Calls one of two subscription popup composables again with the captured UI state and action
 * callback, taking the Composer from each call. Variant 0 calls startTrialHeader, and every other
 * variant calls startTrialButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.profile.impl.presentation.subscription.SubscriptionUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPopupContent implements Function2 {
   public final int variant;
   public final SubscriptionUiState state;
   public final Function1 onAction;
   public final int changed;

   public SubscriptionPopupContent(SubscriptionUiState state, Function1 onAction, int changed, int variant) {
      this.variant = variant;
      this.state = state;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.variant) {
      case 0:
         // Both arms pass the captured changed value with its low bit set through
         // updateChangedFlags. For example, 4 becomes 5 and 5 stays 5.
         PopupSubscriptionScreenRootKt.startTrialHeader(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      default:
         PopupSubscriptionScreenRootKt.startTrialButton(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
         return Unit.INSTANCE;
      }
   }
}
