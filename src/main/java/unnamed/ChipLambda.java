/*
 * Packs three Compose lambdas into one class chosen by kind: kind 0 is a modifier factory that
 * adds a draw step built from SelectionHandleDrawer, kind 1 emits a rounded clickable box showing
 * the localized save label, and any other kind emits a text label whose color follows active.
 * value holds a different type per kind (the click callback, a one-argument callback or the label
 * string), and invoke casts it, so a kind paired with the wrong value type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String1_commonMainKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.theme.UniqUnitsTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class ChipLambda implements Function3 {
    public final int kind;
    public final boolean active;
    public final Object value;

    /**
     * Sets kind to 0, the branch that casts value to Function0.
     */
    public ChipLambda(Function0 onClick, boolean active) {
        this.kind = 0;
        this.value = onClick;
        this.active = active;
    }

    /**
     * kind must match the type of value: 1 needs a Function1, and any kind other than 0 and 1
     * needs a String.
     */
    public ChipLambda(boolean active, Object value, int kind) {
        this.kind = kind;
        this.active = active;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.value;
                Modifier composed = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                composer.K(-196777734);
                long handleColor = ((TextSelectionColors) composer.w(TextSelectionColorsKt.a)).a;
                boolean selected = this.active;
                // The non-short-circuit | makes composer check all three inputs (handle color,
                // onClick and selected) on every call.
                boolean changed = composer.j(handleColor) | composer.J(onClick) | composer.d(selected);
                Object onDraw = composer.g();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // A new SelectionHandleDrawer is built and handed to composer.E only when an input
                // changed or composer.g returned the empty marker Composer.Companion.a; otherwise
                // the object from composer.g is reused.
                if (changed || onDraw == empty) {
                    onDraw = new SelectionHandleDrawer(handleColor, onClick, selected);
                    composer.E(onDraw);
                }
                // The result is the incoming modifier with the drawer added by DrawModifierKt.c;
                // composer.K and composer.D bracket this work.
                Modifier drawn = DrawModifierKt.c(composed, (Function1) onDraw);
                composer.D();
                return drawn;
            }
            case 1: {
                Function1 it = (Function1) this.value;
                RowScope TabRow = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // This and the default branch share one gate: (intValue & 17) != 16 is false only
                // when bits 1 and 16 read exactly 16, e.g. for 16 or 18, and then only composer.v
                // runs.
                if (composer.C(1 & intValue, (intValue & 17) != 16)) {
                    Modifier sized = SizeKt.h(Modifier.Companion.c, 26.0f);
                    boolean enabled = this.active;
                    long background;
                    // When active, the box uses the theme accent color; otherwise Color.b with
                    // 0.5f is applied to that accent. composer.K gets a different key in each
                    // branch, and composer.D follows both.
                    if (enabled) {
                        composer.K(-543830120);
                        background = UniqUnitsTheme.currentColors2(composer).accent;
                    } else {
                        composer.K(-543828772);
                        background = Color.b(0.5f, UniqUnitsTheme.currentColors2(composer).accent);
                    }
                    composer.D();
                    // Background and clip both use RoundedCornerShapeKt.b(27.0f) over the 26.0f
                    // height from SizeKt.h.
                    Modifier clipped = ClipKt.a(BackgroundKt.b(sized, background, RoundedCornerShapeKt.b(27.0f)), RoundedCornerShapeKt.b(27.0f));
                    boolean changed = composer.J(it);
                    Object onClick = composer.g();
                    Composer$Companion$Empty$1 empty = Composer.Companion.a;
                    // As in kind 0, IndexedCallback built from 22 and the callback is recreated
                    // only when composer.J reports a change or composer.g returned the empty
                    // marker.
                    if (changed || onClick == empty) {
                        onClick = new IndexedCallback(22, it);
                        composer.E(onClick);
                    }
                    // active is passed to ClickableKt.d together with the click wrapper, then
                    // PaddingKt.h adds 24.0f.
                    Modifier padded = PaddingKt.h(ClickableKt.d(clipped, enabled, null, null, (Function0) onClick, 14), 24.0f, 0.0f, 2);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.c(composer, padded);
                    ComposeUiNode.b.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // Same non-null requirement on composer.t as in the other node emissions;
                    // otherwise ComposablesKt.b runs and throw null raises a NullPointerException.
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
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                    String saveText = StringResourcesKt.stringResource(String1_commonMainKt.getCommon_save(Res.string.INSTANCE), composer, 0);
                    long e = TextUnitKt.e(16);
                    FontWeight bold = FontWeight.m;
                    // The save label uses the Inter family, FontWeight.m, size TextUnitKt.e(16)
                    // and Color.d.
                    TextKt.b(saveText, null, Color.d, e, null, bold, UniqUnitsTypographyKt.getInterFontFamily(composer), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261930);
                    composer.I();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            default: {
                String label = (String) this.value;
                RowScope indicator = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    long fontSize = TextUnitKt.e(16);
                    boolean selected = this.active;
                    // Selected labels use Color.d and unselected ones the fixed ColorKt.d value;
                    // the size comes from TextUnitKt.e(16).
                    TextKt.b(label, null, selected ? Color.d : ColorKt.d(4288585374L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
