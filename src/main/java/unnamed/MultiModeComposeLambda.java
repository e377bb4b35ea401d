/*
 * Serves as three different lambdas over one captured float size, and the constructor used sets
 * the mode: the List constructor gives mode 0, the Function1 constructor mode 1 and the
 * ComposableLambdaImpl constructor mode 2. Mode 0 is a subcompose measure policy that measures the
 * segments at shrinking font sizes until the result fits the available height, then adds capped
 * vertical padding. Mode 1 draws SliderRow with size and the callback. Mode 2 invokes the captured
 * composable with size turned into a TextUnit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.chart.impl.presentation.screens.chart.components.ChartSettingsOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestImportantInfoKt;
import com.callevik.uniqunits.presentation.screens.onboarding.cases.CasesOnboardingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiModeComposeLambda implements Function2 {
    public final int mode;
    public final Object content;
    public final float size;

    public MultiModeComposeLambda(float size, ComposableLambdaImpl content) {
        mode = 2;
        this.content = content;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = mode;
        float f = size;
        Object obj3 = content;
        switch (i) {
            case 0: {
                List segments = (List) obj3;
                SubcomposeMeasureScope subcomposeMeasureScope = (SubcomposeMeasureScope) obj;
                Constraints constraints = (Constraints) obj2;
                int n = CasesOnboardingScreenKt.initialIndex;
                subcomposeMeasureScope.getClass();
                long constraints2 = Constraints.b(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 3);
                long packedConstraints = constraints.a;
                int maxHeight = Constraints.h(packedConstraints);
                float fontSize = TextUnit.c(CasesOnboardingScreenKt.maxLabelFontSize);
                float minFontSize = TextUnit.c(CasesOnboardingScreenKt.minLabelFontSize);
                int attempt = 0;
                Placeable placeable;
                // Shrinks the font size step by step until the measured content fits the maximum height
                while (true) {
                    // The small tolerance keeps the minimum size in play when repeated subtraction
                    // of 0.1 drifts just below it; for sizes 14 down to 12 this allows about 21
                    // tries.
                    if (!(fontSize >= minFontSize - 0.0001F)) {
                        placeable = null;
                        break;
                    }
                    long n2 = TextUnitKt.f(fontSize, 4294967296L);
                    // Each try subcomposes under a key built from the attempt counter, so every
                    // font size gets a distinct key.
                    Measurable measurable = (Measurable) CollectionsKt.y(subcomposeMeasureScope.X(StringConcat.prefixed(attempt, "attempt-"), new ComposableLambdaImpl(new ScreenContentLambda6(1, n2, segments), true, 418876824)));
                    placeable = measurable.M(constraints2);
                    // The first size whose measured height f_2 fits within maxHeight wins;
                    // otherwise the size drops by 0.1 and the counter advances.
                    if (placeable.f_2 <= maxHeight) {
                        break;
                    }
                    fontSize -= 0.1F;
                    attempt++;
                }
                // No font size fitted: fall back to the minimal layout
                if (placeable == null) {
                    Measurable measurable2 = (Measurable) CollectionsKt.y(subcomposeMeasureScope.X("min", new ComposableLambdaImpl(new MinSizeMeasureLambda(3, segments), true, -818855291)));
                    placeable = measurable2.M(constraints2);
                }
                int freeSpace = maxHeight - placeable.f_2;
                // Padding is half the free height, set to zero when the content overflows and then
                // capped at N1(size); with maxHeight 300 and content height 200 it is 50, or 32 if
                // N1 returns 32.
                int coerceAtMost2 = (freeSpace < 0 ? 0 : freeSpace) / 2;
                int maxPadding = subcomposeMeasureScope.N1(f);
                if (coerceAtMost2 > maxPadding) {
                    coerceAtMost2 = maxPadding;
                }
                // When Constraints.d is false the height is content height plus one padding,
                // otherwise the whole maxHeight; the width comes from Constraints.i of the
                // incoming constraints.
                int height = !Constraints.d(packedConstraints) ? placeable.f_2 + coerceAtMost2 : maxHeight;
                int constraints3 = Constraints.i(packedConstraints);
                return subcomposeMeasureScope.n0(constraints3, height, MapsKt.b(), new PlacementLambda(placeable, coerceAtMost2, 3));
            }
            case 1: {
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 1 passes RecomposeScopeImplKt.a(1) as SliderRow's last argument.
                int n5 = RecomposeScopeImplKt.a(1);
                ChartSettingsOverlayKt.SliderRow(f, function1, composer, n5);
                return Unit.INSTANCE;
            }
            default: {
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj3;
                Composer composer2 = (Composer) obj;
                int n = (Integer) obj2;
                int zeroOffset = FinalTestImportantInfoKt.zeroOffset;
                // The captured composable is invoked, with 0 as its last argument, only when
                // composer.C returns true for these flag bits.
                if (composer2.C(n & 0x1, (n & 0x3) != 0x2)) {
                    composableLambdaImpl.g(new TextUnit(TextUnitKt.f(f, 4294967296L)), composer2, 0);
                }
                else {
                    composer2.v();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public MultiModeComposeLambda(float size, List content) {
        mode = 0;
        this.size = size;
        this.content = content;
    }

    public MultiModeComposeLambda(float size, Function1 content, int i) {
        mode = 1;
        this.size = size;
        this.content = content;
    }
}
