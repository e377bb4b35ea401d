/*
 * Re-invokes one of two composables with arguments captured at construction, so it can be handed
 * over as a callback taking a Composer. The constructor that is used fixes kind: the
 * Modifier-first one sets 0 and leads to RoundedTextField, and the List-taking one sets 1 and
 * leads to renderOrderedList. Both shapes share one set of fields, and the Object-typed slots are
 * cast back according to kind. invoke ignores p1, uses p0 as the Composer, and returns Unit in
 * both branches.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.auth.impl.presentation.screens.AuthTextFieldsKt;
import com.callevik.auth.impl.presentation.screens.RoundedTextFieldStyle;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.PageListOrderedKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthFieldAndPageListLambda implements Function2 {
    /**
     * In kind 0 this is the mask that gets the low bit set before being passed on; in kind 1 it is
     * passed as the fourth argument to renderOrderedList.
     */
    public final int flags;
    public final String text;
    public final int kind;
    public final Function1 onChange;
    public final boolean enabled;
    public final String label;
    public final Object second;
    /**
     * The roles are swapped from flags: in kind 1 this gets the low bit set, and in kind 0 it is
     * passed last without change.
     */
    public final int changed;
    /**
     * Together with second, third and style, this is typed Object because each kind stores
     * different types here, such as a Modifier or Strings for kind 0 and Lists or transition
     * scopes for kind 1.
     */
    public final Object first;
    public final Object style;
    public final Object third;
    public final boolean flag;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the two constructors set kind, to 0 or 1, so the default branch is the kind 1 path.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                String secondText = (String) this.second;
                String thirdText = (String) this.third;
                RoundedTextFieldStyle fieldStyle = (RoundedTextFieldStyle) this.style;
                Composer composer = (Composer) p0;
                int res = RecomposeScopeImplKt.a(this.flags | 1);
                AuthTextFieldsKt.RoundedTextField(modifier, this.text, this.onChange, this.enabled, this.label, secondText, thirdText, this.flag, fieldStyle, composer, res, this.changed);
                return Unit.INSTANCE;
            }
            default: {
                List firstList = (List) this.first;
                List secondList = (List) this.second;
                SharedTransitionScope transitionScope = (SharedTransitionScope) this.third;
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) this.style;
                Composer composer = (Composer) p0;
                // Here changed, not flags, gets the low bit set, which matches the way the kind 1
                // constructor assigns them.
                int res = RecomposeScopeImplKt.a(this.changed | 1);
                PageListOrderedKt.renderOrderedList(this.text, firstList, this.label, this.flags, secondList, this.enabled, this.flag, this.onChange, transitionScope, visibilityScope, composer, res);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameter named style holds the AnimatedVisibilityScope, and third holds the
     * SharedTransitionScope; invoke casts them back in that pairing.
     */
    public AuthFieldAndPageListLambda(String text, List first, String label, int flags, List second, boolean enabled, boolean flag, Function1 onChange, SharedTransitionScope third, AnimatedVisibilityScope style, int changed) {
        this.kind = 1;
        this.text = text;
        this.first = first;
        this.label = label;
        this.flags = flags;
        this.second = second;
        this.enabled = enabled;
        this.flag = flag;
        this.onChange = onChange;
        this.third = third;
        this.style = style;
        this.changed = changed;
    }

    public AuthFieldAndPageListLambda(Modifier first, String text, Function1 onChange, boolean enabled, String label, String second, String third, boolean flag, RoundedTextFieldStyle style, int flags, int changed) {
        this.kind = 0;
        this.first = first;
        this.text = text;
        this.onChange = onChange;
        this.enabled = enabled;
        this.label = label;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.style = style;
        this.flags = flags;
        this.changed = changed;
    }
}
