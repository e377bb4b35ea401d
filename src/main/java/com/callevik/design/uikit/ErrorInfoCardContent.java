/*
 * Draws the body of an error card inside an AnimatedVisibility scope. It first remembers four
 * objects through the composer's Empty-sentinel pattern: a float state for the card height, a
 * SheetOffsetCalculator built from that state and the radius in pixels, an offset Animatable
 * starting at 0, and a coroutine scope. These feed one modifier chain for the card: remeasure
 * tracking, an AnimatedLayerBlock offset, a pointer handler, clip and border. Inside, a row holds
 * a weighted column (outlined header text, a spacer, body text) followed by a narrow accent box.
 */
package com.callevik.design.uikit;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RememberedCoroutineScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.design.theme.UniqUnitsTypographyKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import unnamed.AnimatedLayerBlock;
import unnamed.Helpers;
import unnamed.LayoutSizeTracker;
import unnamed.SheetOffsetCalculator;

/**
 * Takes the AnimatedVisibilityScope, the Composer and an Integer of flags as a Function3. Radius,
 * title and message are fixed at construction, so showing different text needs a new instance.
 */
public final class ErrorInfoCardContent implements Function3 {
    /**
     * This value is passed through the current Density's z1 and the result goes to
     * SheetOffsetCalculator. The card's own 16-unit corner shape does not use it.
     */
    public final float $cornerRadius;
    public final String $title;
    public final String $message;

