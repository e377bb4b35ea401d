/*
 * Holds two composable bodies in one Function2, and the constructor picks which one runs. The
 * (long, Modifier) constructor selects variant 0. That variant either builds a Box sized from the
 * packed DpSize and calls AndroidCursorHandle_androidKt.b inside it, or, for an unspecified size,
 * calls the same function directly with the modifier. Variant 0 emits the Box layout node by hand
 * and skips all work when the composer's skip check says so. The (Modifier, long, int) constructor
 * selects variant 1, which forwards the modifier and size to PopupSubscriptionContent.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;

import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedBoxContent implements Function2 {
    public final int variant;
    public final long size;
    public final Modifier modifier;

    public SizedBoxContent(long size, Modifier modifier) {
        this.variant = 0;
        this.size = size;
        this.modifier = modifier;
    }

    /**
     * The trailing int is accepted but not stored, and variant 1 later uses a constant flag value
     * instead.
     */
    public SizedBoxContent(Modifier modifier, long size, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        long size = this.size;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    int intValue = changed;
                    float handleSize = AndroidCursorHandle_androidKt.a;
                    // The check receives bit 0 of changed and whether the low two bits differ from
                    // 2. For example, changed = 2 passes false as the second argument. When the
                    // check returns false, the else branch calls composer.v() and nothing is
                    // drawn.
                    if (composer.C(intValue & 1, (intValue & 3) != 2)) {
                        Modifier modifier = this.modifier;
                        // packed value of an unspecified DpSize
                        if (size != 9205357640488583168L) {
                            composer.K(-1244013944);
                            // DpSize.d and DpSize.c split the packed size into the two leading
                            // size arguments. The remaining arguments are passed as fixed
                            // constants.
                            Modifier sizedModifier = SizeKt.n(modifier, DpSize.d(size), DpSize.c(size), 0.0F, 0.0F, 12);
                            MeasurePolicy policy = BoxKt.d(Alignment.Companion.b, false);
                            int hashCode = Long.hashCode(composer.x());
                            PersistentCompositionLocalMap map = composer.z();
                            Modifier materialized = ComposedModifierKt.c(composer, sizedModifier);
                            ComposeUiNode.b.getClass();
                            Function0 factory = ComposeUiNode.Companion.b;
                            // When composer.t() returns null, ComposablesKt.b() runs before any
                            // node is created, and no Box is emitted.
                            if (composer.t() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.r();
                            // The factory is handed to composer.u only when composer.m() is true.
                            // Otherwise composer.A() runs, and the factory goes unused on that
                            // path.
                            if (composer.m()) {
                                composer.u(factory);
                            } else {
                                composer.A();
                            }
                            // These five writes apply the measure policy, the composition locals,
                            // the compound hash, and the materialized modifier through their
                            // ComposeUiNode.Companion slots. They must come after the node is
                            // created or reused just above.
                            Updater.d(composer, policy, ComposeUiNode.Companion.f);
                            Updater.d(composer, map, ComposeUiNode.Companion.e);
                            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                            Updater.c(composer, ComposeUiNode.Companion.h);
                            Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                            // Here the modifier already sits on the Box, so the inner call gets
                            // null and the second argument 1. The unspecified-size branch below
                            // passes the modifier and 0 instead.
                            AndroidCursorHandle_androidKt.b(0, 1, composer, null);
                            // composer.I() closes the node started above, before composer.D()
                            // closes this branch's group.
                            composer.I();
                            composer.D();
                        } else {
                            composer.K(-1243644858);
                            AndroidCursorHandle_androidKt.b(0, 0, composer, modifier);
                            composer.D();
                        }
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This dereferences the boxed int, so a null argument throws
                    // NullPointerException before the subscription content is called.
                    changed.getClass();
                    // The flag value passed on comes from the constant 55, not from the incoming
                    // changed value.
                    int flags = RecomposeScopeImplKt.a(55);
                    PopupSubscriptionScreenRootKt.PopupSubscriptionContent(this.modifier, size, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
