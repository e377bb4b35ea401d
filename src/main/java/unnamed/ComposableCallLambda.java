/*
 * Holds the arguments of one of four composable calls and replays them when the composition
 * runtime invokes it with a Composer. Kind 0 goes to ButtonKt.a, kinds 1 and 2 go to LazyDslKt.a
 * and LazyDslKt.b, and any other kind goes to UniqTextField. The kinds share six Object slots, one
 * function slot and the modifier, enabled, changed and defaults fields, so the type each slot
 * holds depends on which constructor filled it. invoke casts each slot back to the type its branch
 * expects, so a kind that does not match its constructor fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import com.callevik.design.uikit.UniqTextFieldKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {

    /**
     * The button constructor sets 0 and the text field constructor sets 3. The list constructor
     * takes the value from its caller, and the casts in invoke require 1 for the vertical variant
     * or 2 for the horizontal one.
     */
    public final int kind;
    /**
     * Holds the click callback for the button, the LazyListState for both lists, or the current
     * text for the text field.
     */
    public final Object first;
    /**
     * Holds PaddingValues for the button and the lists, or the VisualTransformation for the text
     * field.
     */
    public final Object second;
    /**
     * Holds the Shape for the button, the arrangement for the lists, or the label for the text
     * field.
     */
    public final Object third;
    /**
     * Holds ButtonColors, the list alignment, or KeyboardOptions, depending on kind.
     */
    public final Object fourth;
    /**
     * Holds ButtonElevation, the list FlingBehavior, or KeyboardActions, depending on kind.
     */
    public final Object fifth;
    /**
     * Holds the BorderStroke, the list OverscrollEffect, or the hint text, depending on kind.
     */
    public final Object sixth;
    /**
     * For the button and list kinds it is OR-ed with 1 to build the flag value. The text field
     * passes it to UniqTextField as an ordinary argument.
     */
    public final int changed;
    /**
     * Holds the ComposableLambdaImpl content for the button, the Function1 item content for the
     * lists, or the onValueChange callback for the text field.
     */
    public final Function function;
    public final Modifier modifier;
    public final int defaults;
    public final boolean enabled;

    /**
     * Fixes kind at 3 so that invoke takes the default, text field branch.
     */
    public ComposableCallLambda(Modifier modifier, String text, String label, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled, int changed, int defaults, String hint, VisualTransformation visualTransformation, Function1 onValueChange, int flags) {
        this.kind = 3;
        this.modifier = modifier;
        this.first = text;
        this.third = label;
        this.fourth = keyboardOptions;
        this.fifth = keyboardActions;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
        this.sixth = hint;
        this.second = visualTransformation;
        this.function = onValueChange;
    }

    /**
     * Fixes kind at 0 so that invoke takes the button branch.
     */
    public ComposableCallLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors buttonColors, ButtonElevation buttonElevation, BorderStroke borderStroke, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int changed, int defaults) {
        this.kind = 0;
        this.first = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.third = shape;
        this.fourth = buttonColors;
        this.fifth = buttonElevation;
        this.sixth = borderStroke;
        this.second = paddingValues;
        this.function = composableLambdaImpl;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This is the only constructor that takes kind from its caller. arrangement and alignment are
     * typed Object so that one constructor serves both the vertical list (kind 1) and the
     * horizontal list (kind 2).
     */
    public ComposableCallLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = lazyListState;
        this.second = paddingValues;
        this.third = arrangement;
        this.fourth = alignment;
        this.fifth = flingBehavior;
        this.enabled = enabled;
        this.sixth = overscrollEffect;
        this.function = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int intValue = ((Number) p2).intValue();
        int kind = this.kind;
        int changed = this.changed;
        Function function = this.function;
        Object second = this.second;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        int defaults = this.defaults;
        switch (kind) {
            case 0:
                Composer buttonComposer = (Composer) p1;
                // Setting the low bit before the call maps changed 6 to 7 and leaves 7 as 7. The
                // list branches below do the same.
                int buttonFlags = RecomposeScopeImplKt.a(changed | 1);
                Function0 onClick = (Function0) first;
                PaddingValues paddingValues = (PaddingValues) second;
                ButtonKt.a(onClick, modifier, enabled, (Shape) third, (ButtonColors) fourth, (ButtonElevation) fifth, (BorderStroke) sixth, paddingValues, (ComposableLambdaImpl) function, buttonComposer, buttonFlags, defaults);
                return Unit.INSTANCE;
            case 1:
                Composer columnComposer = (Composer) p1;
                int columnFlags = RecomposeScopeImplKt.a(changed | 1);
                LazyListState columnState = (LazyListState) first;
                // Kind 1 casts third to a vertical arrangement and fourth to a horizontal
                // alignment. Kind 2 does the reverse.
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) third;
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) fourth;
                FlingBehavior columnFling = (FlingBehavior) fifth;
                OverscrollEffect columnOverscroll = (OverscrollEffect) sixth;
                Function1 columnContent = (Function1) function;
                LazyDslKt.a(modifier, columnState, (PaddingValues) second, verticalArrangement, horizontalAlignment, columnFling, enabled, columnOverscroll, columnContent, columnComposer, columnFlags, defaults);
                return Unit.INSTANCE;
            case 2:
                Composer rowComposer = (Composer) p1;
                int rowFlags = RecomposeScopeImplKt.a(changed | 1);
                LazyListState rowState = (LazyListState) first;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) third;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) fourth;
                FlingBehavior rowFling = (FlingBehavior) fifth;
                OverscrollEffect rowOverscroll = (OverscrollEffect) sixth;
                Function1 rowContent = (Function1) function;
                LazyDslKt.b(modifier, rowState, (PaddingValues) second, horizontalArrangement, verticalAlignment, rowFling, enabled, rowOverscroll, rowContent, rowComposer, rowFlags, defaults);
                return Unit.INSTANCE;
            default:
                Composer fieldComposer = (Composer) p1;
                // Unlike the other branches, this flag comes from the constant 1 and does not use
                // changed. changed and defaults go to UniqTextField as plain arguments.
                int fieldFlags = RecomposeScopeImplKt.a(1);
                String text = (String) first;
                String label = (String) third;
                KeyboardOptions keyboardOptions = (KeyboardOptions) fourth;
                KeyboardActions keyboardActions = (KeyboardActions) fifth;
                String hint = (String) sixth;
                VisualTransformation visualTransformation = (VisualTransformation) second;
                Function1 onValueChange = (Function1) function;
                UniqTextFieldKt.UniqTextField(modifier, text, label, keyboardOptions, keyboardActions, enabled, changed, defaults, hint, visualTransformation, onValueChange, fieldComposer, fieldFlags);
                return Unit.INSTANCE;
        }
    }
}
