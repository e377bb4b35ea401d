/*
 * Lets the key-event dispatch helper reach an AppCompatDialog's own dispatch by forwarding each
 * event to the dialog's superDispatchKeyEvent and returning its result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyEventDispatcher implements KeyEventDispatcher.Component {
   public final AppCompatDialog dialog;

   public DialogKeyEventDispatcher(AppCompatDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final boolean superDispatchKeyEvent(KeyEvent event) {
      return dialog.superDispatchKeyEvent(event);
   }
}
