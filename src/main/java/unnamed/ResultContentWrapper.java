/*
 * Composable content lambda that holds the arguments for one of four screen pieces and renders
 * that piece when invoked. Each constructor fixes variant and stores its arguments into the shared
 * untyped fields first, second and third plus the two booleans. invoke casts those fields back
 * according to variant. Variant 0 draws the certificate screen, 1 a mission row, 2 a radio button
 * and 3 a spoiler item.
 */
package unnamed;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.MissionCallevikContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.SpoilerListContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestResultContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class ResultContentWrapper implements Function2 {
    public final int variant;
    /**
     * first, second and third change type with variant; for example, first is a List in variant 0,
     * a String in 1 and 3, and a Modifier in 2. The constructor and variant must agree, or the
     * casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object second;

    /**
     * Always selects variant 0, whatever i is; second becomes the certificate onClick and third
     * the OK callback.
     */
    public ResultContentWrapper(List first, boolean firstFlag, boolean secondFlag, Function0 second, Function0 third, int i) {
        this.variant = 0;
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (variant) {
            case 0: {
                List list = (List) first;
                Function0 onClick = (Function0) second;
                Function0 onOkClick = (Function0) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags come from RecomposeScopeImplKt.a(1), and obj2 is only unboxed.
                // So every variant passes the same value regardless of the flags the caller sent.
                int changed = RecomposeScopeImplKt.a(1);
                FinalTestResultContentKt.CertificateScreen(list, firstFlag, secondFlag, onClick, onOkClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) first;
                DrawableResource resource = (DrawableResource) second;
                DrawableResource resource1 = (DrawableResource) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                MissionCallevikContentKt.missionRow(text, resource, resource1, firstFlag, secondFlag, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onClick = (Function0) second;
                Modifier modifier = (Modifier) first;
                RadioButtonColors colors = (RadioButtonColors) third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                // The argument order differs from the field order: firstFlag comes first, then
                // onClick, modifier, secondFlag and colors.
                RadioButtonKt.a(firstFlag, onClick, modifier, secondFlag, colors, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) first;
                String text1 = (String) third;
                Function0 onClick = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                SpoilerListContentKt.spoilerItem(text, text1, firstFlag, secondFlag, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects variant 2 and stores the Modifier in first and the colors in third, so invoke can
     * pass them to RadioButtonKt.a.
     */
    public ResultContentWrapper(boolean firstFlag, Function0 second, Modifier first, boolean secondFlag, RadioButtonColors third, int i) {
        this.variant = 2;
        this.firstFlag = firstFlag;
        this.second = second;
        this.first = first;
        this.secondFlag = secondFlag;
        this.third = third;
    }

    /**
     * Selects variant 3 for spoilerItem; the second text goes into third, not second, which holds
     * the click callback.
     */
    public ResultContentWrapper(String first, String third, boolean firstFlag, boolean secondFlag, Function0 second, int i) {
        this.variant = 3;
        this.first = first;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
    }

    /**
     * Selects variant 1; both drawables are passed to missionRow in second-then-third order.
     */
    public ResultContentWrapper(String first, DrawableResource second, DrawableResource third, boolean firstFlag, boolean secondFlag, int i) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
