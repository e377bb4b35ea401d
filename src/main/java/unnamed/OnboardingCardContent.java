/*
 * Lays out one onboarding page card inside a BoxWithConstraints. A column with an optional border
 * holds an adaptive title, an optional subtitle, a spacer sized by variant, and a clipped box with
 * the page image. After two composer.I calls, an optional overlay image is placed through the
 * outer scope. The captured variant (1, 2 or other) picks spacing, text and image alignment, scale
 * and the overlay sizing path. Nodes are emitted by hand on the Composer, and each composer.K is
 * matched by composer.D, and each composer.r by composer.I, on every path.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.theme.UniqUnitsTypographyAndroidKt;
import com.callevik.design.uikit.AdaptiveTextKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AnimatedCardKt;
import com.callevik.uniqunits.presentation.screens.onboarding.app.AppOnboardingPage;
import com.callevik.uniqunits.presentation.screens.onboarding.app.CardImageAlignment;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class OnboardingCardContent implements Function3 {
    /**
     * $containerWidth feeds imageMaxHeight and both overlay size formulas. $variant picks the
     * layout, and $highlight matters only through its equality with 0.
     */
    public final float $containerWidth;
    public final int $variant;
    public final float $highlight;
    public final AppOnboardingPage $page;

    public OnboardingCardContent(float containerWidth, int variant, float highlight, AppOnboardingPage page) {
        this.$containerWidth = containerWidth;
        this.$variant = variant;
        this.$highlight = highlight;
        this.$page = page;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // When bits 1–2 of the changed flags are clear, composer.J on the scope sets 4 or 2 there.
        // The flags then go to composer.C with the 19/18 mask.
        if ((intValue & 6) == 0) {
            intValue |= composer.J(BoxWithConstraints) ? 4 : 2;
        }
        if (composer.C(intValue & 1, (intValue & 19) != 18)) {
            float maxWidth = BoxWithConstraints.b();
            // Used only by the overlay path for alignments other than CENTER and START; a maxWidth
            // of 300 gives 348.
            float widenedWidth = 48.0f + maxWidth;
            float containerWidth = this.$containerWidth;
            // containerWidth minus 110, combined with 100 through RangesKt.b, is kept as the
            // height cap for the last overlay path; a containerWidth of 400 starts from 290.
            float imageMaxHeight = ((Dp) RangesKt.b(new Dp(containerWidth - 110.0f), new Dp(100.0f))).c;
            int variant = this.$variant;
            boolean isVariantTwo = variant == 2;
            FillElement fillMaxSize = SizeKt.c;
            Modifier background = BackgroundKt.b(fillMaxSize, UniqUnitsTheme.currentColors(composer).background, RectangleShapeKt.a);
            float highlight = this.$highlight;
            Modifier.Companion companion = Modifier.Companion.c;
            Modifier border;
            // This is an exact float comparison. Only a highlight of exactly 0 draws the 0.75-wide
            // border with 24 rounded corners; any other value, even a tiny one, leaves the bare
            // companion modifier.
            if (highlight == 0.0f) {
                border = BorderKt.a(0.75f, ColorKt.d(4292730074L), companion, RoundedCornerShapeKt.b(24.0f));
            } else {
                border = companion;
            }
            Modifier columnModifier = PaddingKt.j(background.d0(border), 0.0f, 24.0f, 0.0f, 0.0f, 13);
            Arrangement.Vertical vertical = Arrangement.c;
            BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            int hashCode = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap = composer.z();
            Modifier materialized = ComposedModifierKt.c(composer, columnModifier);
            // The outer scope is kept because the overlay images are placed with its c modifier
            // after the column and box nodes.
            BoxScope boxScope = BoxWithConstraints;
            Function0 constructor = ComposeUiNode.Companion.b;
            // If composer.t() is null, ComposablesKt.b() is called and the throw ends this call.
            // Otherwise composer.m() decides between passing the constructor to u and calling A().
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            // The policy, locals map, key hash, update callback and materialized modifier are
            // applied in this order. The box below repeats the same sequence with its own values.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, localMap, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHash, setKeyHash);
            Function1 updateCallback = ComposeUiNode.Companion.h;
            Updater.c(composer, updateCallback);
            Function2 setModifier = ComposeUiNode.Companion.d;
            Updater.d(composer, materialized, setModifier);
            AppOnboardingPage page = this.$page;
            int titleRes = page.titleRes;
            CardImageAlignment cardImageAlignment = page.imageAlignment;
            ComputedProvidableCompositionLocal localResources = AndroidCompositionLocals_androidKt.c;
            // The string is looked up through the Resources from the localResources composition
            // local, so titleRes must be a valid string id or getString throws
            // Resources.NotFoundException.
            String title = ((Resources) composer.w(localResources)).getString(titleRes);
            long titleMaxSize = TextUnitKt.e(38);
            long titleMinSize = TextUnitKt.e(20);
            long titleLineHeight = TextUnitKt.e(38);
            FontListFontFamily fontFamily = UniqUnitsTypographyAndroidKt.fontFamily;
            FontWeight fontWeight = FontWeight.n;
            long titleLetterSpacing = TextUnitKt.e(-1);
            long titleColor = Color.b;
            // Variant 2 gets alignment code 3 and all other variants get 5; the subtitle uses the
            // same rule.
            int titleAlign = variant == 2 ? 3 : 5;
            AdaptiveTextKt.AdaptiveText(title, titleMaxSize, titleMinSize, fontFamily, fontWeight, titleColor, titleAlign,
                    PaddingKt.h(SizeKt.f(companion, 1.0f), 20.0f, 0.0f, 2), titleLineHeight, titleLetterSpacing,
                    composer, 918774192, 0);
            Number subtitleRes = page.subtitleRes;
            // A null subtitleRes emits an empty group under its own key, so both branches keep the
            // same K/D balance. A present one adds an 8 spacer before the subtitle.
            if (subtitleRes == null) {
                composer.K(-87925321);
                composer.D();
            } else {
                composer.K(-87925320);
                int subtitleId = subtitleRes.intValue();
                SpacerKt.a(composer, SizeKt.h(companion, 8.0f));
                String subtitle = ((Resources) composer.w(localResources)).getString(subtitleId);
                long subtitleMaxSize = TextUnitKt.e(16);
                long subtitleMinSize = TextUnitKt.e(10);
                long subtitleLineHeight = TextUnitKt.e(22);
                FontWeight fontWeight2 = FontWeight.m;
                long subtitleColor = ColorKt.d(4287006342L);
                int subtitleAlign = variant == 2 ? 3 : 5;
                AdaptiveTextKt.AdaptiveText(subtitle, subtitleMaxSize, subtitleMinSize, fontFamily, fontWeight2, subtitleColor,
                        subtitleAlign, PaddingKt.h(SizeKt.f(companion, 1.0f), 20.0f, 0.0f, 2), subtitleLineHeight,
                        0L, composer, 113467824, 512);
                composer.D();
            }
            boolean isVariantOne = variant == 1;
            // Any variant other than 1 and 2, including 0, takes the 32 gap.
            SpacerKt.a(composer, SizeKt.h(companion, isVariantOne ? 4.0f : isVariantTwo ? 16.0f : 32.0f));
            Modifier fillWidth = SizeKt.f(companion, 1.0f);
            Modifier boxModifier = ClipKt.b(ColumnScopeInstance.a.a(fillWidth, 1.0f, true));
            BiasAlignment biasAlignment = Alignment.Companion.b;
            BiasAlignment biasAlignment2 = Alignment.Companion.h;
            // Variant 1 aligns the box content with Alignment.Companion.b and every other variant
            // with h. The image below follows the same choice, except that variant 2 also uses b.
            MeasurePolicy boxPolicy = BoxKt.d(isVariantOne ? biasAlignment : biasAlignment2, false);
            int hashCode2 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap localMap2 = composer.z();
            Modifier materialized2 = ComposedModifierKt.c(composer, boxModifier);
            if (composer.t() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.r();
            if (composer.m()) {
                composer.u(constructor);
            } else {
                composer.A();
            }
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Updater.d(composer, localMap2, setLocalMap);
            ComposeNodeSupport.applyKeyHash(hashCode2, composer, setKeyHash, composer, updateCallback);
            Updater.d(composer, materialized2, setModifier);
            BitmapPainter painter = AnimatedCardKt.rememberImagePainter(page.image, composer);
            ContentScale standardScale = ContentScale.Companion.a;
            ContentScale alternateScale = ContentScale.Companion.d;
            // Variant 1 draws with alternateScale and other variants with standardScale. Each
            // image call sits under its own K key.
            if (isVariantOne) {
                composer.K(1824572187);
                ImageKt.a(painter, null, fillMaxSize, biasAlignment, alternateScale, 0.0f, null, composer, 28088, 96);
                composer.D();
            } else {
                composer.K(1824930051);
                ImageKt.a(painter, null, fillMaxSize, isVariantTwo ? biasAlignment : biasAlignment2, standardScale, 0.0f,
                        null, composer, 25016, 96);
                composer.D();
            }
            composer.I();
            composer.I();
            String overlayImage = page.overlayImage;
            // The overlay is chosen in this order: variant 2 wins over alignment, then START, then
            // every other alignment. A null overlayImage emits only an empty group.
            if (overlayImage == null) {
                composer.K(-2050182701);
                composer.D();
            } else {
                composer.K(-2050182700);
                if (isVariantTwo) {
                    composer.K(775318497);
                    BitmapPainter overlayPainter = AnimatedCardKt.rememberImagePainter(overlayImage, composer);
                    // Width over height, taken from the high and low 32-bit floats of
                    // IntSizeKt.d(overlayPainter.m); a 300 by 200 value gives 1.5.
                    float aspectRatio = Float.intBitsToFloat((int) (IntSizeKt.d(overlayPainter.m) >> 32))
                            / Float.intBitsToFloat((int) (IntSizeKt.d(overlayPainter.m) & 4294967295L));
                    // containerWidth minus 170 is combined with 100 via RangesKt.b, reduced by 50,
                    // then combined with 60 the same way. With an overlayHeight of 80 and a ratio
                    // of 1.5, the image is 120 wide.
                    float reducedHeight = ((Dp) RangesKt.b(new Dp(containerWidth - 170.0f), new Dp(100.0f))).c - 50.0f;
                    float overlayHeight = ((Dp) RangesKt.b(new Dp(reducedHeight), new Dp(60.0f))).c;
                    ImageKt.a(overlayPainter, null,
                            boxScope.c(SizeKt.u(SizeKt.z(SizeKt.h(companion, overlayHeight), Alignment.Companion.n, true),
                                    aspectRatio * overlayHeight), biasAlignment2),
                            biasAlignment2, ContentScale.Companion.b, 0.0f, null, composer, 27704, 96);
                    composer.D();
                } else if (cardImageAlignment == CardImageAlignment.START) {
                    composer.K(776448416);
                    BitmapPainter overlayPainter = AnimatedCardKt.rememberImagePainter(overlayImage, composer);
                    float aspectRatio = Float.intBitsToFloat((int) (IntSizeKt.d(overlayPainter.m) >> 32))
                            / Float.intBitsToFloat((int) (4294967295L & IntSizeKt.d(overlayPainter.m)));
                    // The width comes from a containerWidth-based height times the ratio, then is
                    // combined with maxWidth through ComparisonsKt.c. The height is overlayWidth /
                    // aspectRatio, so a ratio of 2 and a width of 200 give a height of 100 and
                    // keep the image's proportions.
                    float desiredWidth = (((Dp) RangesKt.b(new Dp(containerWidth - 150.0f), new Dp(100.0f))).c - 30.0f)
                            * aspectRatio;
                    float overlayWidth = ((Dp) ComparisonsKt.c(new Dp(desiredWidth), new Dp(maxWidth))).c;
                    ImageKt.a(overlayPainter, null,
                            boxScope.c(SizeKt.u(SizeKt.z(SizeKt.h(companion, overlayWidth / aspectRatio),
                                    Alignment.Companion.o, true), overlayWidth), biasAlignment2),
                            Alignment.Companion.i, standardScale, 0.0f, null, composer, 27704, 96);
                    composer.D();
                } else {
                    composer.K(777604003);
                    BitmapPainter overlayPainter = AnimatedCardKt.rememberImagePainter(overlayImage, composer);
                    // The height is bounded by imageMaxHeight through SizeKt.j. CENTER fills the
                    // width, while any other alignment that reaches here gets widenedWidth with
                    // the column's horizontal alignment.
                    Modifier heightLimited = SizeKt.j(companion, 0.0f, imageMaxHeight, 1);
                    Modifier overlayModifier;
                    switch (cardImageAlignment) {
                        case CENTER:
                            overlayModifier = boxScope.c(SizeKt.f(heightLimited, 1.0f), biasAlignment2);
                            break;
                        default:
                            overlayModifier = boxScope.c(SizeKt.u(SizeKt.z(heightLimited, horizontal, true), widenedWidth),
                                    biasAlignment2);
                            break;
                    }
                    ImageKt.a(overlayPainter, null, overlayModifier, biasAlignment2, alternateScale, 0.0f, null, composer,
                            27704, 96);
                    composer.D();
                }
                composer.D();
            }
        } else {
            // Reached when composer.C returns false; this call emits no nodes or overlays.
            composer.v();
        }
        return Unit.INSTANCE;
    }
}
