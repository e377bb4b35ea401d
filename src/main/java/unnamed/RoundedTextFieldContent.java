/*
 * Lays out a text-field row around a slot composable passed as the first invoke argument. The
 * Row's modifier is built by BorderKt from $borderColor$inlined and a style-dependent rounded
 * shape, then by PaddingKt. The Row holds one of three inner layouts chosen by the ordinal of
 * $style$inlined, followed by the optional $content$inlined. Each layout node is emitted by the
 * same fixed sequence of measure policy, locals map, composed modifier, Composer calls and Updater
 * calls. The paired opening and closing Composer calls must stay matched on every branch.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.auth.impl.presentation.screens.RoundedTextFieldStyle;
import com.callevik.design.theme.UniqUnitsColors;
import com.callevik.design.theme.UniqUnitsTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RoundedTextFieldContent implements Function3 {
    /**
     * Passed to BorderKt with width 1.0f and the FillElement SizeKt.c.
     */
    public final long $borderColor$inlined;
    public final Function2 $content$inlined;
    public final UniqUnitsColors $contentColors$inlined;
    /**
     * Must be non-null, because the ordinal-0 layout calls length() on it; only a zero-length
     * value lets the placeholder show.
     */
    public final String $helperText;
    public final String $placeholder;
    /**
     * Its ordinal selects the inner layout, and the value LabelOutside selects the shape built
     * from 28 instead of 16.
     */
    public final RoundedTextFieldStyle $style$inlined;
    /**
     * Drawn as a label above the slot in the ordinal-1 and ordinal-2 layouts; ordinal 0 never
     * shows it.
     */
    public final String $text$inlined;

    public RoundedTextFieldContent(long j, RoundedTextFieldStyle roundedTextFieldStyle, Function2 function2, String str, String str2, UniqUnitsColors uniqUnitsColors, String str3) {
        this.$borderColor$inlined = j;
        this.$style$inlined = roundedTextFieldStyle;
        this.$content$inlined = function2;
        this.$helperText = str;
        this.$placeholder = str2;
        this.$contentColors$inlined = uniqUnitsColors;
        this.$text$inlined = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 slot = (Function2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // getClass() makes a null slot fail at once with NullPointerException, before any layout
        // work.
        slot.getClass();
        // When neither bit 1 nor bit 2 of the mask is set, one of them is filled in from
        // composer.l(slot): 4 when it returns true and 2 otherwise, so a caller passing 0 ends up
        // with 2 or 4.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.l(slot) ? 4 : 2;
        }
        // composer.C gets bit 0 and whether bits 0, 1 and 4 of the mask differ from 18. A mask of
        // 18 yields false there, and 20 yields true. When the call returns false, only
        // composer.v() runs and nothing is laid out.
        if (!composer.C(iIntValue & 1, (iIntValue & 19) != 18)) {
            composer.v();
            return Unit.INSTANCE;
        }
        FillElement fillElement = SizeKt.c;
        // LabelOutside gets a shape built from 28 and every other style one from 16; PaddingKt.j
        // then receives 16, 0, 0, 0 with mask 14.
        Modifier modifierB = PaddingKt.j(BorderKt.a(1.0f, this.$borderColor$inlined, fillElement, this.$style$inlined == RoundedTextFieldStyle.LabelOutside ? RoundedCornerShapeKt.b(28.0f) : RoundedCornerShapeKt.b(16.0f)), 16.0f, 0.0f, 0.0f, 0.0f, 14);
        RowMeasurePolicy policyA = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
        // Long.hashCode folds the 64-bit value from composer.x() into an int by XORing its two
        // halves, and Updater.a receives the result below.
        int iHashCode = Long.hashCode(composer.x());
        PersistentCompositionLocalMap persistentCompositionLocalMapZ = composer.z();
        Modifier modifierRow = ComposedModifierKt.c(composer, modifierB);
        Function0 function0 = ComposeUiNode.Companion.b;
        // If composer.t() gives null, ComposablesKt.b() is called, and if that returns, throw null
        // raises NullPointerException, so nothing below runs. Every nested node repeats this
        // check.
        if (composer.t() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.r();
        // composer.m() decides whether function0, taken from ComposeUiNode.Companion.b, goes to
        // composer.u or composer.A is called instead; every nested node branches the same way.
        if (composer.m()) {
            composer.u(function0);
        } else {
            composer.A();
        }
        // The measure policy, locals map, hash and modifier go to Updater in this order with their
        // matching ComposeUiNode.Companion entries. Nested nodes keep that order and use
        // NodeUpdaterOutline.updateCompositeKeyHash for the hash step.
        Updater.d(composer, policyA, ComposeUiNode.Companion.f);
        Updater.d(composer, persistentCompositionLocalMapZ, ComposeUiNode.Companion.e);
        Function2 function2 = ComposeUiNode.Companion.g;
        Updater.a(composer, Integer.valueOf(iHashCode), function2);
        Updater.c(composer, ComposeUiNode.Companion.h);
        Updater.d(composer, modifierRow, ComposeUiNode.Companion.d);
        // Ordinal 0 is handled in the outer else further down, ordinals 1 and 2 in the first two
        // inner branches, and any other ordinal in the last.
        int ordinal = this.$style$inlined.ordinal();
        Modifier.Companion companion = Modifier.Companion.c;
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Each branch passes composer.K its own constant and closes with exactly one
                // composer.D(), so the calls stay paired on every path.
                composer.K(-522428302);
                Modifier modifierA = rowScopeInstance.a(companion, 1.0f);
                UniqUnitsColors uniqUnitsColors = this.$contentColors$inlined;
                Arrangement.HorizontalOrVertical horizontalOrVertical = Arrangement.e;
                BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
                ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(horizontalOrVertical, horizontal, composer, 6);
                int iHashCode2 = Long.hashCode(composer.x());
                PersistentCompositionLocalMap persistentCompositionLocalMapZ2 = composer.z();
                Modifier modifierColumn = ComposedModifierKt.c(composer, modifierA);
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
                Updater.d(composer, columnMeasurePolicyA, ComposeUiNode.Companion.f);
                Updater.d(composer, persistentCompositionLocalMapZ2, ComposeUiNode.Companion.e);
                NodeUpdaterOutline.updateCompositeKeyHash(iHashCode2, composer, function2, composer, ComposeUiNode.Companion.h);
                Updater.d(composer, modifierColumn, ComposeUiNode.Companion.d);
                // The label shows $text$inlined at size 10 in contentPrimary2 with FontWeight.l,
                // in a TextStyle built around UniqUnitsTypographyKt.c(composer).
                TextKt.b(this.$text$inlined, null, uniqUnitsColors.contentPrimary2, TextUnitKt.e(10), null, FontWeight.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(0L, 0L, null, null, UniqUnitsTypographyKt.c(composer), 0L, null, 0, 0, 0L, null, null, 16777183), composer, 1597440, 0, 130986);
                // A spacer of 4 separates the label from the slot box; the ordinal-2 branch is
                // identical except that it has no such spacer.
                SpacerKt.a(composer, SizeKt.h(companion, 4));
                BiasAlignment biasAlignment = Alignment.Companion.a;
                MeasurePolicy measurePolicyD = BoxKt.d(biasAlignment, false);
                int iHashCode3 = Long.hashCode(composer.x());
                PersistentCompositionLocalMap persistentCompositionLocalMapZ3 = composer.z();
                Modifier modifierC = ComposedModifierKt.c(composer, companion);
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
                Updater.d(composer, measurePolicyD, ComposeUiNode.Companion.f);
                Updater.d(composer, persistentCompositionLocalMapZ3, ComposeUiNode.Companion.e);
                NodeUpdaterOutline.updateCompositeKeyHash(iHashCode3, composer, function2, composer, ComposeUiNode.Companion.h);
                Updater.d(composer, modifierC, ComposeUiNode.Companion.d);
                // Only bits 1 to 3 of the mask reach the slot, so a mask of 7 passes 6.
                slot.invoke(composer, iIntValue & 14);
                // The two composer.I() calls match the composer.r() calls for the box and the
                // column, one each.
                composer.I();
                composer.I();
                composer.D();
            } else if (ordinal == 2) {
                composer.K(-521512624);
                Modifier modifierA2 = rowScopeInstance.a(companion, 1.0f);
                UniqUnitsColors uniqUnitsColors2 = this.$contentColors$inlined;
                Arrangement.HorizontalOrVertical horizontalOrVertical2 = Arrangement.e;
                BiasAlignment.Horizontal horizontal2 = Alignment.Companion.m;
                ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnKt.a(horizontalOrVertical2, horizontal2, composer, 6);
                int iHashCode4 = Long.hashCode(composer.x());
                PersistentCompositionLocalMap persistentCompositionLocalMapZ4 = composer.z();
                Modifier modifierColumn2 = ComposedModifierKt.c(composer, modifierA2);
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
                Updater.d(composer, columnMeasurePolicyA2, ComposeUiNode.Companion.f);
                Updater.d(composer, persistentCompositionLocalMapZ4, ComposeUiNode.Companion.e);
                NodeUpdaterOutline.updateCompositeKeyHash(iHashCode4, composer, function2, composer, ComposeUiNode.Companion.h);
                Updater.d(composer, modifierColumn2, ComposeUiNode.Companion.d);
                TextKt.b(this.$text$inlined, null, uniqUnitsColors2.contentPrimary2, TextUnitKt.e(10), null, FontWeight.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(0L, 0L, null, null, UniqUnitsTypographyKt.c(composer), 0L, null, 0, 0, 0L, null, null, 16777183), composer, 1597440, 0, 130986);
                BiasAlignment biasAlignment2 = Alignment.Companion.a;
                MeasurePolicy measurePolicyD2 = BoxKt.d(biasAlignment2, false);
                int iHashCode5 = Long.hashCode(composer.x());
                PersistentCompositionLocalMap persistentCompositionLocalMapZ5 = composer.z();
                Modifier modifierC2 = ComposedModifierKt.c(composer, companion);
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
                Updater.d(composer, measurePolicyD2, ComposeUiNode.Companion.f);
                Updater.d(composer, persistentCompositionLocalMapZ5, ComposeUiNode.Companion.e);
                NodeUpdaterOutline.updateCompositeKeyHash(iHashCode5, composer, function2, composer, ComposeUiNode.Companion.h);
                Updater.d(composer, modifierC2, ComposeUiNode.Companion.d);
                slot.invoke(composer, iIntValue & 14);
                composer.I();
                composer.I();
                composer.D();
            } else {
                // Ordinals beyond 2 reach WhenBranches.onNoMatch(); if it returns, invoke yields
                // null instead of Unit.
                composer.K(2061331464);
                composer.D();
                WhenBranches.onNoMatch();
                return null;
            }
        } else {
            composer.K(-523215888);
            Modifier modifierA3 = rowScopeInstance.a(companion, 1.0f);
            // Ordinal 0 has no label and places the slot in a single box with
            // Alignment.Companion.d and a row-scope modifier given 1.0f.
            MeasurePolicy measurePolicyD3 = BoxKt.d(Alignment.Companion.d, false);
            int iHashCode6 = Long.hashCode(composer.x());
            PersistentCompositionLocalMap persistentCompositionLocalMapZ6 = composer.z();
            Modifier modifierC3 = ComposedModifierKt.c(composer, modifierA3);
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
            Updater.d(composer, measurePolicyD3, ComposeUiNode.Companion.f);
            Updater.d(composer, persistentCompositionLocalMapZ6, ComposeUiNode.Companion.e);
            NodeUpdaterOutline.updateCompositeKeyHash(iHashCode6, composer, function2, composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC3, ComposeUiNode.Companion.d);
            // The placeholder appears only when $helperText has length 0, whatever $text$inlined
            // holds; helper text of length 1 or more hides it.
            if (this.$helperText.length() == 0) {
                composer.K(1437602080);
                TextKt.b(this.$placeholder, null, ColorKt.d(4288585374L), TextUnitKt.e(14), null, null, null, TextUnitKt.c(-0.3d), null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261866);
                composer.D();
            } else {
                // This empty pair keeps both arms of the check calling composer.K and composer.D
                // exactly once.
                composer.K(1437918342);
                composer.D();
            }
            // The slot is emitted after the placeholder into the same box and, as in the other
            // layouts, gets only mask bits 1 to 3.
            slot.invoke(composer, iIntValue & 14);
            composer.I();
            composer.D();
        }
        Function2 function23 = this.$content$inlined;
        // When present, the trailing content follows the chosen layout inside the row after a
        // spacer of 8, and it is invoked with a mask of 0.
        if (function23 != null) {
            composer.K(-520678507);
            SpacerKt.a(composer, SizeKt.u(companion, 8));
            function23.invoke(composer, 0);
            composer.D();
        } else {
            composer.K(-520567992);
            composer.D();
        }
        // Matches the composer.r() that opened the row.
        composer.I();
        return Unit.INSTANCE;
    }
}
