/*
 * Restart lambda that reruns PageListClickableText with its ten captured arguments in the same
 * order, on the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListClickableTextKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinitionPopupState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageListClickableTextLambda implements Function2 {
    public final String text;
    public final List annotations;
    public final long colorValue;
    public final Density density;
    public final Modifier modifier;
    /**
     * clickOffset and selectionStart are passed through unchanged; this class never reads or
     * adjusts them.
     */
    public final int clickOffset;
    public final int selectionStart;
    public final DefinitionPopupState popupState;
    public final Function2 onDefinitionClick;
    public final Function0 onDismiss;
    public final int changedFlags;

    /**
     * The arguments are stored as given and never changed, so new arguments need a new instance;
     * changedFlags holds the caller's flags from when the lambda was built.
     */
    public PageListClickableTextLambda(String text, List annotations, long colorValue, Density density, Modifier modifier, int clickOffset, int selectionStart, DefinitionPopupState popupState, Function2 onDefinitionClick, Function0 onDismiss, int changedFlags) {
        this.text = text;
        this.annotations = annotations;
        this.colorValue = colorValue;
        this.density = density;
        this.modifier = modifier;
        this.clickOffset = clickOffset;
        this.selectionStart = selectionStart;
        this.popupState = popupState;
        this.onDefinitionClick = onDefinitionClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured flags before updateChangedFlags, and the Integer that
        // the runtime passes is read and discarded.
        PageListClickableTextKt.PageListClickableText(this.text, this.annotations, this.colorValue, this.density, this.modifier, this.clickOffset, this.selectionStart, this.popupState, this.onDefinitionClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
