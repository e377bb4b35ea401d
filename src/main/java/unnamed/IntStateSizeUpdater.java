/*
 * Writes one int into a shared MutableIntState each time invoke runs, with switch_field choosing
 * how the argument becomes that int. Some branches store an Integer as is, and one keeps only the
 * largest page seen. Most unpack an IntSize's packed long by masking or shifting. Because the
 * target is a Compose state, each write is visible to anything reading that state.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

import co.touchlab.kermit.Logger;

import com.callevik.chart.compose.ComposeChartStyle;
import com.callevik.chart.impl.presentation.screens.chart.ChartScreenKt;
import com.callevik.course.impl.presentation.screens.learn.LearnChartScreenKt;
import com.callevik.course.impl.presentation.screens.onboarding.LearnOnboardingScreenKt;
import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;
import com.callevik.uniqunits.presentation.screens.main.MainBottomBarKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Stores an index, a measured height (low 32 bits) or a measured width (high 32 bits) into an int state. */
public final class IntStateSizeUpdater implements Function1 {
    /**
     * Owned by the caller. This class writes to it in every branch and reads it only in branch 5.
     */
    public final MutableIntState sizeState;
    public final int switch_field;

    /**
     * switch_field is fixed here, so each instance applies one conversion for its whole life.
     */
    public IntStateSizeUpdater(int i, MutableIntState mutableIntState) {
        this.switch_field = i;
        this.sizeState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switch_field) {
            case 0:
                // Cases 0 and 4 unbox the argument and store it unchanged, so a null argument
                // throws NullPointerException on unboxing.
                int index = ((Integer) obj).intValue();
                List weekdayNames = ChartScreenKt.weekdayNames;
                this.sizeState.setIntValue(index);
                return Unit.INSTANCE;
            // Cases 1 to 3 are identical, each storing the low half of the packed size.
            case 1:
                // Masking with 4294967295L keeps the low 32 bits; a packed value of (300L << 32) |
                // 120 stores 120.
                this.sizeState.setIntValue((int) (((IntSize) obj).packedValue & 4294967295L));
                return Unit.INSTANCE;
            case 2:
                this.sizeState.setIntValue((int) (((IntSize) obj).packedValue & 4294967295L));
                return Unit.INSTANCE;
            case 3:
                this.sizeState.setIntValue((int) (((IntSize) obj).packedValue & 4294967295L));
                return Unit.INSTANCE;
            case 4:
                int value = ((Integer) obj).intValue();
                ComposeChartStyle composeChartStyle = LearnChartScreenKt.chartStyle;
                this.sizeState.setIntValue(value);
                return Unit.INSTANCE;
            case 5:
                // Keeps a running maximum. With the state at 2, page 1 leaves it at 2 and page 3
                // raises it to 3, so this branch never lowers the state.
                int page = ((Integer) obj).intValue();
                int initialPage = LearnOnboardingScreenKt.initialPage;
                if (page > this.sizeState.getIntValue()) {
                    this.sizeState.setIntValue(page);
                }
                return Unit.INSTANCE;
            case 6:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                float bottomBarSize = MainBottomBarKt.bottomBarSize;
                // getClass throws NullPointerException on a null coordinates argument before
                // anything is written.
                coordinates.getClass();
                // Takes the high 32 bits of the long returned by b, using an arithmetic shift
                // before narrowing to int.
                this.sizeState.setIntValue((int) (coordinates.b() >> 32));
                return Unit.INSTANCE;
            case 7:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    // Like cases 1 to 3, cases 7 to 12, 16 and 17 store the low half. Cases 13 to
                    // 15, 18, 19 and default store the high half.
                    this.sizeState.setIntValue((int) (size.packedValue & 4294967295L));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue & 4294967295L));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue & 4294967295L));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue & 4294967295L));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue & 4294967295L));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue & 4294967295L));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    // Shifting right by 32 keeps the high half, so (300L << 32) | 120 stores 300.
                    this.sizeState.setIntValue((int) (size.packedValue >> 32));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue >> 32));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue >> 32));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue & 4294967295L));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue & 4294967295L));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    IntSize size = (IntSize) obj;
                    Logger logger = PopupSubscriptionScreenRootKt.logger;
                    this.sizeState.setIntValue((int) (size.packedValue >> 32));
                    return Unit.INSTANCE;
                }
            case 19:
                // Case 19 skips the local variable but performs the same high-half conversion as
                // cases 13 to 15 and 18.
                this.sizeState.setIntValue((int) (((IntSize) obj).packedValue >> 32));
                return Unit.INSTANCE;
            default:
                // Any index above 19, or any negative index, also stores the high half.
                this.sizeState.setIntValue((int) (((IntSize) obj).packedValue >> 32));
                return Unit.INSTANCE;
        }
    }
}
