/*
 * Draws one chapter page inside a box-with-constraints scope: a vertically scrollable column
 * holding a rounded title card with the section label, the chapter title, the chapter image and a
 * list of lessons, followed by a lessons-progress line. The title size is fitted to the available
 * width and kept across calls until the checks on the title, font family or width differ, and that
 * one size feeds both the section header and the title text. The image source falls back from the
 * full icon to the plain icon, and the image joins a shared-element transition only when both
 * transition scopes were supplied. A single boolean state, handed to a one-time effect, sets the
 * target of every lesson's animation, and each lesson waits 40 ms longer than the one before it.
 */
package com.callevik.course.impl.presentation.screens.guidebook.chapter;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.BoundsTransform;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.course.api.model.ChapterModel;
import com.callevik.course.api.model.ChapterWithLessonsModel;
import com.callevik.course.api.model.LessonModel;
import com.callevik.course.api.model.LocalizedText;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String1_commonMainKt;
import com.callevik.design.theme.UniqUnitsColors;
import com.callevik.design.theme.UniqUnitsTypographyKt;
import com.callevik.design.uikit.AdaptiveTextKt;
import com.callevik.design.uikit.ModifiersAndroidKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

import unnamed.AnimationLambda;
import unnamed.CoroutineScopeProvider;
import unnamed.Helpers;
import unnamed.RichTextStyleRowAction;
import unnamed.SharedBoundsTransform;

public final class ChapterItemContent implements Function3 {
    /**
     * Supplies the titles, order number, id and icons read by the header and the image.
     */
    public final ChapterModel chapter;

    public final String localeTag;

    /**
     * Only its completed and total lesson counts are read, for the progress line at the bottom.
     */
    public final ChapterWithLessonsModel chapterWithLessons;

    public final UniqUnitsColors colors;

    /**
     * Passed straight to the section header component together with the fitted title size.
     */
    public final Function0 headerAction;

    /**
     * Rendered in iteration order, and a lesson's position sets both its shown number (position
     * plus one) and its animation delay.
     */
    public final List lessons;

    /**
     * Reached through each lesson row's action, which is built from this callback, the lesson and
     * its zero-based index.
     */
    public final Function2 onLessonClick;
    /**
     * If either this or the visibility scope below is null, the chapter image gets no shared
     * transition.
     */
    public final SharedTransitionScope sharedTransitionScope;
    public final AnimatedVisibilityScope animatedVisibilityScope;

    public ChapterItemContent(ChapterModel chapterModel, String str, ChapterWithLessonsModel chapterWithLessonsModel, UniqUnitsColors uniqUnitsColors, Function0 function0, SharedTransitionScope sharedTransitionScope, AnimatedVisibilityScope animatedVisibilityScope, List list, Function2 function2) {
        this.chapter = chapterModel;
        this.localeTag = str;
        this.chapterWithLessons = chapterWithLessonsModel;
        this.colors = uniqUnitsColors;
        this.headerAction = function0;
        this.sharedTransitionScope = sharedTransitionScope;
        this.animatedVisibilityScope = animatedVisibilityScope;
        this.lessons = list;
        this.onLessonClick = function2;
    }

