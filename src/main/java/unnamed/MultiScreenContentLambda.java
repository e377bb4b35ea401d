/*
 * Captures two untyped values and a boolean, then on invoke() casts them by classId and makes one
 * of seven composable calls with the Composer from p1. The ImageVector constructor fixes classId
 * 4. The other two constructors take classId from the caller and differ only in where the boolean
 * sits. Every case casts first and second to a type of its own, so the classId given has to match
 * what was stored.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.callevik.auth.impl.presentation.screens.AuthScreenKt;
import com.callevik.auth.impl.presentation.screens.AuthViewModel;
import com.callevik.auth.impl.presentation.screens.SignUpPageKt;
import com.callevik.chart.impl.presentation.screens.chart.components.ConsoleIndicator;
import com.callevik.chart.impl.presentation.screens.chart.components.IndicatorConsoleOverlayKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardElementContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.TopicTextListKt;
import com.callevik.profile.impl.presentation.ProfileScreenKt;
import com.callevik.profile.impl.presentation.ProfileViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenContentLambda implements Function2 {
    public final int classId;
    public final boolean enabled;
    /**
     * Its type depends on classId: an AuthUiState for 0, a String for 1, a ConsoleIndicator for 2,
     * a ProfileViewModel for 3, an ImageVector for 4, and a Modifier for 5 and default.
     */
    public final Object first;
    /**
     * Paired with first: a Function1 for 0 and 3, a Modifier for 1, a Function0 for 2 and 5, a
     * nullable Color for 4, and an ArrayList in default.
     */
    public final Object second;

    public MultiScreenContentLambda(ImageVector imageVector, Color tint, boolean enabled) {
        this.classId = 4;
        this.first = imageVector;
        this.second = tint;
        this.enabled = enabled;
    }

    public MultiScreenContentLambda(Object first, Object second, boolean enabled, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean enabled = this.enabled;
        Object second = this.second;
        Object first = this.first;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AuthScreenKt.d((AuthViewModel.AuthUiState) first, (Function1) second, enabled, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                CardElementContentKt.d((String) first, (Modifier) second, enabled, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                IndicatorConsoleOverlayKt.a((ConsoleIndicator) first, enabled, (Function0) second, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike the other direct calls, this one passes 49 rather than 1 through
                // RecomposeScopeImplKt.a.
                ProfileScreenKt.k((ProfileViewModel) first, (Function1) second, enabled, composer4, RecomposeScopeImplKt.a(49));
                return Unit.INSTANCE;
            case 4:
                ImageVector imageVector = (ImageVector) first;
                Color tint = (Color) second;
                Composer composer5 = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Only this branch reads the value of p2. C gets bit 0 and whether the low two
                // bits differ from 2; for example, p2 = 3 gives 1 and true. When C returns false,
                // v() is called and IconKt.b is not reached.
                if (composer5.C(intValue & 1, (intValue & 3) != 2)) {
                    String contentDescription = imageVector.a;
                    // Without an explicit tint the icon uses the current content color
                    long tintColor;
                    // Each branch brackets its work with a K call that takes its own integer key
                    // and a matching D call, even when it only reads the stored tint.
                    if (tint == null) {
                        composer5.K(1064791647);
                        tintColor = ((Color) composer5.w(ContentColorKt.a)).a;
                        composer5.D();
                    } else {
                        composer5.K(1064790841);
                        composer5.D();
                        tintColor = tint.a;
                    }
                    long backgroundColor;
                    // When enabled is false, the background comes from the Color.h constant rather
                    // than from MaterialTheme.
                    if (enabled) {
                        composer5.K(-1351081927);
                        backgroundColor = MaterialTheme.a(composer5).a;
                        composer5.D();
                    } else {
                        composer5.K(-1350996119);
                        composer5.D();
                        backgroundColor = Color.h;
                    }
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
                    // Passes IconKt.b the ImageVector, the string from imageVector.a, a Modifier
                    // carrying the chosen background color and roundedCornerShape, the chosen
                    // tint, and zero flags.
                    IconKt.b(imageVector, contentDescription, BackgroundKt.b(Modifier.Companion.c, backgroundColor, roundedCornerShape), tintColor, composer5, 0, 0);
                } else {
                    composer5.v();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                // The argument order differs from the other cases: the flags and Composer come
                // first, then the Modifier, the Function0 and the boolean.
                SignUpPageKt.b(RecomposeScopeImplKt.a(1), composer6, (Modifier) first, (Function0) second, enabled);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) p1;
                ((Integer) p2).getClass();
                TopicTextListKt.a((Modifier) first, (ArrayList) second, enabled, composer7, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fills the same fields as the five-argument constructor above, but takes the boolean before
     * the second value and types that value as Function0.
     */
    public MultiScreenContentLambda(Object first, boolean enabled, Function0 second, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
    }
}
