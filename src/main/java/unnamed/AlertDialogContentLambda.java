/*
 * Replays a composable call: each instance holds a modifier, two long values and one content
 * object, and invoking it with a Composer and a changed value passes them to one of two composable
 * functions. The constructor used sets type, and type picks the target: the Shape constructor
 * leads to AlertDialogKt.b, the ComposableLambdaImpl constructor to
 * FinalTestImportantInfoKt.bodyFooterLayout.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.callevik.course.impl.presentation.screens.guidebook.finaltest.FinalTestImportantInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContentLambda implements Function2 {
    /**
     * 0 when built with a Shape, 1 when built with a ComposableLambdaImpl; invoke sends any value
     * other than 0 to the bodyFooterLayout branch.
     */
    public final int type;
    /**
     * Holds a Shape or a ComposableLambdaImpl, matching type; invoke casts it back by type, so
     * each constructor's pairing of type and content must be kept.
     */
    public final Object content;
    public final long firstValue;
    public final long secondValue;
    public final Modifier modifier;

    public AlertDialogContentLambda(Modifier modifier, long firstValue, long secondValue, ComposableLambdaImpl composableContent, int flags) {
        this.type = 1;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = composableContent;
    }

    public AlertDialogContentLambda(Modifier modifier, Shape shape, long firstValue, long secondValue, int flags) {
        this.type = 0;
        this.modifier = modifier;
        this.content = shape;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Object captured = this.content;
        switch (type) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AlertDialogKt.b(this.modifier, (Shape) captured, this.firstValue, this.secondValue, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl content = (ComposableLambdaImpl) captured;
                Composer contentComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FinalTestImportantInfoKt.bodyFooterLayout(this.modifier, this.firstValue, this.secondValue, content, contentComposer, RecomposeScopeImplKt.updateChangedFlags(27655));
                return Unit.INSTANCE;
        }
    }
}
