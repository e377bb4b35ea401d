/*
 * Holds the arguments of one of three composable calls and replays that call when invoked with a
 * Composer. Its mode selects the call: 0 re-calls AndroidMenu_androidKt.b, 1 re-calls ButtonKt.b,
 * and any other value re-calls ChartExamplePopup. Each constructor fixes mode and stores its
 * arguments in shared Object fields whose type depends on mode, so a field such as content holds a
 * Function2, a Shape or a Function1. Before every call, the stored changedBits with bit 0 set goes
 * through RecomposeScopeImplKt.a, and forceBits is passed on unchanged.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.impl.presentation.screens.guidebook.kit.ChartExamplePopupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    /**
     * Set only by the constructor used: 0 by the MenuItemColors one, 1 by the Shape and
     * ButtonColors one, and 2 by the chart one. invoke treats every value other than 0 and 1 as
     * the chart case.
     */
    public final int mode;
    /**
     * A ComposableLambdaImpl in modes 0 and 1, and a CardElement.ChartExample in mode 2.
     */
    public final Object impl;
    public final Function0 onClick;
    /**
     * A Modifier in modes 0 and 1, and the screen id String in mode 2.
     */
    public final Object modifier;
    /**
     * A Function2 in mode 0, a Shape in mode 1, and a Function1 in mode 2.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * MenuItemColors, ButtonColors or SharedTransitionScope, depending on mode.
     */
    public final Object colors;
    /**
     * PaddingValues in modes 0 and 1, and an AnimatedVisibilityScope in mode 2.
     */
    public final Object paddingValues;
    /**
     * Bit 0 is ORed in before RecomposeScopeImplKt.a sees it, so a stored 0x6 is passed as 0x7 and
     * a stored 0x7 stays 0x7.
     */
    public final int changedBits;
    /**
     * Handed to the target as its last argument, untouched.
     */
    public final int forceBits;

    public ComposeContentLambda(final ComposableLambdaImpl impl, final Function0 onClick, final Modifier modifier, final Function2 content, final boolean enabled, final MenuItemColors colors, final PaddingValues paddingValues, final int changedBits, final int forceBits) {
        this.mode = 0;
        this.impl = impl;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.paddingValues = paddingValues;
        this.changedBits = changedBits;
        this.forceBits = forceBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Each case casts the shared fields back to the types its constructor stored, so a mode
        // that does not match the field contents fails here with a ClassCastException.
        switch (this.mode) {
            case 0: {
                final ComposableLambdaImpl impl = (ComposableLambdaImpl)this.impl;
                final Function0 onClick = this.onClick;
                final Modifier modifier = (Modifier)this.modifier;
                final Function2 content = (Function2)this.content;
                final boolean enabled = this.enabled;
                final MenuItemColors menuItemColors = (MenuItemColors)this.colors;
                final PaddingValues contentPadding = (PaddingValues)this.paddingValues;
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                final int updatedFlags = RecomposeScopeImplKt.a(this.changedBits | 0x1);
                final int forceBits = this.forceBits;
                // Arguments follow the mode-0 constructor's parameter order exactly.
                AndroidMenu_androidKt.b(impl, onClick, modifier, content, enabled, menuItemColors, contentPadding, composer, updatedFlags, forceBits);
                return Unit.INSTANCE;
            }
            case 1: {
                final Function0 onClick2 = this.onClick;
                final Modifier modifier2 = (Modifier)this.modifier;
                final boolean enabled2 = this.enabled;
                final Shape shape = (Shape)this.content;
                final ButtonColors buttonColors = (ButtonColors)this.colors;
                final PaddingValues paddingValues = (PaddingValues)this.paddingValues;
                final ComposableLambdaImpl impl2 = (ComposableLambdaImpl)this.impl;
                final Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                final int updatedFlags = RecomposeScopeImplKt.a(this.changedBits | 0x1);
                final int forceBits2 = this.forceBits;
                // Here impl comes after paddingValues, to match ButtonKt.b's order rather than the
                // field order.
                ButtonKt.b(onClick2, modifier2, enabled2, shape, buttonColors, paddingValues, impl2, composer, updatedFlags, forceBits2);
                return Unit.INSTANCE;
            }
            default: {
                final CardElement.ChartExample chartExample = (CardElement.ChartExample)this.impl;
                final String screenId = (String)this.modifier;
                final Function1 function1 = (Function1)this.content;
                final SharedTransitionScope sharedTransitionScope = (SharedTransitionScope)this.colors;
                final AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope)this.paddingValues;
                final Composer composer2 = (Composer)composerArg;
                ((Number)changedArg).intValue();
                final int updatedFlags = RecomposeScopeImplKt.a(this.changedBits | 0x1);
                final int forceBits3 = this.forceBits;
                // The popup takes enabled and onClick third and fourth, ahead of the Function1
                // kept in content.
                ChartExamplePopupKt.ChartExamplePopup(chartExample, screenId, this.enabled, this.onClick, function1, sharedTransitionScope, animatedVisibilityScope, composer2, updatedFlags, forceBits3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter names follow the shared fields, not their meaning here: modifier carries the
     * screen id, content a Function1, colors a SharedTransitionScope and paddingValues an
     * AnimatedVisibilityScope.
     */
    public ComposeContentLambda(final CardElement.ChartExample impl, final String modifier, final boolean enabled, final Function0 onClick, final Function1 content, final SharedTransitionScope colors, final AnimatedVisibilityScope paddingValues, final int changedBits, final int forceBits) {
        this.mode = 2;
        this.impl = impl;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.colors = colors;
        this.paddingValues = paddingValues;
        this.changedBits = changedBits;
        this.forceBits = forceBits;
    }

    /**
     * The Shape is kept in content and the ComposableLambdaImpl in impl; case 1 casts both back to
     * those types.
     */
    public ComposeContentLambda(final Function0 onClick, final Modifier modifier, final boolean enabled, final Shape content, final ButtonColors colors, final PaddingValues paddingValues, final ComposableLambdaImpl impl, final int changedBits, final int forceBits) {
        this.mode = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.colors = colors;
        this.paddingValues = paddingValues;
        this.impl = impl;
        this.changedBits = changedBits;
        this.forceBits = forceBits;
    }
}
