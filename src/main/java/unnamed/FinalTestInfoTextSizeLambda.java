/*
 * Renders importantInfoLambda with a TextUnit built from the captured text size, or calls
 * composer.v() instead when composer.C returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.ComposableSingletons$FinalTestImportantInfoKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestImportantInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FinalTestInfoTextSizeLambda implements Function2 {
    public final float textSize;

    public FinalTestInfoTextSizeLambda(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = (Integer)object2;
        int zeroOffset = FinalTestImportantInfoKt.zeroOffset;
        // The second argument is true unless the low two bits of changed equal 2. For example,
        // changed 2 gives false and changed 3 gives true, while bit 0 is passed on its own.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            long textSizePacked = TextUnitKt.f(this.textSize, 4294967296L);
            TextUnit unit = new TextUnit(textSizePacked);
            // Zero is passed to that lambda as its own changed flags.
            Integer changedArg = 0;
            ComposableSingletons$FinalTestImportantInfoKt.importantInfoLambda.g(unit, composer, changedArg);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
