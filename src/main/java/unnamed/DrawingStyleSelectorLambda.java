/*
 * Defers a call to one of four selector composables, each given the same Modifier, DrawingStyle
 * and callback captured at construction. The caller-supplied classId picks the target: 0 uses
 * ArrowEndTypeSelectorKt, 1 uses LineStyleSelectorKt, 2 uses TextSizeSelectorKt, and any other
 * value uses ThicknessSelectorKt. invoke() passes the Composer through and uses the Integer
 * argument only for a null check.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.chart.drawing.model.DrawingStyle;
import com.callevik.chart.impl.presentation.screens.chart.ArrowEndTypeSelectorKt;
import com.callevik.chart.impl.presentation.screens.chart.LineStyleSelectorKt;
import com.callevik.chart.impl.presentation.screens.chart.TextSizeSelectorKt;
import com.callevik.chart.impl.presentation.screens.chart.ThicknessSelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawingStyleSelectorLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final DrawingStyle style;
    /**
     * Passed unchanged to whichever selector classId picks. This class never calls it itself.
     */
    public final Function1 onChange;

    public DrawingStyleSelectorLambda(Modifier modifier, DrawingStyle drawingStyle, Function1 onChange, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.style = drawingStyle;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Values outside 0 to 2, such as 3, 9 or -1, all land in default, so a new selector needs
        // its own case before default. All four branches pass the same fixed flag constant through
        // RecomposeScopeImplKt.a.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                DrawingStyle drawingStyle = this.style;
                ArrowEndTypeSelectorKt.b(this.modifier, drawingStyle, this.onChange, composer, RecomposeScopeImplKt.a(391));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                DrawingStyle drawingStyle2 = this.style;
                LineStyleSelectorKt.b(this.modifier, drawingStyle2, this.onChange, composer2, RecomposeScopeImplKt.a(391));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                DrawingStyle drawingStyle3 = this.style;
                TextSizeSelectorKt.b(this.modifier, drawingStyle3, this.onChange, composer3, RecomposeScopeImplKt.a(391));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                DrawingStyle drawingStyle4 = this.style;
                ThicknessSelectorKt.b(this.modifier, drawingStyle4, this.onChange, composer4, RecomposeScopeImplKt.a(391));
                return Unit.INSTANCE;
        }
    }
}
