/*
 * Renders one page of a chapter pager. Given the pager scope, page index and composer, it looks
 * the page up in the stored list and returns at once when there is none. Otherwise it calls
 * CardContent with a graphics-layer modifier and a click handler built for that page. The layer's
 * scale and alpha come from the pager state measured against the index, so nearby pages are drawn
 * full size and opaque while distant ones shrink and fade. Every other CardContent argument comes
 * straight from the fields set by the constructor.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import co.touchlab.kermit.Logger;

import com.callevik.course.api.model.LessonModel;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.CardContentKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.ChapterPage;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.DynamicCard;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.DynamicCardPagerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

/**
 * Each field holds a value captured when the pager content is created. invoke reads these fields
 * on every page composition and never changes them.
 */
public final class ChapterPagerItem implements Function4 {
    public final SharedTransitionScope $sharedTransitionScope;
    public final boolean $isExpanded;
    public final boolean $isInteractive;
    public final AnimatedVisibilityScope $animatedVisibilityScope;
    public final Function1 $indexToKey;
    public final Function1 $onAnswerClick;
    public final Function1 $onCardClick;
    public final Function3 $onPageClick;
    public final PagerState $pagerState;
    public final List $pages;
    public final String $chapterTitle;

    public ChapterPagerItem(List pages, PagerState pagerState, String chapterTitle, boolean isInteractive, boolean isExpanded, Function1 indexToKey, Function1 onCardClick, Function1 onAnswerClick, Function3 onPageClick, SharedTransitionScope sharedTransitionScope, AnimatedVisibilityScope animatedVisibilityScope) {
        this.$pages = pages;
        this.$pagerState = pagerState;
        this.$chapterTitle = chapterTitle;
        this.$isInteractive = isInteractive;
        this.$isExpanded = isExpanded;
        this.$indexToKey = indexToKey;
        this.$onCardClick = onCardClick;
        this.$onAnswerClick = onAnswerClick;
        this.$onPageClick = onPageClick;
        this.$sharedTransitionScope = sharedTransitionScope;
        this.$animatedVisibilityScope = animatedVisibilityScope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope pagerScope = (PagerScope) scopeArg;
        // The index is kept boxed because this same object is later passed to $indexToKey.
        Integer num = (Integer) pageArg;
        int pageIndex = num;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Logger logger = DynamicCardPagerKt.logger;
        pagerScope.getClass();
        // When this lookup gives null, invoke returns Unit and composes nothing for this page.
        ChapterPage chapterPage = (ChapterPage) CollectionsKt.E(pageIndex, this.$pages);
        if (chapterPage == null) {
            return Unit.INSTANCE;
        }
        PagerState pagerState = this.$pagerState;
        // Scale and fade the card by its distance from the current page.
        float pageOffset = pagerState.l() - pageIndex;
        // progress runs from 1 down to 0. The absolute value is clamped into [0, 1], so any
        // distance of one or more gives 0. For example, a clamped value of 0.25 gives progress
        // 0.75.
        float progress = 1.0f - RangesKt.coerceIn(Math.abs(pagerState.m() + pageOffset), 0.0f, 1.0f);
        // scale = 0.94 + 0.06 * progress, giving 1.0 at progress 1, 0.94 at 0 and 0.985 at 0.75.
        float scale = 0.94f + (progress * 0.06f);
        // alpha = 0.5 + 0.5 * progress, giving 1.0 at progress 1, 0.5 at 0 and 0.875 at 0.75.
        float alpha = 0.5f + (progress * 0.5f);
        FillElement fillElement = SizeKt.c;
        // The plain | runs both checks, with no short-circuit. A new layer block is built only if
        // either check reports true or the slot value equals the empty marker; otherwise the
        // object read from the composer is reused.
        boolean layerChanged = composer.h(scale) | composer.h(alpha);
        Object layerBlock = composer.g();
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        if (layerChanged || layerBlock == empty) {
            layerBlock = new OffsetAndGraphicsLambda(scale, alpha, 1);
            composer.E(layerBlock);
        }
        // The graphics layer is chained onto the FillElement from SizeKt rather than onto a fresh
        // Modifier.
        Modifier modifier = GraphicsLayerModifierKt.graphicsLayer(fillElement, (Function1) layerBlock);
        LessonModel lessonModel = chapterPage.lesson;
        DynamicCard card = chapterPage.card;
        // $indexToKey must return a Number, since its result is cast before intValue is taken.
        int key = ((Number) this.$indexToKey.invoke(num)).intValue();
        Function3 function3 = this.$onPageClick;
        // The click handler is rebuilt when the check on $onPageClick or the one on this
        // chapterPage reports true, so it closes over the page now at this index.
        boolean clickChanged = composer.J(function3) | composer.l(chapterPage);
        Object clickHandler = composer.g();
        if (clickChanged || clickHandler == empty) {
            clickHandler = new ViewModelActionLambda(11, function3, chapterPage);
            composer.E(clickHandler);
        }
        CardContentKt.CardContent(modifier, lessonModel, card, this.$chapterTitle, this.$isInteractive, this.$isExpanded, key, this.$onCardClick, this.$onAnswerClick, (Function2) clickHandler, this.$sharedTransitionScope, this.$animatedVisibilityScope, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
