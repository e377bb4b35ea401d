/*
 * Stores arguments for one of two composable calls and replays them when invoked with a Composer.
 * The first constructor sets classId 0 and routes to ChapterScreen3ComponentsKt.a. The second,
 * declared after invoke(), sets classId 1 and routes to ProgressIndicatorKt.b. Both share the same
 * fields, and labelOrModifier holds a String for 0 and a Modifier for 1.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterScreen3ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChapterProgressLambda implements Function2 {
    public final float progress;
    public final int classId;
    public final int number;
    /**
     * invoke() casts this back by classId, so a value of the other type here throws
     * ClassCastException.
     */
    public final Object labelOrModifier;
    public final long color;
    public final long trackColor;
    public final Function0 callback;

    public ChapterProgressLambda(int number, String label, float progress, long color, long trackColor, Function0 callback, int changed) {
        this.classId = 0;
        this.number = number;
        this.labelOrModifier = label;
        this.progress = progress;
        this.color = color;
        this.trackColor = trackColor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch passes its own fixed flag constant through RecomposeScopeImplKt.a and reads
        // p2 only for a null check.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.a(224257);
                ChapterScreen3ComponentsKt.a(this.number, (String) this.labelOrModifier, this.progress, this.color, this.trackColor, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.a(3073);
                // The argument order differs from the classId 0 call: the callback and Modifier
                // come first, and number and progress come after the two colors.
                ProgressIndicatorKt.b(this.callback, (Modifier) this.labelOrModifier, this.color, this.trackColor, this.number, this.progress, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }

    public ChapterProgressLambda(Function0 callback, Modifier modifier, long color, long trackColor, int number, float progress, int changed) {
        this.classId = 1;
        this.callback = callback;
        this.labelOrModifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.number = number;
        this.progress = progress;
    }
}