    /**
     * Arguments arrive untyped: the layout scope, the composer and an int flag word. The card's
     * maximum height and the title's maximum width are both taken from the scope.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iIntValue;
        String icon;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        iIntValue = ((Number) obj3).intValue();
        // When the flag bits under mask 6 are clear, they are filled with 4 or 2 from a check on
        // the scope, so the decision below sees them set.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.J(BoxWithConstraints) ? 4 : 2;
        }
        // All layout below runs only when this check passes, and the final else branch runs
        // instead.
        if (composer.C(iIntValue & 1, (iIntValue & 19) != 18)) {
            // 30 less than the scope's d() value, used as the title card's maximum height.
            float maxCardHeight = BoxWithConstraints.d() - 30.0f;
            ChapterModel chapterModel = this.chapter;
            // The full title is preferred, and the short title is only used when the full one is
            // null.
            LocalizedText title = chapterModel.getFullTitle();
            if (title == null) {
                title = chapterModel.getTitle();
            }
            String str = this.localeTag;
            String localeString = title.getLocaleString(str);
            // The single localized title is wrapped in a list so the fitting loop can walk the
            // lines of every entry.
            List listK = CollectionsKt.K(localeString);
            // Start size for the title (20) and the floor the shrinking loop may not go below
            // (14).
            long jE = TextUnitKt.e(20);
            long jE2 = TextUnitKt.e(14);
            FontListFontFamily titleFamily = UniqUnitsTypographyKt.d(composer);
            FontWeight titleWeight = FontWeight.n;
            // 64 less than the available width, which matches the 32 start and 32 end padding
            // given to the title text further down, so lines are measured against the width the
            // title actually gets.
            float maxTitleWidth = BoxWithConstraints.b() - 64.0f;
            TextMeasurer measurer = TextMeasurerHelperKt.a(composer);
            Density measureDensity = (Density) composer.w(CompositionLocalsKt.h);
            // The fitted size is recomputed only when one of these checks or the empty-slot test
            // is true. Otherwise the stored size is reused and no text is measured.
            boolean titleChanged = composer.J(listK) | composer.J(titleFamily) | composer.h(maxTitleWidth);
            Object rememberedSize = composer.g();
            if (titleChanged || rememberedSize == Composer.Companion.a) {
                float maxWidthPx = measureDensity.z1(maxTitleWidth);
                // A zero or negative pixel width skips fitting and keeps the start size of 20.
                if (!(maxWidthPx <= 0.0f)) {
                    // Shrink the title font in 0.5sp steps until every line fits the available width
                    float fontSize = TextUnit.c(jE);
                    shrink:
                    while (true) {
                        float minFontSize = TextUnit.c(jE2);
                        if (!(fontSize > minFontSize)) {
                            break;
                        }
                        // Every line of every entry is measured at the candidate size. A single
                        // overflowing line is enough to drop 0.5 and restart the whole pass.
                        Iterator lines = listK.iterator();
                        while (lines.hasNext()) {
                            // Splitting on newlines measures explicit line breaks separately, so a
                            // two-line title fits once its longest line fits.
                            for (String line : (List<String>) StringsKt.N((String) lines.next(), new String[]{"\n"}, 0, 6)) {
                                long candidateSize = TextUnitKt.f(fontSize, 4294967296L);
                                // The width comes from the upper 32 bits of the packed measured
                                // size and is compared in pixels. Example: a line still too wide
                                // at 20 tries 19.5, then 19.0, and so on until it fits.
                                if ((int) (TextMeasurer.a(measurer, line,
                                        new TextStyle(0L, candidateSize, titleWeight, null, titleFamily, 0L, null, 0, 0, 0L, null, null, 16777177),
                                        0, 0L, 1020).c >> 32) > maxWidthPx) {
                                    fontSize -= 0.5f;
                                    continue shrink;
                                }
                            }
                        }
                        // Reached only when no line overflowed at the current size.
                        break;
                    }
                    // Steps of 0.5 from 20 land exactly on 14, where the loop condition fails, so
                    // a title that never fits ends at 14; the comparison keeps any value below 14
                    // from being used.
                    float minFontSize = TextUnit.c(jE2);
                    jE = TextUnitKt.f(fontSize < minFontSize ? minFontSize : fontSize, 4294967296L);
                }
                // The chosen size is wrapped and stored here, so later calls with unchanged inputs
                // read it back on the next line instead of measuring.
                rememberedSize = new TextUnit(jE);
                composer.E(rememberedSize);
            }
            jE = ((TextUnit) rememberedSize).a;
            // The outer column fills the width and scrolls vertically, so a long lesson list can
            // grow past the visible height.
            Modifier modifierB = ScrollKt.b(SizeKt.f(Modifier.Companion.c, 1.0f), ScrollKt.a(composer), true);

            MeasurePolicy measurePolicyA = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.x());
            PersistentCompositionLocalMap compositionLocalMap = composer.z();
            Modifier modifierC = ComposedModifierKt.c(composer, modifierB);
            ComposeUiNode.b.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.d(composer, measurePolicyA, ComposeUiNode.Companion.f);
            Updater.d(composer, compositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, Integer.valueOf(currentCompositeKeyHash), ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC, ComposeUiNode.Companion.d);
            // A 15-unit gap above the title card, matched by the 15-unit spacer that ends the
            // column.
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 15.0f));

            // TITLE CARD
            Modifier modifierH = SizeKt.f(Modifier.Companion.c, 1.0f);
            // The card height is capped at maxCardHeight with no minimum. The 8-unit bottom
            // padding comes before the background and border, so it stays outside them and leaves
            // room under the card.
            Modifier modifierB2 = SizeKt.b(modifierH, 0.0f, maxCardHeight, 1);
            Modifier modifierPadded = PaddingKt.j(modifierB2, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            Modifier modifierA = ModifiersAndroidKt.a(modifierPadded, ColorKt.b(730104964), 24.0f, 5.0f, 3.0f, 0.0f, null, 112);
            Modifier modifierB3 = BackgroundKt.b(modifierA, ColorKt.d(4294901244L), RoundedCornerShapeKt.b(24.0f));
            // The background and the border share the 24 corner radius, so the outline follows the
            // filled shape.
            Modifier modifierA2 = BorderKt.a(1.0f, ColorKt.d(4293454056L), modifierB3, RoundedCornerShapeKt.b(24.0f));
            MeasurePolicy measurePolicyA2 = ColumnKt.a(Arrangement.g, Alignment.Companion.m, composer, 6);
            int currentCompositeKeyHash2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap compositionLocalMap2 = composer.z();
            Modifier modifierC2 = ComposedModifierKt.c(composer, modifierA2);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.d(composer, measurePolicyA2, ComposeUiNode.Companion.f);
            Updater.d(composer, compositionLocalMap2, ComposeUiNode.Companion.e);
            Helpers.updateTwo(currentCompositeKeyHash2, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC2, ComposeUiNode.Companion.d);

            Modifier modifierH2 = SizeKt.f(Modifier.Companion.c, 1.0f);
            MeasurePolicy measurePolicyA3 = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int currentCompositeKeyHash3 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap compositionLocalMap3 = composer.z();
            Modifier modifierC3 = ComposedModifierKt.c(composer, modifierH2);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.d(composer, measurePolicyA3, ComposeUiNode.Companion.f);
            Updater.d(composer, compositionLocalMap3, ComposeUiNode.Companion.e);
            Helpers.updateTwo(currentCompositeKeyHash3, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC3, ComposeUiNode.Companion.d);

            // Section num text
            String sectionNum = StringResourcesKt.stringResource(String1_commonMainKt.getCourse_section_num(Res.string.INSTANCE), new Object[]{chapterModel.getOrderNum()}, composer, 0);
            // The header also receives the fitted title size, so it scales together with the
            // title.
            ChapterScreen3ComponentsKt.b(sectionNum, jE, this.headerAction, composer, 0);

            TextUnitKt.a(jE);
            // The line height is 1.3 times the fitted size in the same unit: a title fitted at
            // 18.5 gets a line height of 24.05.
            long jF = TextUnitKt.f(TextUnit.c(jE) * 1.3f, jE & 1095216660480L);
            Modifier modifierB4 = PaddingKt.j(SizeKt.f(Modifier.Companion.c, 1.0f), 32.0f, 0.0f, 32.0f, 22.0f, 2);
            FontListFontFamily fontListFontFamilyD = UniqUnitsTypographyKt.d(composer);
            FontWeight fontWeight = FontWeight.n;
            UniqUnitsColors uniqUnitsColors = this.colors;

            // Chapter title
            AdaptiveTextKt.c(localeString, jE, fontListFontFamilyD, fontWeight, uniqUnitsColors.m, modifierB4, jF, composer, 1575936);

            // The full icon is preferred for the image, and the plain icon is read separately as
            // the fallback for the resolver check below.
            String fullIcon = chapterModel.getFullIcon();
            if (fullIcon == null) {
                fullIcon = chapterModel.getIcon();
            }
            icon = chapterModel.getIcon();

            // The resolver is read from the composition local held in CdnImageKt.b on each call.
            GuidebookImageResolver imageResolver = (GuidebookImageResolver) composer.w(CdnImageKt.b);

            final boolean changed = composer.J(fullIcon);
            boolean changed2 = composer.J(icon);
            Object rememberedValue = composer.g();
            Object obj4 = rememberedValue;
            final boolean changed3 = changed | changed2;
            // The source is chosen again only when either icon string check is true or the slot is
            // empty. The resolver is not part of that check, so a different resolver with the same
            // strings keeps the earlier choice.
            if (changed3 | (rememberedValue == Composer.Companion.a)) {
                String str2 = fullIcon;
                // If the resolver returns null for the full icon, the plain icon is used. When the
                // full icon was already null, the result is still the plain icon.
                if (imageResolver.resolve(fullIcon) == null) {
                    str2 = icon;
                }
                composer.E(str2);
                obj4 = str2;
            }

            String url = (String) obj4;
            composer.K(1145487324);
            Modifier modifierB5 = SizeKt.f(Modifier.Companion.c, 1.0f);
            Modifier modifierH3 = PaddingKt.h(modifierB5, 22.0f, 0.0f, 2);

            SharedTransitionScope sharedTransitionScope = this.sharedTransitionScope;
            AnimatedVisibilityScope animatedVisibilityScope = this.animatedVisibilityScope;
            // The shared transition applies only when both scopes are present. The key appends the
            // chapter id, so id 7 gives chapter_image_7 and pairs only with content using that
            // same key.
            if (sharedTransitionScope != null && animatedVisibilityScope != null) {
                composer.K(2135440399);
                SharedTransitionScope.SharedContentState sharedContentStateS = SharedTransitionScope.s("chapter_image_" + chapterModel.getId(), composer, 0);
                Object rememberedValue2 = composer.g();
                Object obj5 = rememberedValue2;
                if (rememberedValue2 == Composer.Companion.a) {
                    // The bounds transform is created once and read back on later calls.
                    obj5 = new SharedBoundsTransform(0);
                    composer.E(obj5);
                }
                BoundsTransform boundsTransform = (BoundsTransform) obj5;
                modifierH3 = SharedTransitionScope.m(sharedTransitionScope, modifierH3, sharedContentStateS, animatedVisibilityScope, boundsTransform, sharedTransitionScope.j(RoundedCornerShapeKt.b(20.0f)), 56);
                composer.D();
            } else {
                composer.K(2136396222);
                composer.D();
            }
            composer.D();

            // The clip and the border use the same 20 radius as the shared transition's clip, so
            // the image keeps one outline during and after the transition.
            Modifier modifierClipped = ClipKt.a(modifierH3, RoundedCornerShapeKt.b(20.0f));
            Modifier modifierA3 = BorderKt.a(0.9f, ColorKt.d(4293454056L), modifierClipped, RoundedCornerShapeKt.b(20.0f));
            CdnImageKt.b(url, modifierA3, null, composer, 384, 24);
            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 10.0f));

            Density density = (Density) composer.w(CompositionLocalsKt.h);
            final boolean changed4 = composer.J(density);
            Object rememberedValue3 = composer.g();
            Object obj6 = rememberedValue3;
            // 6 is converted to pixels through the current density, and the result is kept until
            // the density check is true again.
            if (changed4 | (rememberedValue3 == Composer.Companion.a)) {
                float fZ1 = density.z1(6.0f);
                composer.E(Float.valueOf(fZ1));
                obj6 = fZ1;
            }
            float fFloatValue = ((Number) obj6).floatValue();
            Object rememberedValue4 = composer.g();
            Object obj7 = rememberedValue4;
            // The flag starts false, so every lesson animation first targets 0. Only the effect
            // block below is given the flag.
            if (rememberedValue4 == Composer.Companion.a) {
                Boolean boolValueOf = Boolean.FALSE;
                Object obj8 = boolValueOf;
                MutableState mutableStateG = SnapshotStateKt.g(obj8);
                composer.E(mutableStateG);
                obj7 = mutableStateG;
            }
            final MutableState mutableState = (MutableState) obj7;
            Unit unit = Unit.INSTANCE;
            Object rememberedValue5 = composer.g();
            Object obj9 = rememberedValue5;
            // The effect block is created once, and Unit is passed as the key, so the key is the
            // same on every call.
            if (rememberedValue5 == Composer.Companion.a) {
                Object obj10 = new ChapterScreen3Kt$ChapterScreen3$1$1$1$1$1$1$1(mutableState, null);
                composer.E(obj10);
                obj9 = obj10;
            }
            EffectsKt.e(composer, unit, (Function2) obj9);

            Modifier modifierH4 = SizeKt.f(Modifier.Companion.c, 1.0f);
            Modifier modifierD = PaddingKt.h(modifierH4, 22.0f, 0.0f, 2);

            // Lesson rows are spaced 10 apart and inset 22 horizontally, the same inset as the
            // image.
            MeasurePolicy measurePolicyA4 = ColumnKt.a(Arrangement.g(10.0f), Alignment.Companion.m, composer, 6);
            int currentCompositeKeyHash4 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap compositionLocalMap4 = composer.z();
            Modifier modifierC4 = ComposedModifierKt.c(composer, modifierD);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(function0);
            } else {
                composer.A();
            }
            Updater.d(composer, measurePolicyA4, ComposeUiNode.Companion.f);
            Updater.d(composer, compositionLocalMap4, ComposeUiNode.Companion.e);
            Helpers.updateTwo(currentCompositeKeyHash4, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC4, ComposeUiNode.Companion.d);

            composer.K(1622298537);

            // i is the zero-based position, and i2 (one more) is the number shown on the row.
            Iterator it = this.lessons.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // Stops the counter from wrapping negative on a list longer than Int.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                LessonModel lessonModel = (LessonModel) next;
                // Each lesson waits 40 ms longer than the one before it, after an 80 ms base.
                // Index 0 waits 80 ms, index 1 waits 120 ms and index 4 waits 240 ms, and each
                // then runs for 320 ms.
                int i3 = (i * 40) + 80;

                // staggered animation
                final boolean changed5 = composer.i(i3);
                Object rememberedValue6 = composer.g();
                Object obj11 = rememberedValue6;
                // The tween is rebuilt only when the delay check or the empty-slot test is true.
                if (changed5 | (rememberedValue6 == Composer.Companion.a)) {
                    CubicBezierEasing easing = EasingFunctionsKt.d;
                    Object obj12 = new TweenSpec(320, i3, easing);
                    composer.E(obj12);
                    obj11 = obj12;
                }
                TweenSpec<Float> tweenSpec = (TweenSpec) obj11;

                // The target is 1 when the shared flag is true and 0 otherwise, so flipping that
                // one flag animates every row, each on its own delay.
                State<Float> lessonProgressState = AnimateAsStateKt.b(((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.0f, tweenSpec, CoroutineScopeProvider.l(i, "lesson_stagger_"), composer, 0, 20);

                final boolean changed6 = composer.J(lessonProgressState);
                boolean changed7 = composer.h(fFloatValue);
                Object rememberedValue7 = composer.g();
                Object obj13 = rememberedValue7;
                // The graphics-layer block captures the 6-unit pixel value and this row's animated
                // state, and it is rebuilt when either check is true.
                if (changed6 | changed7 | (rememberedValue7 == Composer.Companion.a)) {
                    Object obj14 = new AnimationLambda(fFloatValue, lessonProgressState, 0);
                    composer.E(obj14);
                    obj13 = obj14;
                }
                Modifier modifierA4 = GraphicsLayerModifierKt.a(Modifier.Companion.c, (Function1) obj13);
                MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.a, false);
                int currentCompositeKeyHash5 = Long.hashCode(composer.x());
                PersistentCompositionLocalMap compositionLocalMap5 = composer.z();
                Modifier modifierC5 = ComposedModifierKt.c(composer, modifierA4);
                ComposeUiNode.b.getClass();
                Function0 function02 = ComposeUiNode.Companion.b;
                if (composer.t() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.r();
                if (composer.m()) {
                    composer.u(function02);
                } else {
                    composer.A();
                }
                Updater.d(composer, measurePolicyD, ComposeUiNode.Companion.f);
                Updater.d(composer, compositionLocalMap5, ComposeUiNode.Companion.e);
                Updater.a(composer, Integer.valueOf(currentCompositeKeyHash5), ComposeUiNode.Companion.g);
                Updater.c(composer, ComposeUiNode.Companion.h);
                Updater.d(composer, modifierC5, ComposeUiNode.Companion.d);
                // Anything between angle brackets is removed from the localized lesson title, so
                // <b>Intro</b> becomes Intro, while a lone < with no closing > stays.
                String str6 = new Regex("<[^>]*>").d(lessonModel.getTitle().getLocaleString(str), "");
                float progress = lessonModel.getProgress();
                long jE3 = TextUnitKt.e(14);
                long jE4 = TextUnitKt.e(16);
                Function2 function2 = this.onLessonClick;
                // The row action is rebuilt when the callback, the lesson or the index check is
                // true, so a row that now shows another lesson gets a fresh action.
                boolean changedI = composer.J(function2) | composer.l(lessonModel) | composer.i(i);
                Object rememberedValue10 = composer.g();
                Object obj18 = rememberedValue10;
                if (changedI || rememberedValue10 == Composer.Companion.a) {
                    obj18 = new RichTextStyleRowAction(function2, lessonModel, i);
                    composer.E(obj18);
                }
                // The row gets its 1-based number, the cleaned title, the lesson's progress and
                // the sizes 14 and 16.
                ChapterScreen3ComponentsKt.a(i2, str6, progress, jE3, jE4, (Function0) obj18, composer, 224256);

                composer.I();
                i = i2;
            }
            composer.D();
            composer.I();
            composer.I();

            Modifier modifierH5 = SizeKt.f(Modifier.Companion.c, 1.0f);
            // 20 units of vertical padding around the progress line under the lesson list.
            Modifier modifierF = PaddingKt.h(modifierH5, 0.0f, 20.0f, 1);
            StringResource String1_commonMainKtA = String1_commonMainKt.getCourse_lessons_progress(Res.string.INSTANCE);
            ChapterWithLessonsModel chapterWithLessons = this.chapterWithLessons;
            // The progress text is formatted with the completed lessons first and the total
            // lessons second, for example 3 then 10.
            String sourceString = StringResourcesKt.stringResource(String1_commonMainKtA, new Object[]{chapterWithLessons.getCompletedLessons(), chapterWithLessons.getTotalLessons()}, composer, 0);
            FontListFontFamily fontListFontFamilyD2 = UniqUnitsTypographyKt.d(composer);
            TextStyle textStyle = new TextStyle(0L, 0L, null, null, fontListFontFamilyD2, 0L, null, 0, 0, 0L, null, null, 16777183);
            FontWeight fontWeight2 = FontWeight.n;
            long jE5 = TextUnitKt.e(12);
            // The progress line uses the same color as the chapter title, at size 12.
            TextKt.b(sourceString, modifierF, uniqUnitsColors.m, jE5, null, fontWeight2, null, 0L, null, TextAlign.a(), 0L, 0, false, 0, 0, null, textStyle, composer, 1597488, 0, 129960);
            composer.I();

            SpacerKt.a(composer, SizeKt.h(Modifier.Companion.c, 15.0f));

            composer.I();
        } else {
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
