/*
 * Renders one mission row from a MissionCallevikFeatures card element, as a composable function of
 * a Composer and an Integer of flags. The bottom text is resolved for the stored locale key. Each
 * side icon is looked up only when its flag is set; otherwise null is passed. When the composer's
 * C check on the low flag bits is false, v is called and nothing is emitted.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.callevik.course.api.model.CardElement;
import com.callevik.course.api.model.LocalizedText;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.IconListContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.MissionCallevikContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MissionCallevikLambda implements Function2 {
    public final CardElement.MissionCallevikFeatures features;
    public final String localeKey;
    /**
     * Decides whether getBottomIconLeft is looked up at all; false passes null for the left icon.
     */
    public final boolean hasLeftIcon;
    public final boolean hasRightIcon;
    public final boolean flagOne;
    public final boolean flagTwo;

    public MissionCallevikLambda(CardElement.MissionCallevikFeatures missionCallevikFeatures, String str, boolean z, boolean z2, boolean z3, boolean z4) {
        this.features = missionCallevikFeatures;
        this.localeKey = str;
        this.hasLeftIcon = z;
        this.hasRightIcon = z2;
        this.flagOne = z3;
        this.flagTwo = z4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // (intValue & 3) != 2 is false only when the two low bits are exactly 2, as with intValue
        // 6; 5 and 7 both give true.
        if (composer.C(intValue & 1, (intValue & 3) != 2)) {
            CardElement.MissionCallevikFeatures missionCallevikFeatures = this.features;
            LocalizedText bottomText = missionCallevikFeatures.getBottomText();
            // getClass throws NullPointerException if the features have no bottom text, before any
            // row is drawn.
            bottomText.getClass();
            String localeString = bottomText.getLocaleString(this.localeKey);
            // flagOne and flagTwo are passed unchanged after the icons. Icon resources are
            // resolved on every call and not cached.
            MissionCallevikContentKt.missionRow(localeString,
                    this.hasLeftIcon ? IconListContentKt.iconResourceFor(missionCallevikFeatures.getBottomIconLeft()) : null,
                    this.hasRightIcon ? IconListContentKt.iconResourceFor(missionCallevikFeatures.getBottomIconRight()) : null,
                    this.flagOne, this.flagTwo, composer, 0);
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
