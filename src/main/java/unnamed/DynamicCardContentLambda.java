/*
 * Holds every argument of one CardContent call and repeats that call when invoked with a Composer
 * and an int, so the same inputs can be sent again with a fresh Composer. All five switch
 * branches, modes 0 to 3 and the default, run identical steps, so the mode value changes neither
 * what is passed nor which flags are sent. Between calls, only the Composer passed in differs; the
 * captured arguments stay the same objects.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.api.model.LessonModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.DynamicCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DynamicCardContentLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final LessonModel lesson;
    public final DynamicCard card;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int number;
    public final Function1 onFirstEvent;
    public final Function1 onSecondEvent;
    public final Function2 onPairEvent;
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedVisibilityScope animatedVisibilityScope;
    /**
     * changed and changed1 follow the Compose changed-flag convention and are only forwarded
     * through updateChangedFlags, never read directly, while defaults is forwarded untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Both event callbacks share the type Function1 and both flags share boolean, so swapped
     * arguments would still compile. Callers must therefore keep this exact positional order, with
     * mode last after the three ints.
     */
    public DynamicCardContentLambda(Modifier modifier, LessonModel lesson, DynamicCard card, String text, boolean firstFlag, boolean secondFlag, int number, Function1 onFirstEvent, Function1 onSecondEvent, Function2 onPairEvent, SharedTransitionScope sharedTransitionScope, AnimatedVisibilityScope animatedVisibilityScope, int changed, int changed1, int defaults, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.lesson = lesson;
        this.card = card;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.number = number;
        this.onFirstEvent = onFirstEvent;
        this.onSecondEvent = onSecondEvent;
        this.onPairEvent = onPairEvent;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedVisibilityScope = animatedVisibilityScope;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int defaults = this.defaults;
        int changed1 = this.changed1;
        int changed = this.changed;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The second argument is unboxed and dropped, which only checks that it is a
                // Number and throws ClassCastException otherwise. The lowest bit of changed is
                // then forced on before conversion, so changed 0 becomes 1 and changed 6 becomes
                // 7, while changed1 is converted without that bit.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                // The argument order must match CardContent's parameter list: composer follows the
                // twelve captured values and precedes the two converted flag words and defaults.
                CardContentKt.CardContent(this.modifier, this.lesson, this.card, this.text, this.firstFlag, this.secondFlag, this.number, this.onFirstEvent, this.onSecondEvent, this.onPairEvent, this.sharedTransitionScope, this.animatedVisibilityScope, composer, flags, flags1, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                CardContentKt.CardContent(this.modifier, this.lesson, this.card, this.text, this.firstFlag, this.secondFlag, this.number, this.onFirstEvent, this.onSecondEvent, this.onPairEvent, this.sharedTransitionScope, this.animatedVisibilityScope, composer, flags, flags1, defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                CardContentKt.CardContent(this.modifier, this.lesson, this.card, this.text, this.firstFlag, this.secondFlag, this.number, this.onFirstEvent, this.onSecondEvent, this.onPairEvent, this.sharedTransitionScope, this.animatedVisibilityScope, composer, flags, flags1, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                CardContentKt.CardContent(this.modifier, this.lesson, this.card, this.text, this.firstFlag, this.secondFlag, this.number, this.onFirstEvent, this.onSecondEvent, this.onPairEvent, this.sharedTransitionScope, this.animatedVisibilityScope, composer, flags, flags1, defaults);
                return Unit.INSTANCE;
            }
            // Any mode outside 0 to 3 lands here and behaves exactly like the numbered cases.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                CardContentKt.CardContent(this.modifier, this.lesson, this.card, this.text, this.firstFlag, this.secondFlag, this.number, this.onFirstEvent, this.onSecondEvent, this.onPairEvent, this.sharedTransitionScope, this.animatedVisibilityScope, composer, flags, flags1, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
