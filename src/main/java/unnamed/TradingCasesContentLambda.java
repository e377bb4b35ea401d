/*
 * Holds the arguments of one of two composable calls and repeats that call when invoked with a
 * Composer and a changed value. The constructor taking a List and a Set sets kind 0, which calls
 * TradingCasesContent. The other constructor sets kind 1, which calls IconButtonKt.a with a
 * Modifier, IconButtonColors, Shape and Function2 content. Shared fields hold different types per
 * kind, and invoke casts them back in each branch.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradingCasesContentLambda implements Function2 {

    public final int kind;
    /**
     * The List in kind 0, the Modifier in kind 1.
     */
    public final Object items;
    /**
     * The selection Set in kind 0, the IconButtonColors in kind 1.
     */
    public final Object selected;
    public final boolean enabled;
    /**
     * The String text in kind 0, the Shape in kind 1.
     */
    public final Object shape;
    public final int changedFlags;
    /**
     * The Function1 item callback in kind 0, the Function2 button content in kind 1.
     */
    public final Function content;
    public final Function0 onClick;
    public final int extraFlags;

    public TradingCasesContentLambda(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Shape shape, Function2 content, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.onClick = onClick;
        this.items = modifier;
        this.enabled = enabled;
        this.selected = colors;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                List list = (List) this.items;
                Set set = (Set) this.selected;
                String text = (String) this.shape;
                Function1 onItemClick = (Function1) this.content;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here extraFlags, not changedFlags, gets the lowest bit and goes through
                // updateChangedFlags. changedFlags is passed as an ordinary int argument ahead of
                // onItemClick. changedArg is unboxed and ignored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                GuidebookTradingCasesScreenKt.TradingCasesContent(list, set, this.enabled, text, this.changedFlags, onItemClick, this.onClick, composer, flags);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.items;
                IconButtonColors iconButtonColors = (IconButtonColors) this.selected;
                Shape shape = (Shape) this.shape;
                Function2 buttonContent = (Function2) this.content;
                Composer buttonComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // This branch uses the two flag fields the opposite way. changedFlags gets the
                // lowest bit and updateChangedFlags, while extraFlags is passed unchanged as the
                // last argument.
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IconButtonKt.a(this.onClick, modifier, this.enabled, iconButtonColors, shape, buttonContent, buttonComposer, buttonFlags, this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always produces kind 0; the text is stored in the field named shape and the item callback in
     * content.
     */
    public TradingCasesContentLambda(int changedFlags, int extraFlags, String text, List list, Set set, Function0 onClick, Function1 onItemClick, boolean enabled) {
        this.kind = 0;
        this.items = list;
        this.selected = set;
        this.enabled = enabled;
        this.shape = text;
        this.changedFlags = changedFlags;
        this.content = onItemClick;
        this.onClick = onClick;
        this.extraFlags = extraFlags;
    }
}
