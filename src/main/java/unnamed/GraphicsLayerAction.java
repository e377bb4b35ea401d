/*
 * A one-argument callback whose behaviour is picked by mode. Mode 0 calls scope.C(true) on a
 * GraphicsLayerScope, sets a shape from RoundedCornerShapeKt.b(24.0f) through n1, and calls K0(1)
 * only when enabled. Mode 1 tests a Pair whose first element is a String. Every other mode passes
 * 1.0f to scope.c when enabled and 0.4f when not.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestQuizContentKt;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;

import io.ktor.http.CookieKt;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class GraphicsLayerAction implements Function1
{
    /**
     * Values above 2 fall to the default branch, which does the same as mode 2.
     */
    public final int mode;
    public final boolean enabled;

    public GraphicsLayerAction(final boolean enabled, final int mode) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (this.mode) {
            case 0: {
                final GraphicsLayerScope scope = (GraphicsLayerScope)arg;
                scope.getClass();
                scope.C(true);
                scope.n1(RoundedCornerShapeKt.b(24.0f));
                if (this.enabled) {
                    scope.K0(1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Pair pair = (Pair)arg;
                final Set cookieSet = CookieKt.a;
                pair.getClass();
                // Returns true whenever enabled is false; otherwise it returns the negation of
                // StringsKt.T(first, "$", false), so that check is the only way a pair yields
                // false.
                return !this.enabled || !StringsKt.T((String)pair.getFirst(), "$", false);
            }
            case 2: {
                final GraphicsLayerScope scope = (GraphicsLayerScope)arg;
                final Logger logger = FinalTestQuizContentKt.logger;
                scope.getClass();
                // An enabled flag gives 1.0f here and a disabled one gives 0.4f.
                scope.c(this.enabled ? 1.0f : 0.4f);
                return Unit.INSTANCE;
            }
            default: {
                final GraphicsLayerScope scope = (GraphicsLayerScope)arg;
                final Logger logger = PopupSubscriptionScreenRootKt.logger;
                scope.getClass();
                scope.c(this.enabled ? 1.0f : 0.4f);
                return Unit.INSTANCE;
            }
        }
    }
}
