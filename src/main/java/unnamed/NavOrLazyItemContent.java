/*
 * Acts as the content lambda for two unrelated uses, chosen by kind. Kind 0 shows a navigation
 * destination: it resolves a ProfileNavigatorImpl from the Koin scope of the current composition
 * and stores it in the composer. It then calls MainScreenRoot with target as the NavHostController
 * and sharedState as a Function0. Any other kind draws one lazy-list item: target is the list of
 * labels and sharedState holds the selected index. DatePickerItem is marked selected when the
 * item's index matches that value.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartDatePickerOverlayKt;
import com.callevik.uniqunits.di.adapters.ProfileNavigatorImpl;
import com.callevik.uniqunits.presentation.navigation.AppNavigationKt;
import com.callevik.uniqunits.presentation.screens.main.MainScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

public final class NavOrLazyItemContent implements Function4 {
    public final int kind;
    /**
     * Both fields are typed as Object because each kind casts them differently. If kind and the
     * stored values do not match, the mismatch shows up as a ClassCastException inside invoke.
     */
    public final Object target;
    public final Object sharedState;

    public NavOrLazyItemContent(int kind, Object target, Object sharedState) {
        this.kind = kind;
        this.target = target;
        this.sharedState = sharedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Object obj5 = this.sharedState;
        Object obj6 = this.target;
        switch (i) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                ArrayList arrayList = AppNavigationKt.bannerRouteNames;
                Scope koinScope = KoinApplicationKt.a(composer);
                // Resolve the navigator once and remember it until the Koin scope changes
                boolean changed = composer.J(null) | composer.J(koinScope);
                Object profileNavigator = composer.g();
                // The Koin lookup runs only on this path. Otherwise the value read back through
                // g() is reused, so MainScreenRoot gets the same navigator instance across
                // recompositions.
                if (changed || profileNavigator == Composer.Companion.a) {
                    profileNavigator = koinScope.e(Reflection.a(ProfileNavigatorImpl.class), null, null);
                    composer.E(profileNavigator);
                }
                // MainScreenRoot receives null as its fourth argument and 0 as its final flag.
                MainScreenKt.MainScreenRoot((NavHostController) obj6, (ProfileNavigatorImpl) profileNavigator, (Function0) obj5, null, composer, 0);
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                // intValue is both the item index and the index into the target list. It must be
                // within the list's bounds, or get throws IndexOutOfBoundsException.
                int intValue = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                float f = ChartDatePickerOverlayKt.wheelHeight;
                lazyItemScope.getClass();
                // If bits 16 and 32 are both clear, one of them is added: 32 when
                // composer2.i(intValue) is true, and 16 otherwise.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer2.i(intValue) ? 32 : 16;
                }
                // The second argument is false only when the masked flags equal 144. For example,
                // incoming 128 plus the added 16 gives 144, which is false, while incoming 0 plus
                // 32 gives 32, which is true.
                if (composer2.C(intValue2 & 1, (intValue2 & 145) != 144)) {
                    boolean z = false;
                    String str = (String) ((List) obj6).get(intValue);
                    // sharedState must hold a Number. Only the item whose index equals that number
                    // is drawn as selected.
                    if (intValue == ((Number) ((MutableState) obj5).getValue()).intValue()) {
                        z = true;
                    }
                    ChartDatePickerOverlayKt.DatePickerItem(384, composer2, str, z);
                } else {
                    composer2.v();
                }
                return Unit.INSTANCE;
        }
    }
}
