/*
 * Placement lambda for an outlined text field layout. The constructor captures the sizes,
 * Placeables, measure policy and MeasureScope from measurement, and invoke receives the
 * Placeable.PlacementScope and works with these captured values.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// Placement block for the outlined text field layout.
public final class a implements Function1 {
    public final int c;
    public final int f;
    public final Placeable g;
    public final Placeable h;
    public final Placeable i;
    public final Placeable j;
    public final Placeable k;
    public final Placeable l;
    public final Placeable m;
    public final OutlinedTextFieldMeasurePolicy n;
    public final MeasureScope o;

    /**
     * Arguments are stored in parameter order into fields c through o, eleven in all, so width and
     * height land in c and f.
     */
    public a(int width, int height, Placeable leading, Placeable trailing, Placeable label, Placeable placeholder, Placeable prefix, Placeable textField, Placeable supporting, OutlinedTextFieldMeasurePolicy measurePolicy, MeasureScope measureScope) {
        this.c = width;
        this.f = height;
        this.g = leading;
        this.h = trailing;
        this.i = label;
        this.j = placeholder;
        this.k = prefix;
        this.l = textField;
        this.m = supporting;
        this.n = measurePolicy;
        this.o = measureScope;
    }

    @Override
    public final Object invoke(Object arg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
        MeasureScope measureScope = this.o;
        measureScope.getDensity();
        measureScope.getLayoutDirection();
        // The Placeable captured as textField, held in l, goes to PlacementScope.q with offset 0L.
        Placeable.PlacementScope.q(scope, this.l, 0L);
        float offsetDp = RichTextEditorImplKt.b;
        throw null;
    }
}
