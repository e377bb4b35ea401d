/*
 * Calls ProfileScreenKt.ProfileContent with the captured flags, title and three callbacks when
 * invoked with a Composer and an Integer, then returns Unit. The Integer is only unboxed. The last
 * argument is RecomposeScopeImplKt.a(1), not a stored value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.profile.impl.presentation.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenLambda3 implements Function2 {
    public final boolean flagOne;
    public final String title;
    public final boolean flagTwo;
    /**
     * This one-argument callback goes through as the fourth argument, ahead of the two no-argument
     * callbacks.
     */
    public final Function1 onAction;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;

    public ProfileScreenLambda3(boolean z, String str, boolean z2, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.flagOne = z;
        this.title = str;
        this.flagTwo = z2;
        this.onAction = function1;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int a = RecomposeScopeImplKt.a(1);
        ProfileScreenKt.ProfileContent(this.flagOne, this.title, this.flagTwo, this.onAction, this.onFirstClick, this.onSecondClick, composer, a);
        return Unit.INSTANCE;
    }
}
