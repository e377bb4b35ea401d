/*
 * Packs the arguments of two different composable calls into one Function2, so Compose can run
 * them later with a Composer and an Integer. The eight-argument constructor sets classId 0 and
 * stores button arguments. The seven-argument constructor sets classId 1 and stores chart-preview
 * state. Each shared Object field holds a differently typed value for each classId, and invoke()
 * casts it back by that number, so a mismatch throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.callevik.chart.api.model.ChartSnapshot;
import com.callevik.chart.impl.presentation.screens.chart.components.snapshot.SnapshotPreviewKt;
import com.callevik.course.api.model.CardElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonAndPreviewLambda implements Function2 {
    public final Function0 onClick;
    public final int classId;
    /**
     * Holds a Modifier when classId is 0 and the first MutableState when it is 1. The next four
     * fields likewise change meaning with classId.
     */
    public final Object modifierOrState;
    public final Object elevationOrState;
    public final Object shapeOrList;
    public final Object colorsOrExample;
    public final Object paddingOrCallback;
    public final Object contentOrSnapshot;

    public ButtonAndPreviewLambda(Function0 onClick, Modifier modifier, ButtonElevation buttonElevation, Shape shape, ButtonColors buttonColors, PaddingValues paddingValues, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.classId = 0;
        this.onClick = onClick;
        this.modifierOrState = modifier;
        this.elevationOrState = buttonElevation;
        this.shapeOrList = shape;
        this.colorsOrExample = buttonColors;
        this.paddingOrCallback = paddingValues;
        this.contentOrSnapshot = composableLambdaImpl;
    }

    /**
     * Fixes classId at 1. invoke() reads this data in the default branch, so any classId other
     * than 0 is treated as this layout.
     */
    public ButtonAndPreviewLambda(Function0 onClick, MutableState mutableState, MutableState mutableState2, List list, CardElement.ChartExample chartExample, Function1 function1, ChartSnapshot chartSnapshot) {
        this.classId = 1;
        this.onClick = onClick;
        this.modifierOrState = mutableState;
        this.elevationOrState = mutableState2;
        this.shapeOrList = list;
        this.colorsOrExample = chartExample;
        this.paddingOrCallback = function1;
        this.contentOrSnapshot = chartSnapshot;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                Function0 function0 = this.onClick;
                // The flag argument is a fixed constant passed through RecomposeScopeImplKt.a and
                // does not depend on p2.
                ButtonKt.a(function0, (Modifier) this.modifierOrState, (ButtonElevation) this.elevationOrState, (Shape) this.shapeOrList, (ButtonColors) this.colorsOrExample, (PaddingValues) this.paddingOrCallback, (ComposableLambdaImpl) this.contentOrSnapshot, composer, RecomposeScopeImplKt.a(805306369));
                return Unit.INSTANCE;
            default:
                MutableState state = (MutableState) this.modifierOrState;
                MutableState state2 = (MutableState) this.elevationOrState;
                List list = (List) this.shapeOrList;
                CardElement.ChartExample chartExample = (CardElement.ChartExample) this.colorsOrExample;
                Function1 function1 = (Function1) this.paddingOrCallback;
                ChartSnapshot chartSnapshot = (ChartSnapshot) this.contentOrSnapshot;
                Composer composer2 = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                List previewData = SnapshotPreviewKt.a;
                // C receives bit 0 of p2 and whether p2's low two bits differ from 2. For p2 = 2
                // that is 0 and false; for p2 = 3 it is 1 and true. When C returns false, v() is
                // called instead.
                if (composer2.C(intValue & 1, (intValue & 3) != 2)) {
                    // Each pass through this branch builds a new ChartSnapshotPreviewLambda
                    // carrying the same seven captured values. It is wrapped by
                    // ComposableLambdaKt.b with a fixed key and handed to
                    // SharedTransitionScopeKt.a.
                    SharedTransitionScopeKt.a(null, ComposableLambdaKt.b(1921263449, new ChartSnapshotPreviewLambda(this.onClick, state, state2, list, chartExample, function1, chartSnapshot), composer2), composer2, 48);
                } else {
                    composer2.v();
                }
                return Unit.INSTANCE;
        }
    }
}
