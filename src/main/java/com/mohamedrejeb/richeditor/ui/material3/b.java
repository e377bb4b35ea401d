/*
 * Placement lambda for a text field layout, whose constructor captures fifteen values from
 * measurement. invoke takes the Placeable.PlacementScope it receives and first hands the
 * placeholder to PlacementScope.q. It then passes the text field, the supporting text and each
 * non-null leading icon, suffix, trailing icon and prefix to PlacementScope.r with computed
 * coordinates. A missing leading icon or prefix counts as zero in that arithmetic.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

// Placement block for the text field layout.
public final class b implements Function1 {
    public final Placeable c;
    public final int f;
    public final int g;
    public final int h;
    public final int i;
    public final Placeable j;
    public final Placeable k;
    public final Placeable l;
    public final Placeable m;
    public final Placeable n;
    public final Placeable o;
    public final TextFieldMeasurePolicy p;
    public final int q;
    public final int r;
    public final MeasureScope s;

    public b(Placeable textField, int height, int topPadding, int width, int containerHeight, Placeable supportingText, Placeable trailingIcon, Placeable leadingIcon, Placeable suffix, Placeable placeholder, Placeable prefix, TextFieldMeasurePolicy measurePolicy, int topPadding2, int bottomPadding, MeasureScope measureScope) {
        this.c = textField;
        this.f = height;
        this.g = topPadding;
        this.h = width;
        this.i = containerHeight;
        this.j = supportingText;
        this.k = trailingIcon;
        this.l = leadingIcon;
        this.m = suffix;
        this.n = placeholder;
        this.o = prefix;
        this.p = measurePolicy;
        this.q = topPadding2;
        this.r = bottomPadding;
        this.s = measureScope;
    }

    @Override
    public final Object invoke(Object arg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
        Placeable textField = this.c;
        Placeable placeholder = this.n;
        Density measureDensity = this.s;
        if (textField == null) {
            measureDensity.getDensity();
            Placeable.PlacementScope.q(scope, placeholder, 0L);
            float offsetDp = RichTextEditorImplKt.b;
            throw null;
        }

        // contentHeight is f minus g, clamped at 0: f 40 and g 50 give 0 instead of -10.
        int contentHeight = this.f - this.g;
        if (contentHeight < 0) {
            contentHeight = 0;
        }

        int verticalPadding = this.q + this.r;
        float density = measureDensity.getDensity();
        Placeable.PlacementScope.q(scope, placeholder, 0L);
        float offsetDp = RichTextEditorImplKt.b;
        Placeable prefix = this.o;
        // alignSpace is i minus the prefix's f_2, or i itself when there is no prefix. The leading
        // icon and the suffix are both aligned within it using the same vertical alignment.
        int prefixHeight = prefix != null ? prefix.f_2 : 0;
        int alignSpace = this.i - prefixHeight;
        Placeable leadingIcon = this.l;
        BiasAlignment.Vertical alignment = Alignment.Companion.k;
        if (leadingIcon != null) {
            Placeable.PlacementScope.r(scope, leadingIcon, 0, alignment.align(leadingIcon.f_2, alignSpace));
        }

        Placeable suffix = this.m;
        if (suffix != null) {
            int suffixWidth = suffix.c;
            // The suffix's x is h minus its own c: h 300 and c 24 give 276.
            Placeable.PlacementScope.r(scope, suffix, this.h - suffixWidth, alignment.align(suffix.f_2, alignSpace));
        }

        int offsetPx = MathKt.roundToInt(RichTextEditorImplKt.b * density);
        // The difference is scaled by 0.0F, so textFieldY equals offsetPx whatever contentHeight
        // is. With density 2 and b 8, offsetPx and textFieldY are both 16.
        int textFieldY = offsetPx - MathKt.roundToInt((offsetPx - contentHeight) * 0.0F);
        // The text field and supporting text start at an x equal to the leading icon's c, or 0
        // when there is no icon, so they shift right by it.
        Placeable.PlacementScope.r(scope, textField, leadingIcon != null ? leadingIcon.c : 0, textFieldY);
        int leadingWidth = leadingIcon != null ? leadingIcon.c : 0;
        // The supporting text and trailing icon both take y = q + r, a value computed before any
        // placement call.
        Placeable.PlacementScope.r(scope, this.j, leadingWidth, verticalPadding);
        Placeable trailingIcon = this.k;
        if (trailingIcon != null) {
            Placeable.PlacementScope.r(scope, trailingIcon, this.h - trailingIcon.c, verticalPadding);
        }

        if (prefix != null) {
            Placeable.PlacementScope.r(scope, prefix, 0, alignSpace);
        }

        return Unit.INSTANCE;
    }
}
