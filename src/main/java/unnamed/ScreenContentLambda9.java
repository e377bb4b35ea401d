/*
 * Stores the arguments of one of three button composables and issues that call again when invoked
 * with a Composer and a changed value. kind picks the target. 0 calls DeleteAccountButton with a
 * String and a second Function0. 1 calls RichTextStyleButton with an ImageVector and a Color. Any
 * other value calls YAxisButton with a Modifier and a ComposableLambdaImpl. The untyped fields
 * first and second are cast in each branch, so what a caller stores must match the kind it passes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.callevik.chart.impl.presentation.screens.chart.components.YAxisButtonsOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleButtonKt;
import com.callevik.profile.impl.presentation.DeleteAccountScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda9 implements Function2 {

    public final int kind;
    /**
     * Text, icon or modifier, depending on kind.
     */
    public final Object first;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Second Function0, Color or composable content, depending on kind.
     */
    public final Object second;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Always produces kind 1, storing the icon in first and the color in second.
     */
    public ScreenContentLambda9(Function0 onClick, ImageVector icon, Color color, boolean enabled, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.onClick = onClick;
        this.first = icon;
        this.second = color;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String text = (String) this.first;
                Function0 secondAction = (Function0) this.second;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // In every branch changedArg is unboxed and discarded. The stored changedFlags,
                // with the lowest bit set and run through updateChangedFlags, are passed on
                // together with extraFlags unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DeleteAccountScreenKt.DeleteAccountButton(text, this.enabled, this.onClick, secondAction, composer, flags, this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                ImageVector icon = (ImageVector) this.first;
                Color color = (Color) this.second;
                Composer styleComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int styleFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RichTextStyleButtonKt.RichTextStyleButton(this.onClick, icon, color, this.enabled, styleComposer, styleFlags, this.extraFlags);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                Composer axisComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int axisFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                YAxisButtonsOverlayKt.YAxisButton(modifier, this.enabled, this.onClick, content, axisComposer, axisFlags, this.extraFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind from the caller, so it builds kind 0 or the YAxisButton case. The casts in invoke
     * throw ClassCastException if first or second do not suit that kind.
     */
    public ScreenContentLambda9(Object first, boolean enabled, Function0 onClick, Function second, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.onClick = onClick;
        this.second = second;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }
}
