/*
 * A deferred Compose call that, when the runtime invokes it with a composer and flags, re-runs one
 * of three composables with the arguments it captured. The variant picks the target: 0 calls
 * CdnImage, 1 calls ProfileScreenScaffold, and any other value calls StyleSettingsColumn. The
 * three Object fields change type with the variant and are cast back in invoke, so a captured
 * argument that does not match its variant fails there with a ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.mohamedrejeb.richeditor.model.RichTextState;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImageKt;
import com.callevik.course.impl.presentation.screens.guidebook.kit.richtext.RichTextStyleRowKt;
import com.callevik.profile.impl.presentation.ProfileScreenScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda implements Function2 {

    /** Selects which of the merged lambda bodies runs. */
    public final int variant;

    /**
     * Holds a String for variant 0, a Function0 for variant 1 and a RichTextState otherwise;
     * second and third follow the same per-variant typing, as the casts in invoke show.
     */
    public final Object first;

    public final Modifier modifier;

    public final Object second;

    public final Object third;

    /**
     * For variants 0 and 1 this holds the caller's changed flags and secondInt is forwarded as the
     * last argument; for the other variant both are ordinary integer parameters of
     * StyleSettingsColumn.
     */
    public final int firstInt;

    public final int secondInt;

    /**
     * Always selects variant 2, the StyleSettingsColumn branch of invoke.
     */
    public ComposableContentLambda(Modifier modifier, RichTextState state, int firstInt, int secondInt, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = state;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.second = firstCallback;
        this.third = secondCallback;
    }

    public ComposableContentLambda(Object first, Modifier modifier, Object second, Object third, int firstInt, int secondInt, int variant) {
        this.variant = variant;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int firstInt = this.firstInt;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                String str = (String) first;
                ContentScale contentScale = (ContentScale) second;
                Alignment alignment = (Alignment) third;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Sets bit 0 of the captured flags before passing them through
                // RecomposeScopeImplKt.a, so a stored 6 becomes 7.
                int imageChanged = RecomposeScopeImplKt.a(firstInt | 1);
                CdnImageKt.CdnImage(str, this.modifier, contentScale, alignment, composer, imageChanged, this.secondInt);
                return Unit.INSTANCE;
            case 1:
                Function0 action = (Function0) first;
                Function3 scaffoldContent = (Function3) second;
                ComposableLambdaImpl scaffoldLambda = (ComposableLambdaImpl) third;
                Composer scaffoldComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int scaffoldChanged = RecomposeScopeImplKt.a(firstInt | 1);
                ProfileScreenScaffoldKt.ProfileScreenScaffold(action, this.modifier, scaffoldContent, scaffoldLambda, scaffoldComposer, scaffoldChanged, this.secondInt);
                return Unit.INSTANCE;
            default:
                RichTextState richTextState = (RichTextState) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Composer rowComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here firstInt and secondInt are real arguments, not flags, so the changed value
                // comes from a fixed constant rather than from firstInt.
                int rowChanged = RecomposeScopeImplKt.a(71);
                RichTextStyleRowKt.StyleSettingsColumn(this.modifier, richTextState, this.firstInt, this.secondInt, firstCallback, secondCallback, rowComposer, rowChanged);
                return Unit.INSTANCE;
        }
    }
}
