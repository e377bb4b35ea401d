/*
 * Composable callback that, when invoked with a Composer and a changed-flags Integer, renders from
 * values captured at construction. Kinds 0 and 1 pass the String target, color, size and modifier
 * to GuidebookChapterCardKt.b. Any other kind treats target as TabRowDefaults and calls its b with
 * modifier, size and color. The changed argument is only checked for type, and the flags passed on
 * come from RecomposeScopeImplKt.a with a constant.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.GuidebookChapterCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackLambda implements Function2 {

    public final int kind;

    /**
     * Holds a String for kinds 0 and 1 and a TabRowDefaults otherwise. A kind that does not match
     * the target type makes invoke fail with ClassCastException, e.g. the String constructor given
     * kind 2.
     */
    public final Object target;

    public final Modifier modifier;

    public final float size;

    public final long color;

    public ComposeCallbackLambda(TabRowDefaults defaults, Modifier modifier, float size, long color, int flags) {
        kind = 2;
        target = defaults;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
    }

    public ComposeCallbackLambda(String text, long color, float fontSize, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        target = text;
        this.color = color;
        size = fontSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (this.kind) {
            case 0:
                {
                    String text = (String) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(1);
                    GuidebookChapterCardKt.b(text, color, size, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(1);
                    GuidebookChapterCardKt.b(text, color, size, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TabRowDefaults defaults = (TabRowDefaults) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = RecomposeScopeImplKt.a(3073);
                    defaults.b(modifier, size, color, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
