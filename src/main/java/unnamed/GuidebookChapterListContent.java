/*
 * Lays out a lazy list inside an animated-content slot, with fixed padding, a remeasure hook and a
 * remembered item builder. The hook is a MeasuredSizeLambda bound to the shared topPaddingPx
 * holder. It is remembered once, so the modifier keeps the same callback instance. The item
 * builder is a GuidebookListContent that receives every captured state holder, so the hook, the
 * builder and the enclosing composable read and write the same MutableState and MutableIntState
 * objects. The builder is recreated only when one of eight compared inputs changes, and the list
 * scrolls through the shared LazyListState.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class GuidebookChapterListContent implements Function3 {
    /**
     * State captured from the enclosing composable. The holders are handed on unchanged, so a
     * write through any of them is seen by every other reader of the same holder.
     */
    public final AnimatedVisibilityScope $animatedVisibilityScope;
    public final CoroutineScope $coroutineScope;
    public final String $currentKey;
    public final MutableState $expandedHeight;
    public final MutableState $flag;
    public final State $isScrolled;
    public final MutableState $lastExpandedY;
    public final MutableIntState $lastFirstVisibleItemIndex;
    public final MutableIntState $lastFirstVisibleItemScrollOffset;
    public final LazyListState $listState;
    public final MutableState $media;
    public final Function1 $onItemSelected;
    public final GuidebookViewModel.GuidebookState $state;
    public final MutableState $stickyLabel;
    public final SharedTransitionScope $this_SharedTransitionLayout;
    public final MutableIntState $topPaddingPx;
    public final MutableState $updatedOffset;
    public final float $stickyHeight;
    public final MutableIntState $stickyHeightPx;

    /**
     * Parameter order differs from the field order and from the GuidebookListContent constructor,
     * so a caller must match arguments by position, not by the field layout.
     */
    public GuidebookChapterListContent(
        float $stickyHeight,
        AnimatedVisibilityScope $animatedVisibilityScope,
        SharedTransitionScope $this_SharedTransitionLayout,
        LazyListState $listState,
        MutableIntState $topPaddingPx,
        MutableIntState $lastFirstVisibleItemIndex,
        MutableIntState $lastFirstVisibleItemScrollOffset,
        MutableIntState $stickyHeightPx,
        MutableState $updatedOffset,
        MutableState $lastExpandedY,
        MutableState $stickyLabel,
        MutableState $media,
        MutableState $flag,
        MutableState $expandedHeight,
        State $isScrolled,
        GuidebookViewModel.GuidebookState $state,
        String $currentKey,
        Function1 $onItemSelected,
        CoroutineScope $coroutineScope
    ) {
        this.$listState = $listState;
        this.$coroutineScope = $coroutineScope;
        this.$stickyHeight = $stickyHeight;
        this.$state = $state;
        this.$currentKey = $currentKey;
        this.$onItemSelected = $onItemSelected;
        this.$this_SharedTransitionLayout = $this_SharedTransitionLayout;
        this.$animatedVisibilityScope = $animatedVisibilityScope;
        this.$topPaddingPx = $topPaddingPx;
        this.$isScrolled = $isScrolled;
        this.$updatedOffset = $updatedOffset;
        this.$lastExpandedY = $lastExpandedY;
        this.$lastFirstVisibleItemIndex = $lastFirstVisibleItemIndex;
        this.$stickyLabel = $stickyLabel;
        this.$lastFirstVisibleItemScrollOffset = $lastFirstVisibleItemScrollOffset;
        this.$media = $media;
        this.$flag = $flag;
        this.$expandedHeight = $expandedHeight;
        this.$stickyHeightPx = $stickyHeightPx;
    }

    /**
     * Runs with the animated content's scope as receiver, but the list is built from the captured
     * scope fields instead. The receiver and the change flags are only null-checked.
     */
    @Override
    public final Object invoke(Object $this$AnimatedContent, Object $composerArg, Object $changed) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) $this$AnimatedContent;
        Composer $composer = (Composer) $composerArg;
        ((Integer) $changed).getClass();
        // getClass serves only to throw on a null receiver or flag; neither value is read
        // afterwards.
        scope.getClass();

        // 1. PaddingValues
        PaddingValuesImpl paddingValues = PaddingKt.b(0.0F, 34.0F, 0.0F, 0.0F, 13);

        // 2. List Modifier
        Modifier listModifier = WindowInsetsPadding_androidKt.d(PaddingKt.h(SizeKt.c, 24.0F, 0.0F, 2));

        // remembered onRemeasured callback writing into $topPaddingPx
        Object heightCallback = $composer.g();
        // The slot just read is compared with the composer's empty sentinel. A match means nothing
        // was remembered yet, so the callback is created and stored, and later compositions reuse
        // the stored instance.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        if (heightCallback == empty) {
            heightCallback = new MeasuredSizeLambda(3, this.$topPaddingPx);
            $composer.E(heightCallback);
        }
        // Attaches the remembered callback to the padded list modifier, so it runs whenever the
        // list is remeasured.
        Modifier heightTracker = OnRemeasuredModifierKt.a(listModifier, (Function1) heightCallback);

        // Uses bitwise OR rather than || so every composer comparison runs and each value's slot
        // is read in the same order on every composition. Only these eight captures are compared;
        // the other state holders go to the builder without a comparison.
        boolean hasChanges = $composer.l(this.$coroutineScope)
                | $composer.h(this.$stickyHeight)
                | $composer.l(this.$state)
                | $composer.J(this.$currentKey)
                | $composer.J(this.$listState)
                | $composer.J(this.$onItemSelected)
                | $composer.J(this.$this_SharedTransitionLayout)
                | $composer.l(this.$animatedVisibilityScope);
        Object spacerValue$iv = $composer.g();
        // A new builder is made on the first composition or when any compared capture differs.
        // Otherwise the stored instance is reused, which keeps the list's content lambda stable
        // across recompositions.
        if (hasChanges || spacerValue$iv == empty) {
            Object listLambda = new GuidebookListContent(
                    this.$stickyHeight,
                    this.$animatedVisibilityScope,
                    this.$this_SharedTransitionLayout,
                    this.$listState,
                    this.$lastFirstVisibleItemIndex,
                    this.$lastFirstVisibleItemScrollOffset,
                    this.$topPaddingPx,
                    this.$stickyHeightPx,
                    this.$updatedOffset,
                    this.$lastExpandedY,
                    this.$stickyLabel,
                    this.$media,
                    this.$flag,
                    this.$expandedHeight,
                    this.$isScrolled,
                    this.$state,
                    this.$currentKey,
                    this.$onItemSelected,
                    this.$coroutineScope
            );
            // Stored in the slot so the next composition's read finds this builder.
            $composer.E(listLambda);
            spacerValue$iv = listLambda;
        }
        // Emits the lazy list with the remeasure-tracked modifier, the shared LazyListState, the
        // padding values and the remembered item builder as its content.
        LazyDslKt.a(
            heightTracker,
            this.$listState,
            paddingValues,
            null,
            null,
            null,
            false,
            null,
            (Function1) spacerValue$iv,
            $composer,
            384,
            504
        );

        return Unit.INSTANCE;
    }
}
