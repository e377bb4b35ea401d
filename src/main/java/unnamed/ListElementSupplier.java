/*
 * A zero-argument supplier that derives one value from a captured list, with the variant choosing
 * how. Variants 0 and 1 return the third element as an Integer, 2 returns the last valid index and
 * 3 returns the size. Every other variant reads the first element as a KType and returns the
 * result of its q method.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.graphics.LinearGradient;

import com.callevik.course.impl.presentation.screens.learn.LearnCasesScreenRootKt;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class ListElementSupplier implements Function0 {

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    public final List items;

    public ListElementSupplier(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        List list = this.items;
        switch (variant) {
            case 0:
                int pagerStateField = CarouselPagerState.L;
                // Requires at least three elements, otherwise List.get throws; a null element
                // fails at getClass before the cast.
                Object thirdElement = list.get(2);
                thirdElement.getClass();
                return (Integer) thirdElement;
            case 1:
                int carouselStateField = CarouselState.b;
                Object carouselThirdElement = list.get(2);
                carouselThirdElement.getClass();
                return (Integer) carouselThirdElement;
            case 2:
                LinearGradient linearGradient = LearnCasesScreenRootKt.flashGradient;
                // Last index of the list: five items give 4, and an empty list gives -1.
                return Integer.valueOf(list.size() - 1);
            case 3:
                int initialPage = LearnOnboardingScreenKt.initialPage;
                return Integer.valueOf(list.size());
            case 4:
                SerializerCache serializerCache = SerializersCacheKt.a;
                // The first element must be a KType; an empty list throws from get.
                return ((KType) list.get(0)).q();
            default:
                SerializerCache defaultSerializerCache = SerializersCacheKt.a;
                return ((KType) list.get(0)).q();
        }
    }
}
