/*
 * Item content for a lazy list. On each pass that runs, it reads the current scroll progress from
 * a State and gets a GuidebookLaunchAction built from the captured scope, height and two mutable
 * states. It passes both to GuidebookWelcomeCard and then adds a 16 spacer. The action is cached
 * through the composer and rebuilt only when the scope or height check reports a change.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.GuidebookLaunchAction;
import com.callevik.course.impl.presentation.screens.guidebook.GuidebookWelcomeCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Элемент ленивого списка: карточка GuidebookWelcomeCard и отступ 16 dp под ней.
 */
public final class GuidebookWelcomeItemLambda implements Function3 {
    public final CoroutineScope $scope;
    public final float $welcomeHeightPx;
    public final State $welcomeScrollProgress$delegate;
    public final MutableState $welcomeCardExpanded$delegate;
    public final MutableState $welcomeVisible$delegate;

    public GuidebookWelcomeItemLambda(CoroutineScope scope, float welcomeHeightPx, State welcomeScrollProgress, MutableState welcomeCardExpanded, MutableState welcomeVisible) {
        this.$scope = scope;
        this.$welcomeHeightPx = welcomeHeightPx;
        this.$welcomeScrollProgress$delegate = welcomeScrollProgress;
        this.$welcomeCardExpanded$delegate = welcomeCardExpanded;
        this.$welcomeVisible$delegate = welcomeVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return g(obj, obj2, obj3);
    }

    public final Object g(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        lazyItemScope.getClass();
        // Mask 17 tests bits 0 and 4, and the second argument is false only when those bits equal
        // exactly 16: changed 16 or 18 gives false, while 17 gives true. On false only v() runs.
        if (composer.C(changed & 1, (changed & 17) != 16)) {
            float scrollProgress = ((Number) this.$welcomeScrollProgress$delegate.getValue()).floatValue();
            CoroutineScope coroutineScope = this.$scope;
            float heightPx = this.$welcomeHeightPx;
            // The non-short-circuit | makes both composer.l and composer.h run on every pass,
            // whichever one returns true.
            boolean invalid = composer.l(coroutineScope) | composer.h(heightPx);
            Object onAction = composer.g();
            if (invalid || onAction == Composer.Companion.a) {
                // The two MutableStates are captured by reference and are not part of the change
                // check, so replacing them alone does not rebuild the action.
                onAction = new GuidebookLaunchAction(coroutineScope, heightPx, this.$welcomeCardExpanded$delegate, this.$welcomeVisible$delegate);
                composer.E(onAction);
            }
            GuidebookWelcomeCardKt.GuidebookWelcomeCard(null, scrollProgress, (Function0) onAction, composer, 0);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 16.0f));
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
