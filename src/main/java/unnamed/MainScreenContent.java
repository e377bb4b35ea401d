/*
 * Captures every argument of MainScreenKt.MainScreenContent together with its change flags, so
 * that the call can be repeated later with only a Composer and an int. invoke ignores the int it
 * receives. It sets bit 0 of the stored flags, passes them through RecomposeScopeImplKt.a, and
 * then calls MainScreenContent with the same fields in their constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel;
import com.callevik.uniqunits.presentation.screens.main.MainScreenKt;
import com.callevik.uniqunits.presentation.screens.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final MainViewModel.MainUiState uiState;
    public final NavController navController;
    public final Function1 onAction;
    public final boolean firstVisible;
    public final Function0 firstAction;
    public final boolean secondVisible;
    public final Function0 secondAction;
    public final boolean thirdVisible;
    public final Function0 thirdAction;
    public final boolean fourthVisible;
    public final Function0 fourthAction;
    public final GuidebookViewModel guidebookViewModel;
    /**
     * Flags captured from the first call. They stay fixed for the life of this object, so each
     * repeat starts from the same value.
     */
    public final int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set on a copy of the stored flags, whatever the caller passes in o1, so the
        // field itself never changes.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        MainScreenKt.MainScreenContent(this.uiState, this.navController, this.onAction, this.firstVisible, this.firstAction,
                this.secondVisible, this.secondAction, this.thirdVisible, this.thirdAction, this.fourthVisible,
                this.fourthAction, this.guidebookViewModel, composer, updatedChanged);
        return Unit.INSTANCE;
    }

    /**
     * The parameters follow MainScreenContent's argument order, pairing each visibility flag with
     * the action that follows it.
     */
    public MainScreenContent(MainViewModel.MainUiState uiState, NavController navController, Function1 onAction,
            boolean firstVisible, Function0 firstAction, boolean secondVisible, Function0 secondAction,
            boolean thirdVisible, Function0 thirdAction, boolean fourthVisible, Function0 fourthAction,
            GuidebookViewModel guidebookViewModel, int changed) {
        this.uiState = uiState;
        this.navController = navController;
        this.onAction = onAction;
        this.firstVisible = firstVisible;
        this.firstAction = firstAction;
        this.secondVisible = secondVisible;
        this.secondAction = secondAction;
        this.thirdVisible = thirdVisible;
        this.thirdAction = thirdAction;
        this.fourthVisible = fourthVisible;
        this.fourthAction = fourthAction;
        this.guidebookViewModel = guidebookViewModel;
        this.changed = changed;
    }
}
