/*
 * Re-invokes LearnCasesScreenRoot with the captured back callback and LearnCasesRootViewModel when
 * called with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.learn.LearnCasesRootViewModel;
import com.callevik.course.impl.presentation.screens.learn.LearnCasesScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LearnCasesScreenContent implements Function2 {
    public final int kind;
    public final Function0 onBack;
    public final LearnCasesRootViewModel viewModel;

    public LearnCasesScreenContent(Function0 onBack, LearnCasesRootViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        LearnCasesRootViewModel learnCasesRootViewModel = this.viewModel;
        Function0 onBack = this.onBack;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // kind picks a branch, but both branches make the same call with the same arguments. Any
        // kind value, 0 or otherwise, therefore renders the same screen.
        switch (kind) {
            case 0:
                // The Integer argument is only cast, which acts as a null check. The flags passed
                // on are a fixed 1 run through updateChangedFlags.
                LearnCasesScreenRootKt.LearnCasesScreenRoot(onBack, learnCasesRootViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LearnCasesScreenRootKt.LearnCasesScreenRoot(onBack, learnCasesRootViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
