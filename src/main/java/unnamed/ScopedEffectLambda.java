/*
 * Serves three Compose callbacks through one Function1, whose kind decides how the untyped subject
 * and extra fields are cast. Kind 0 is a disposable effect for a navigation back stack entry: it
 * registers a NavEntryLifecycleObserver and returns an onDispose object built from the entry and
 * that observer. Kind 1 adds pager accessibility actions to a semantics receiver and picks one
 * pair of actions or the other by flag. Any other kind fills snackbar semantics: it calls k with 0
 * when the flag is set, adds an action built from SnackbarActions and sets the text from subject.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedEffectLambda implements Function1 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object extra;

    /**
     * Always sets kind 0, with the entry in subject and the list in extra.
     */
    public ScopedEffectLambda(NavBackStackEntry navBackStackEntry, List list, boolean z) {
        this.kind = 0;
        this.subject = navBackStackEntry;
        this.flag = z;
        this.extra = list;
    }

    /**
     * subject and extra must match the casts in invoke: a PagerState and a CoroutineScope for kind
     * 1, or a String and a SnackbarData for other kinds.
     */
    public ScopedEffectLambda(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.flag = z;
        this.subject = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.subject;
                List list = (List) this.extra;
                boolean z = this.flag;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                NavEntryLifecycleObserver navEntryLifecycleObserver = new NavEntryLifecycleObserver(navBackStackEntry, list, z);
                // The observer is added to the entry's l.k before returning, and the returned
                // dispose object is given that same observer instance.
                navBackStackEntry.l.k.a(navEntryLifecycleObserver);
                return new DialogHostKt$PopulateVisibleList$lambda$12$lambda$11$lambda$10$$inlined$onDispose$1(navBackStackEntry, navEntryLifecycleObserver);
            case 1:
                PagerState pagerState = (PagerState) this.subject;
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                boolean z2 = this.flag;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // flag true registers e instances with selectors 0 and 1 under actions y and A.
                // false registers selectors 2 and 3 under z and B. Each e captures both the pager
                // state and the scope.
                if (z2) {
                    androidx.compose.foundation.pager.e eVar = new androidx.compose.foundation.pager.e(pagerState, coroutineScope, 0);
                    KProperty[] kPropertyArr = SemanticsPropertiesKt.a;
                    semanticsPropertyReceiver.b(SemanticsActions.y, new AccessibilityAction(null, eVar));
                    androidx.compose.foundation.pager.e eVar2 = new androidx.compose.foundation.pager.e(pagerState, coroutineScope, 1);
                    semanticsPropertyReceiver.b(SemanticsActions.A, new AccessibilityAction(null, eVar2));
                } else {
                    androidx.compose.foundation.pager.e eVar3 = new androidx.compose.foundation.pager.e(pagerState, coroutineScope, 2);
                    KProperty[] kPropertyArr2 = SemanticsPropertiesKt.a;
                    semanticsPropertyReceiver.b(SemanticsActions.z, new AccessibilityAction(null, eVar3));
                    androidx.compose.foundation.pager.e eVar4 = new androidx.compose.foundation.pager.e(pagerState, coroutineScope, 3);
                    semanticsPropertyReceiver.b(SemanticsActions.B, new AccessibilityAction(null, eVar4));
                }
                return Unit.INSTANCE;
            default:
                String str = (String) this.subject;
                SnackbarData snackbarData = (SnackbarData) this.extra;
                boolean z3 = this.flag;
                SemanticsPropertyReceiver semanticsPropertyReceiver2 = (SemanticsPropertyReceiver) obj;
                // k with 0 is applied only when flag is true. The action under v and the text from
                // subject are set whatever the flag.
                if (z3) {
                    SemanticsPropertiesKt.k(semanticsPropertyReceiver2, 0);
                }
                // SnackbarActions with selector 0 captures the snackbar data and becomes the
                // action's function, with a null label.
                SnackbarActions snackbarActions = new SnackbarActions(snackbarData, 0);
                KProperty[] kPropertyArr3 = SemanticsPropertiesKt.a;
                semanticsPropertyReceiver2.b(SemanticsActions.v, new AccessibilityAction(null, snackbarActions));
                SemanticsPropertiesKt.l(semanticsPropertyReceiver2, str);
                return Unit.INSTANCE;
        }
    }
}
