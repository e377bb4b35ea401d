/*
 * Composes one of three pieces of UI, picked by id, when invoked with a Composer and an Integer.
 * id 0 draws a popup message icon with a color filter built from value, and id 1 lays out a column
 * of case titles separated by spacers. Any other id calls PullToRefreshKt.a with a FloatProducer
 * and value. store holds the popup message, the title list or the FloatProducer, so the casts in
 * invoke rely on the constructor pairing store with the right id.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.node.ComposeUiNode;

import com.callevik.auth.impl.presentation.screens.AuthViewModel;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.ImageResourcesKt;

public final class ScreenContentLambda6
implements Function2 {
    public final int id;
    public final Object store;
    public final long value;

    /**
     * Always sets id 2 whatever n is, so this form reaches only the pull-to-refresh branch.
     */
    public ScreenContentLambda6(FloatProducer floatProducer, long value, int n) {
        this.id = 2;
        this.store = floatProducer;
        this.value = value;
    }

    /**
     * Takes the id explicitly; ids 0 and 1 expect store to be a PopupMessage (or null) and a List
     * of String respectively.
     */
    public ScreenContentLambda6(int n, long value, Object object) {
        this.id = n;
        this.store = object;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.id) {
            case 0: {
                AuthViewModel.AuthUiState.PopupMessage popupMessage = (AuthViewModel.AuthUiState.PopupMessage)this.store;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                // When composer.C returns false for the low bits of the flags, composer.v() runs
                // in place of the body.
                if (!composer.C(n & 1, (n & 3) != 2)) {
                    composer.v();
                } else if (popupMessage == null) {
                    // A null message still emits the K and D calls, under a key distinct from the
                    // non-null branch.
                    composer.K(-106504869);
                    composer.D();
                } else {
                    composer.K(-106504868);
                    // The painter is loaded from popupMessage's icon resource, the modifier gets
                    // 52 through SizeKt.p, and value builds the ColorFilter.
                    ImageKt.a(ImageResourcesKt.painterResource(popupMessage.getIconRes(), composer, 0), null, SizeKt.p(Modifier.Companion.c, 52.0f), null, null, 0.0f, ColorFilter.Companion.a(this.value), composer, 440, 56);
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List<String> list = (List<String>)this.store;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                int startIndex = CasesOnboardingScreenKt.startIndex;
                if (!composer.C(n & 1, (n & 3) != 2)) {
                    composer.v();
                } else {
                    Modifier modifier = SizeKt.f(Modifier.Companion.c, 1.0f);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int n2 = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap persistentCompositionLocalMap = composer.z();
                    Modifier modifier2 = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.b.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // Throws through ComposablesKt.b when composer.t() is null, before the column
                    // is started.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // composer.m() chooses between u(function0), which receives the node factory,
                    // and A(); either way the Updater calls below then pass the measure policy,
                    // locals, key hash and modifier to the node setters.
                    if (composer.m()) {
                        composer.u(function0);
                    } else {
                        composer.A();
                    }
                    Updater.d(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, persistentCompositionLocalMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, n2, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, modifier2, ComposeUiNode.Companion.d);
                    composer.K(1232545472);
                    // Walks the titles with a running index; n3 < 0 can only happen after int
                    // overflow and triggers throwIndexOverflow.
                    Iterator<String> iterator = list.iterator();
                    int n3 = 0;
                    while (iterator.hasNext()) {
                        String string = iterator.next();
                        long l2 = this.value;
                        int n4 = n3 + 1;
                        if (n3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        CasesOnboardingScreenKt.access$CaseTitle(string, l2, composer, 0);
                        // spacer between titles, none after the last one
                        if (n3 < list.size() - 1) {
                            // Example: with three titles, indices 0 and 1 get a 10-high spacer
                            // after them and index 2, equal to size - 1, gets none; an empty list
                            // emits a column with no children.
                            composer.K(-2017300403);
                            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 10.0f));
                            composer.D();
                        } else {
                            composer.K(-2017207186);
                            composer.D();
                        }
                        n3 = n4;
                    }
                    // This D call pairs with K(1232545472) before the loop, and I() pairs with the
                    // r() that started the column.
                    composer.D();
                    composer.I();
                }
                return Unit.INSTANCE;
            }
        }
        FloatProducer floatProducer = (FloatProducer)this.store;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The Integer argument is only null-checked; the flags passed are always
        // RecomposeScopeImplKt.a(1).
        PullToRefreshKt.a(floatProducer, this.value, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
