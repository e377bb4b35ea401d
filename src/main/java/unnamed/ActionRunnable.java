/*
 * Runs a wrapped Kotlin action when executed as a Runnable. The integer variant picks a switch
 * branch, but every branch, including the default for any unlisted value, ends by invoking the
 * action exactly once.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Runnable {
   public final int variant;
   public final Function0 action;

   public ActionRunnable(int variant, Function0 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      Function0 action = this.action;
      // Cases 0 and 3 also read a static field before invoking, but the action still runs last in
      // every branch, once per run call.
      switch (variant) {
         case 0:
            Handler handler = Actual_androidKt.a;
            action.invoke();
            break;
         case 1:
            action.invoke();
            break;
         case 2:
            action.invoke();
            break;
         case 3:
            Function1 holderCallback = AndroidViewHolder.v;
            action.invoke();
            break;
         default:
            action.invoke();
      }
   }
}
