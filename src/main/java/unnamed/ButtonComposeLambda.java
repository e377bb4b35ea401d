/*
 * Re-runs one of five composable calls as a (Composer, Int) → Unit block, reusing the arguments
 * captured when the object was built. Each of the five constructors fixes variant and spreads its
 * seven arguments over the shared slots first, second, third, fourth, flag, content and changed.
 * invoke switches on variant, casts the slots back to the types that constructor stored and
 * forwards them, with the composer, to the matching target. Which slot holds which value differs
 * by variant, so a constructor and its branch in invoke must be changed together.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.callevik.auth.impl.presentation.screens.AuthUiCommonKt;

import dev.chrisbanes.haze.HazeState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ButtonComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke: 0 the auth layout, 1 BasicTooltipKt.b, 2 ContextMenuUiKt.c, 3
     * IconButtonKt.b, and 4 through the default branch, TooltipKt.b.
     */
    public final int variant;
    /**
     * Holds a Modifier in variants 0, 2, 3 and 4, and the TooltipState in variant 1.
     */
    public final Object second;
    /**
     * Holds a Function0 in variants 0, 2 and 3, a MutableState in variant 1 and the anchor
     * ComposableLambdaImpl in variant 4.
     */
    public final Object fourth;
    public final boolean flag;
    /**
     * Holds a String in variants 0 and 2, a Shape in variant 3 and a PopupPositionProvider in
     * variants 1 and 4.
     */
    public final Object first;
    /**
     * Holds the HazeState (0), CoroutineScope (1), ContextMenuColors (2), IconButtonColors (3) or
     * TooltipState (4).
     */
    public final Object third;
    /**
     * Holds a Function2 in variant 3, a Function3 in variant 2 and a ComposableLambdaImpl in the
     * rest.
     */
    public final Function content;
    /**
     * Changed mask captured from the first call and reused on every re-run; invoke ignores the Int
     * it receives in its place.
     */
    public final int changed;

    /**
     * Icon-button form (variant 3); its arguments reach IconButtonKt.b in the order modifier,
     * Function0, flag, shape, colors, content.
     */
    public ButtonComposeLambda(Modifier second, Function0 fourth, boolean flag, Shape first, IconButtonColors third,
            Function2 content, int changed) {
        this.variant = 3;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Function content = this.content;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    String text = (String) first;
                    Modifier modifier = (Modifier) second;
                    HazeState hazeState = (HazeState) third;
                    Function0 function0 = (Function0) fourth;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is ORed into the captured mask before updateChangedFlags adjusts it
                    // for the re-run; a stored changed of 6 is passed in as 7.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The boolean goes first here, ahead of the String taken from first.
                    AuthUiCommonKt.AuthScreenLayout(flag, text, modifier, hazeState, function0, composableLambdaImpl, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PopupPositionProvider positionProvider = (PopupPositionProvider) first;
                    TooltipState tooltipState = (TooltipState) second;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    MutableState mutableState = (MutableState) fourth;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The boolean goes fourth, between the CoroutineScope and the MutableState.
                    BasicTooltipKt.b(positionProvider, tooltipState, coroutineScope, flag, mutableState, composableLambdaImpl, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String label = (String) first;
                    ContextMenuColors colors = (ContextMenuColors) third;
                    Modifier modifier = (Modifier) second;
                    Function3 function3 = (Function3) content;
                    Function0 function0 = (Function0) fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The order is label, flag, colors, modifier, the Function3 from content, then
                    // the Function0 from fourth.
                    ContextMenuUiKt.c(label, flag, colors, modifier, function3, function0, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) second;
                    Function0 function0 = (Function0) fourth;
                    Shape shape = (Shape) first;
                    IconButtonColors colors = (IconButtonColors) third;
                    Function2 function2 = (Function2) content;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IconButtonKt.b(modifier, function0, flag, shape, colors, function2, composer, flags);
                    return Unit.INSTANCE;
                }
            // Reached by variant 4 and by any other value. For this branch content carries the
            // tooltip lambda and fourth the anchor lambda.
            default:
                {
                    PopupPositionProvider positionProvider = (PopupPositionProvider) first;
                    ComposableLambdaImpl tooltip = (ComposableLambdaImpl) content;
                    TooltipState tooltipState = (TooltipState) third;
                    Modifier modifier = (Modifier) second;
                    ComposableLambdaImpl anchorContent = (ComposableLambdaImpl) fourth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TooltipKt.b(positionProvider, tooltip, tooltipState, modifier, flag, anchorContent, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1: the TooltipState sits in second and the MutableState in fourth.
     */
    public ButtonComposeLambda(PopupPositionProvider first, TooltipState second, CoroutineScope third, boolean flag,
            MutableState fourth, ComposableLambdaImpl content, int changed) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Variant 4: both lambdas are ComposableLambdaImpl and go into content and fourth, which
     * invoke reads back as tooltip and anchorContent.
     */
    public ButtonComposeLambda(PopupPositionProvider first, ComposableLambdaImpl content, TooltipState third,
            Modifier second, boolean flag, ComposableLambdaImpl fourth, int changed) {
        this.variant = 4;
        this.first = first;
        this.content = content;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Variant 2: the Function3 is stored as content and the Function0 as fourth.
     */
    public ButtonComposeLambda(String first, boolean flag, ContextMenuColors third, Modifier second, Function3 content,
            Function0 fourth, int changed) {
        this.variant = 2;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.content = content;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Variant 0: the HazeState is stored in third.
     */
    public ButtonComposeLambda(boolean flag, String first, Modifier second, HazeState third, Function0 fourth,
            ComposableLambdaImpl content, int changed) {
        this.variant = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
    }
}
