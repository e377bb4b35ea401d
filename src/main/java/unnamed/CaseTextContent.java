/*
 * Renders case text inside a BoxWithConstraints, using two unrelated bodies chosen by kind. The
 * generic fields first, second and third hold different types for each body. Kind 0 measures one
 * string at falling font sizes until it fits the box width minus padding, stores the smaller size
 * in a shared MutableState, and draws the text at the stored size. Kind 1 gets an adaptive body
 * style that fits the width, derives a title size from it, and emits a column with the title, a
 * spacer and the body. Both bodies settle the changed flags before doing any work.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.chart.impl.presentation.screens.chart.ChartBottomBarKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.uikit.AdaptiveTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

// Two BoxWithConstraints bodies share this class; kind selects which one runs.
public final class CaseTextContent implements Function3 {
    /**
     * Set to 0 by the font-size constructor and to 1 by the title constructor; invoke sends any
     * nonzero value to the title body.
     */
    public final int kind;
    public final Density density;
    /**
     * Holds fontSizeState for kind 0 and the body TextStyle for kind 1. Likewise, second and third
     * hold the measurer and font family for kind 0, or the font family and title for kind 1.
     */
    public final Object first;
    public final Object second;
    public final String text;
    public final Object third;
    /**
     * Horizontal padding for kind 0; for kind 1 it holds the base font size that the title size is
     * divided by.
     */
    public final float padding;

    public CaseTextContent(Density density, MutableState fontSizeState, TextMeasurer textMeasurer, String text, FontFamily fontFamily, float padding) {
        kind = 0;
        this.density = density;
        this.first = fontSizeState;
        this.second = textMeasurer;
        this.text = text;
        this.third = fontFamily;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        Modifier.Companion companion = Modifier.Companion.c;
        int sameFlag = 2;
        int changedFlag = 4;
        boolean skipped = false;
        Object third = this.third;
        Object second = this.second;
        float padding = this.padding;
        Object first = this.first;
        Density density = this.density;
        switch (kind) {
            case 0:
                {
                    MutableState fontSizeState = (MutableState) first;
                    TextMeasurer measurer = (TextMeasurer) second;
                    FontFamily family = (FontFamily) third;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    DynamicProvidableCompositionLocal local = ChartBottomBarKt.compositionLocal;
                    scope.getClass();
                    // The scope is checked with J only when the caller left both bits of mask 6
                    // unset: a true result adds 4, a false one adds 2.
                    if ((changed & 6) == 0) {
                        changed |= !composer.J(scope) ? 2 : changedFlag;
                    }
                    // The mask 0x13 keeps the values 1, 2 and 16. The second argument is false
                    // only when 2 and 16 are set and 1 is clear, which is the case where the scope
                    // was reported unchanged.
                    if (composer.C(changed & 1, (changed & 0x13) != 18 ? true : skipped)) {
                        // Box width less the padding on both sides, passed through density.z1; a
                        // width of 200 with padding 16 gives an input of 168.
                        float maxWidth = density.z1(scope.b() - 2.0F * padding);
                        String text = this.text;
                        // When the width is not positive, nothing is measured and the stored size
                        // is kept.
                        if (maxWidth > 0.0F) {
                            // Shrink the font in half-sp steps until the text fits, but not below 8sp.
                            float size;
                            // The loop starts from the stored size and stops at the first size
                            // whose measured width fits. A start of 12 where 10.5 first fits
                            // measures 12, 11.5, 11 and 10.5. Sizes at or below 8 are never
                            // measured, so a start at or below 8 skips the loop.
                            for (size = TextUnit.c(((TextUnit) fontSizeState.getValue()).a); size > 8.0F; size -= 0.5F) {
                                long fontSize = TextUnitKt.f(size, 4294967296L);
                                // The width compared is the upper 32 bits of the measurement's c
                                // value, taken as an int.
                                if ((int) (TextMeasurer.a(measurer, text,
                                        new TextStyle(0L, fontSize, null, null, family, 0L, null, 0, 0, 0L, null, null,
                                        16777181), 0, 0L, 1020).c >> 32) <= maxWidth) {
                                    break;
                                }
                            }
                            // The state is written only when the size went down, so the stored
                            // size never grows back; the next composition starts its loop from the
                            // smaller value.
                            if (size < TextUnit.c(((TextUnit) fontSizeState.getValue()).a)) {
                                // The loop can end below 8: a start of 8.3 that does not fit drops
                                // to 7.8, which is raised to 8 here. When nothing fits from a
                                // higher start, the loop exits at exactly 8.
                                long fontSize = TextUnitKt.f(size < 8.0F ? 8.0F : size, 4294967296L);
                                fontSizeState.setValue(new TextUnit(fontSize));
                            }
                        }
                        // Reads the state after the write above, so the text is drawn at the new
                        // size, in the theme text color, padded through PaddingKt.h.
                        TextKt.b(text, PaddingKt.h(companion, padding, 0.0F, 2), UniqUnitsTheme.currentColors(composer).textColor,
                                ((TextUnit) fontSizeState.getValue()).a, null, null, family, 0L, null, null, 0L, 0, false, 1, 0,
                                null, null, composer, 0, 27648, 237416);
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextStyle style = (TextStyle) first;
                    FontListFontFamily family = (FontListFontFamily) second;
                    String title = (String) third;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.J(scope) ? 4 : sameFlag;
                    }
                    if (composer.C(changed & 1, (changed & 0x13) != 18)) {
                        // The 32 subtracted matches the 16 of horizontal padding on each side of
                        // the column below.
                        int widthPx = (int) density.z1(scope.b() - 32.0F);
                        // A box narrower than 32 would give a negative width, so it is clamped to
                        // 0.
                        int maxWidth = widthPx < 0 ? 0 : widthPx;
                        long minFontSize = TextUnitKt.f(4.0F, 4294967296L);
                        String text = this.text;
                        // The body style is computed from the text, the base style, the clamped
                        // width, 2, and a minFontSize of 4sp.
                        TextStyle adaptiveStyle = AdaptiveTextKt.rememberAdaptiveTextStyle(text, style, maxWidth, 2, minFontSize, composer, 224256, 0);
                        // Title size follows the adapted body size, scaled by 22 relative to the base size.
                        long titleSize = TextUnitKt.f(TextUnit.c(adaptiveStyle.a.b) * 22.0F / padding, 4294967296L);
                        // Padding of 16 on the left and right and 14 on the top and bottom.
                        Modifier modifier = PaddingKt.i(companion, 16.0F, 14.0F, 16.0F, 14.0F);
                        ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // The key hash, the local map and the materialized modifier are gathered
                        // before the node is set up. The Updater calls then attach the policy,
                        // locals, hash and modifier, and the title, spacer and body are emitted
                        // before composer.I().
                        int hashCode = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap map = composer.z();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.b.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        if (composer.m()) {
                            composer.u(factory);
                        } else {
                            composer.A();
                        }
                        Updater.d(composer, policy, ComposeUiNode.Companion.f);
                        Updater.d(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                        TextStyle titleStyle = new TextStyle(0L, 0L, null, null, family, 0L, null, 0, 0, 0L, null, null,
                                16777183);
                        FontWeight weight = FontWeight.n;
                        // The title uses the derived size, a fixed font weight, and the font
                        // family carried in titleStyle, in the theme text color.
                        TextKt.b(title, null, UniqUnitsTheme.currentColors(composer).textColor, titleSize, null, weight, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, titleStyle, composer, 1572864, 0, 130986);
                        SpacerKt.a(composer, SizeKt.h(companion, 4.0F));
                        // The body uses the adapted style and a fixed color value instead of the
                        // theme color.
                        TextKt.b(text, null, ColorKt.d(4280361241L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2,
                                0, null, adaptiveStyle, composer, 384, 24576, 114682);
                        composer.I();
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the kind 1 body. baseSize is stored in padding and must be nonzero, because the title
     * size is divided by it.
     */
    public CaseTextContent(Density density, String text, TextStyle style, float baseSize, FontListFontFamily fontFamily, String title) {
        kind = 1;
        this.density = density;
        this.text = text;
        this.first = style;
        this.padding = baseSize;
        this.second = fontFamily;
        this.third = title;
    }
}
