/*
 * A Function2 body that recomposes DefinableTextKt.DefinableText with the twelve values captured
 * at construction, in the order the constructor received them, plus the Composer it is given. The
 * constant 12582913 and the stored changedFlags each go through RecomposeScopeImplKt.a before
 * being passed as the last two arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.kit.DefinableTextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefinableTextContent implements Function2 {
    public final String text;
    public final List items;
    public final boolean firstOption;
    public final String secondText;
    public final Integer firstValue;
    public final Integer secondValue;
    public final String thirdText;
    public final String fourthText;
    public final Integer thirdValue;
    public final Integer fourthValue;
    public final boolean secondOption;
    public final String fifthText;
    /**
     * This value reaches DefinableText as the final argument after passing through
     * RecomposeScopeImplKt.a.
     */
    public final int changedFlags;

    public DefinableTextContent(String text, List items, boolean firstOption, String secondText, Integer firstValue, Integer secondValue, String thirdText, String fourthText, Integer thirdValue, Integer fourthValue, boolean secondOption, String fifthText, int changed, int changedFlags) {
        this.text = text;
        this.items = items;
        this.firstOption = firstOption;
        this.secondText = secondText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.secondOption = secondOption;
        this.fifthText = fifthText;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DefinableTextKt.DefinableText(this.text, this.items, this.firstOption, this.secondText, this.firstValue, this.secondValue, this.thirdText, this.fourthText, this.thirdValue, this.fourthValue, this.secondOption, this.fifthText, composer, RecomposeScopeImplKt.a(12582913), RecomposeScopeImplKt.a(this.changedFlags));
        return Unit.INSTANCE;
    }
}
