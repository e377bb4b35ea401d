/*
 * Defers one call to CasePresentationComponentsKt.a with a captured list, index and Modifier until
 * Compose supplies a Composer and an Integer. Both switch branches make the same call, so classId
 * does not change the outcome.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.CasePresentationComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CasePresentationLambda2 implements Function2 {
    public final int classId;
    public final List items;
    public final int index;
    public final Modifier modifier;

    public CasePresentationLambda2(List list, int index, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.items = list;
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any classId, including values other than 0, reaches an identical call, so the two
        // branches have to be edited together to stay uniform.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Flags come from a fixed constant passed through RecomposeScopeImplKt.a. The
                // Integer p2 is only checked for null by getClass() and is not otherwise read.
                int changedFlags = RecomposeScopeImplKt.a(385);
                List list = this.items;
                CasePresentationComponentsKt.a(list, this.index, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.a(385);
                List list2 = this.items;
                CasePresentationComponentsKt.a(list2, this.index, this.modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
