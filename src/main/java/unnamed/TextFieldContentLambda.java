/*
 * Adapts a label-progress value and a content lambda into a Function2 over a Composer and an
 * Integer. $id chooses between the material3 and material TextFieldImplKt calls, and ids 1 and
 * above run the same skip-aware material call.
 */
package unnamed;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final int $id;
    public final Function2 $content;
    public final long $labelProgress;

    /**
     * Always sets $id to 0 and ignores i; the four-argument constructor takes $id from i and
     * ignores b.
     */
    public TextFieldContentLambda(long labelProgress, Function2 function2, int i) {
        this.$id = 0;
        this.$labelProgress = labelProgress;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit obj;
        boolean z;
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer is only null-checked; material3 TextFieldImplKt.c receives
                // RecomposeScopeImplKt.a(1) in its place.
                int i = RecomposeScopeImplKt.a(1);
                TextFieldImplKt.c(this.$labelProgress, this.$content, (Composer) composer, i);
                obj = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                int i2 = (Integer) p2;
                // With p2 = 2 the low bits equal 2, so C gets false as its second argument. If C
                // returns false, v() runs and no text field content is composed.
                if (composer2.C(i2 & 1, (i2 & 3) != 2)) {
                    androidx.compose.material.TextFieldImplKt.a(this.$labelProgress, null, this.$content, composer2, 0, 6);
                } else {
                    composer2.v();
                }
                obj = Unit.INSTANCE;
                break;
            default:
                Composer composer3 = (Composer) p1;
                int p12 = (Integer) p2;
                int p22 = p12 & 1;
                // Same test as case 1, written out: z is false only when the low two bits equal 2.
                if ((p12 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                if (composer3.C(p22, z)) {
                    androidx.compose.material.TextFieldImplKt.a(this.$labelProgress, null, this.$content, composer3, 0, 6);
                } else {
                    composer3.v();
                }
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }

    public TextFieldContentLambda(long labelProgress, Function2 function2, int i, byte b) {
        this.$id = i;
        this.$labelProgress = labelProgress;
        this.$content = function2;
    }
}
