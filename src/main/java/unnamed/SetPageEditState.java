/*
 * Applies a finished page edit when invoked. The text held in textState is handed to the rich text
 * state, then the start and end positions are stored, focus is cleared and the optional onDone
 * callback runs last. Because of that order, the callback always sees the already updated states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import co.touchlab.kermit.Logger;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageEditComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetPageEditState implements Function0 {
   public final RichTextState richTextState;
   public final Integer initialPosition;
   public final int fallbackPosition;
   public final Integer finalPosition;
   public final FocusManager focusManager;
   public final Function0 onDone;
   public final MutableState textState;
   public final MutableState startPositionState;
   public final MutableState endPositionState;

   public SetPageEditState(RichTextState richTextState, Integer initialPosition, int fallbackPosition, Integer finalPosition,
         FocusManager focusManager, Function0 onDone, MutableState textState, MutableState startPositionState,
         MutableState endPositionState) {
      this.richTextState = richTextState;
      this.initialPosition = initialPosition;
      this.fallbackPosition = fallbackPosition;
      this.finalPosition = finalPosition;
      this.focusManager = focusManager;
      this.onDone = onDone;
      this.textState = textState;
      this.startPositionState = startPositionState;
      this.endPositionState = endPositionState;
   }

   @Override
   public final Object invoke() {
      Logger logger = PageEditComponentsKt.logger;
      String text = (String) textState.getValue();
      // The cast requires textState to hold a String or null; any other type throws
      // ClassCastException before any state is written.
      richTextState.z(text);
      // A null initialPosition or finalPosition falls back to fallbackPosition independently. For
      // example, initial null, final 12 and fallback 5 store 5 and 12.
      startPositionState.setValue(initialPosition != null ? initialPosition.intValue() : fallbackPosition);
      endPositionState.setValue(finalPosition != null ? finalPosition.intValue() : fallbackPosition);
      // clearFocus is called with force set to false, and only after both position states have
      // been written.
      focusManager.clearFocus(false);
      Function0 callback = onDone;
      // onDone may be null, in which case invoke just returns Unit.
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