    public ErrorInfoCardContent(float cornerRadius, String title, String message) {
        this.$cornerRadius = cornerRadius;
        this.$title = title;
        this.$message = message;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composerArg, Object changedFlags) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) visibilityScope;
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).getClass();

        int index = ErrorInfoCardKt.Index;
        // A null visibility scope throws NullPointerException here; the scope is not otherwise
        // read.
        scope.getClass();

        // The same Density instance is reused later to scale the 0.8 outline width.
        Density density = (Density) composer.w(CompositionLocalsKt.h);
        float offsetPx = density.z1(this.$cornerRadius);

        // The maxCardHeight float state starts at 0. It is created only when the composer hands
        // back its Empty sentinel; on later passes the stored state comes back and is reused.
        Object cachedHeight = composer.g();
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        if (cachedHeight == empty) {
            cachedHeight = PrimitiveSnapshotStateKt.a(0.0F);
            composer.E(cachedHeight);
        }
        MutableFloatState maxCardHeight = (MutableFloatState) cachedHeight;

        // The calculator is rebuilt whenever composer.h(offsetPx) is true or the slot is empty.
        // Each rebuild gets the new pixel value but the same height state object.
        boolean offsetChanged = composer.h(offsetPx);
        Object cachedOffset = composer.g();
        if (offsetChanged || cachedOffset == empty) {
            cachedOffset = new SheetOffsetCalculator(offsetPx, maxCardHeight);
            composer.E(cachedOffset);
        }
        Function0 calculateFixedOffset = (Function0) cachedOffset;

        // The offset Animatable starts at 0 and is created once. Every later object that takes it
        // shares this one instance.
        Object cachedAnimatable = composer.g();
        if (cachedAnimatable == empty) {
            cachedAnimatable = AnimatableKt.a(0.0F);
            composer.E(cachedAnimatable);
        }
        Animatable offsetAnimatable = (Animatable) cachedAnimatable;

        // The scope is built once from composer.y()'s context and stored as is. The pointer
        // handler below receives this same scope on every pass.
        Object cachedScope = composer.g();
        if (cachedScope == empty) {
            CoroutineContext context = composer.y();
            RememberedCoroutineScope rememberedScope = new RememberedCoroutineScope(context);
            composer.E(rememberedScope);
            cachedScope = rememberedScope;
        }
        CoroutineScope coroutineScope = (CoroutineScope) cachedScope;

        RoundedCornerShape shape = RoundedCornerShapeKt.d(16.0F, 0.0F, 16.0F, 6);
        Modifier.Companion modifierCompanion = Modifier.Companion.c;
        Modifier cardModifier = IntrinsicKt.a(SizeKt.u(modifierCompanion, 230.0F), IntrinsicSize.Min);

        Object cachedSizeTracker = composer.g();
        if (cachedSizeTracker == empty) {
            // The tracker is not rebuilt when inputs change, which holds up because the height
            // state it wraps is itself created only once.
            cachedSizeTracker = new LayoutSizeTracker(maxCardHeight, 2);
            composer.E(cachedSizeTracker);
        }
        Modifier measuredModifier = OnRemeasuredModifierKt.a(cardModifier, (Function1) cachedSizeTracker);

        // Because the animatable slot above is filled once, this block is normally built once and
        // then reused.
        boolean animatableChanged = composer.l(offsetAnimatable);
        Object cachedLayerBlock = composer.g();
        if (animatableChanged || cachedLayerBlock == empty) {
            cachedLayerBlock = new AnimatedLayerBlock(offsetAnimatable, 2);
            composer.E(cachedLayerBlock);
        }
        Modifier offsetModifier = OffsetKt.a(measuredModifier, (Function1) cachedLayerBlock);

        Unit unit = Unit.INSTANCE;
        // Bitwise | rather than || makes all three composer calls run on every pass. With ||, a
        // true first result would skip the later calls and change the sequence of calls the
        // composer sees.
        boolean handlerChanged = composer.l(coroutineScope) | composer.J(calculateFixedOffset) | composer.l(offsetAnimatable);
        Object cachedHandler = composer.g();
        if (handlerChanged || cachedHandler == empty) {
            // The handler gets the same Animatable instance that AnimatedLayerBlock was given,
            // plus the offset calculator and the remembered scope.
            cachedHandler = new ErrorInfoCardKt$ErrorInfoCard$3$3$1(offsetAnimatable, calculateFixedOffset, coroutineScope);
            composer.E(cachedHandler);
        }
        Modifier clippedModifier = ClipKt.a(
            SuspendingPointerInputFilterKt.b(offsetModifier, unit, (PointerInputEventHandler) cachedHandler),
            shape);
        // One shape object goes to both ClipKt.a and BorderKt.a, so the 1.0 border follows the
        // clipped outline.
        Modifier borderedModifier = BorderKt.a(1.0F, ErrorInfoCardKt.ErrorBorderColor, clippedModifier, shape);

        // Row: text column followed by the accent strip
        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
        // The row, column and box each repeat this sequence of composer and Updater calls. The
        // setter functions fetched here for the row are reused by the two inner nodes.
        int rowKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap rowLocals = composer.z();
        Modifier rowModifier = ComposedModifierKt.c(composer, borderedModifier);
        ComposeUiNode.b.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        // When composer.t() is null, ComposablesKt.b() is called. If that returns normally, throw
        // null raises a NullPointerException, so nothing below ever runs with a null result.
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeFactory);
        } else {
            composer.A();
        }
        Function2 setPolicy = ComposeUiNode.Companion.f;
        Updater.d(composer, rowPolicy, setPolicy);
        Function2 setLocals = ComposeUiNode.Companion.e;
        Updater.d(composer, rowLocals, setLocals);
        Integer rowKeyHashBoxed = rowKeyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.g;
        Updater.a(composer, rowKeyHashBoxed, setKeyHash);
        Function1 nodeCheck = ComposeUiNode.Companion.h;
        Updater.c(composer, nodeCheck);
        Function2 setModifier = ComposeUiNode.Companion.d;
        Updater.d(composer, rowModifier, setModifier);

        // The column's modifier is built from the weighted modifier, then ErrorBackgroundColor on
        // a rectangle, then PaddingKt.g with 12 and 18.
        Modifier weightedModifier = RowScopeInstance.a.a(modifierCompanion, 1.0F);
        long backgroundColor = ErrorInfoCardKt.ErrorBackgroundColor;
        Shape rectangleShape = RectangleShapeKt.a;
        Modifier columnPaddedModifier = PaddingKt.g(BackgroundKt.b(weightedModifier, backgroundColor, rectangleShape), 12.0F, 18.0F);

        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48);
        int columnKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap columnLocals = composer.z();
        Modifier columnModifier = ComposedModifierKt.c(composer, columnPaddedModifier);
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeFactory);
        } else {
            composer.A();
        }
        Updater.d(composer, columnPolicy, setPolicy);
        Updater.d(composer, columnLocals, setLocals);
        // Helpers.updateCompositeKeyHash takes the place of the separate Updater.a and Updater.c
        // calls used for the row. It receives the same key-hash setter and node check.
        Helpers.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCheck);
        Updater.d(composer, columnModifier, setModifier);

        // Header style: the Inter family from the theme, weight FontWeight.n, size from
        // TextUnitKt.e(20) and line height from TextUnitKt.c(23.2). Both header layers are derived
        // from it.
        FontListFontFamily headerFamily = UniqUnitsTypographyKt.interFontFamily(composer);
        FontWeight headerWeight = FontWeight.n;
        long headerSize = TextUnitKt.e(20);
        long headerLineHeight = TextUnitKt.c(23.2);
        TextStyle headerStyle = new TextStyle(0L, headerSize, headerWeight, null, headerFamily, 0L, null, 3, 0,
            headerLineHeight, null, null, 16613337);
        // The outline width is computed once, before the box node starts, from 0.8 through the
        // same Density's z1.
        float strokeWidthPx = density.z1(0.8F);

        Modifier boxFillModifier = SizeKt.f(modifierCompanion, 1.0F);
        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
        int boxKeyHash = Long.hashCode(composer.x());
        PersistentCompositionLocalMap boxLocals = composer.z();
        Modifier boxModifier = ComposedModifierKt.c(composer, boxFillModifier);
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        if (composer.m()) {
            composer.u(nodeFactory);
        } else {
            composer.A();
        }
        Updater.d(composer, boxPolicy, setPolicy);
        Updater.d(composer, boxLocals, setLocals);
        Helpers.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeCheck);
        Updater.d(composer, boxModifier, setModifier);

        // Same text drawn twice: an outline stroke and the filled text on top of it
        TextStyle outlineStyle = TextStyle.a(headerStyle, ErrorInfoCardKt.ErrorDarkColor, 0L, null, null, 0L,
            new Stroke(strokeWidthPx, 0.0F, 0, 0, null, 30), 0L, null, null, 16760830);
        // The stroke layer and the fill layer share the same fill modifier and base style, so they
        // line up. The fill is emitted second, inside the same box.
        Modifier outlineModifier = SizeKt.f(modifierCompanion, 1.0F);
        String message = this.$message;
        TextKt.b(message, outlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            outlineStyle, composer, 48, 0, 131068);
        // The fill copy swaps in ErrorIconColor and passes no Stroke, while outlineStyle swaps in
        // ErrorDarkColor and the Stroke.
        TextStyle fillStyle = TextStyle.a(headerStyle, ErrorInfoCardKt.ErrorIconColor, 0L, null, null, 0L, null, 0L,
            null, null, 16777214);
        TextKt.b(message, SizeKt.f(modifierCompanion, 1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, fillStyle, composer, 48, 0, 131068);
        // This is the first of three composer.I() calls. They follow the box, column and row
        // contents in that order, the reverse of the order those nodes were started, and must stay
        // paired with them.
        composer.I();

        // The spacer sits in the column between the header box and the body text, using 10 through
        // SizeKt.h.
        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 10.0F));

        FontListFontFamily bodyFamily = UniqUnitsTypographyKt.interFontFamily(composer);
        FontWeight bodyWeight = FontWeight.m;
        // Body style: size 12.5, line height 14.5 and letter spacing -0.125, all through
        // TextUnitKt.c, with weight FontWeight.m.
        long bodySize = TextUnitKt.c(12.5);
        long bodyLineHeight = TextUnitKt.c(14.5);
        long bodyLetterSpacing = TextUnitKt.c(-0.125);
        TextStyle bodyStyle = new TextStyle(0L, bodySize, bodyWeight, null, bodyFamily, bodyLetterSpacing, null, 3, 0,
            bodyLineHeight, null, null, 16613209);
        long titleColor = ErrorInfoCardKt.ErrorTextColor;
        Modifier bodyModifier = SizeKt.f(modifierCompanion, 1.0F);
        // Here the color is passed as an explicit argument, whereas the header layers carry their
        // colors inside the style.
        TextKt.b(this.$title, bodyModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, bodyStyle, composer, 432, 0, 131064);
        composer.I();

        // The accent strip is the row's last child, after the weighted column. Its modifier chain
        // is SizeKt.u with 8, SizeKt.c with 1.0, then the ErrorAccentColor background.
        BoxKt.a(BackgroundKt.b(SizeKt.c(SizeKt.u(modifierCompanion, 8.0F), 1.0F), ErrorInfoCardKt.ErrorAccentColor,
            rectangleShape), composer, 6);
        composer.I();
        // The Unit returned is the same instance used as the pointer-input key.
        return unit;
    }
}
