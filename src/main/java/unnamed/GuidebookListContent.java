/*
 * Fills a lazy list for the guidebook screen. It hands a welcome-card lambda, under the key
 * "welcome_card", to LazyListScope.c, then registers one item per chapter of the view-model state
 * through items. The constructor captures a coroutine scope, padding, the list state, a click
 * callback, the shared-transition and visibility scopes and a set of mutable states. invoke splits
 * these between the welcome-card lambda and the per-chapter content object.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$1;
import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$2;
import com.callevik.course.impl.presentation.screens.guidebook.GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$3;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class GuidebookListContent implements Function1 {
    /**
     * The chapters list of this state sets the item count each time invoke runs.
     */
    public final GuidebookViewModel.GuidebookState state;
    public final CoroutineScope scope;
    public final float padding;
    public final State scrollOffsetState;
    public final MutableState expandedState;
    public final MutableState completedState;
    public final String selectedId;
    public final LazyListState listState;
    public final Function1 onChapterClick;
    public final SharedTransitionScope transitionScope;
    public final AnimatedVisibilityScope visibilityScope;
    public final MutableIntState firstIndexState;
    public final MutableState hoverState;
    public final MutableIntState indexState;
    public final MutableState animState;
    public final MutableState focusState;
    public final MutableIntState countState;
    public final MutableState dragState;
    public final MutableIntState heightState;

    public GuidebookListContent(float padding, AnimatedVisibilityScope visibilityScope,
                                SharedTransitionScope transitionScope, LazyListState listState,
                                MutableIntState firstIndexState, MutableIntState indexState,
                                MutableIntState countState, MutableIntState heightState,
                                MutableState expandedState, MutableState completedState,
                                MutableState hoverState, MutableState animState,
                                MutableState focusState, MutableState dragState,
                                State scrollOffsetState, GuidebookViewModel.GuidebookState state,
                                String selectedId, Function1 onChapterClick, CoroutineScope scope) {
        this.state = state;
        this.scope = scope;
        this.padding = padding;
        this.scrollOffsetState = scrollOffsetState;
        this.expandedState = expandedState;
        this.completedState = completedState;
        this.selectedId = selectedId;
        this.listState = listState;
        this.onChapterClick = onChapterClick;
        this.transitionScope = transitionScope;
        this.visibilityScope = visibilityScope;
        this.firstIndexState = firstIndexState;
        this.hoverState = hoverState;
        this.indexState = indexState;
        this.animState = animState;
        this.focusState = focusState;
        this.countState = countState;
        this.dragState = dragState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object listScope) {
        LazyListScope lazyListScope = (LazyListScope) listScope;
        // The welcome card gets only the coroutine scope, the padding, the scroll offset state and
        // the expanded and completed states; the remaining captured values go to the chapter
        // items.
        GuidebookWelcomeItemLambda welcomeItem = new GuidebookWelcomeItemLambda(this.scope, this.padding, this.scrollOffsetState, this.expandedState, this.completedState);
        LazyListScope.c(lazyListScope, "welcome_card", new ComposableLambdaImpl(welcomeItem, true, -2134980383), 2);
        GuidebookViewModel.GuidebookState state = this.state;
        List chapters = state.chapters;
        // itemKey is combined with the chapter list into keyProvider, which items uses as its
        // per-index key function. Lazy lists require keys to be unique, so two chapters that yield
        // the same key would make the list fail.
        KoinDefinitionLambda itemKey = new KoinDefinitionLambda(1);
        // The count is taken from the chapter list at the moment invoke runs, and the same list
        // goes to the item content, so every index it receives falls within that list.
        int count = chapters.size();
        GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$1 keyProvider = new GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$1(itemKey, chapters);
        GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$2 contentTypeProvider = new GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$2(chapters);
        // Item content receives the chapter list, the state, the selected id, the coroutine scope,
        // the list state, the click callback, both animation scopes and the eight remaining int
        // and object states.
        GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$3 itemContent = new GuidebookScreenKt$GuidebookScreenContent$lambda$35$1$1$0$$inlined$itemsIndexed$default$3(chapters, chapters, state, this.selectedId, this.scope, this.listState, this.onChapterClick, this.transitionScope, this.visibilityScope, this.firstIndexState, this.hoverState, this.indexState, this.animState, this.focusState, this.countState, this.dragState, this.heightState);
        ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(itemContent, true, 2039820996);
        // items takes the count, the key function, the content-type function built from chapters
        // and the item lambda, in that order. The content type lets the lazy list reuse
        // compositions between items of the same type.
        lazyListScope.items(count, keyProvider, contentTypeProvider, itemLambda);
        return Unit.INSTANCE;
    }
}
