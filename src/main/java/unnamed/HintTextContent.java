/*
 * Composable content lambda whose variant picks one of five outputs, all driven by the single
 * MutableState. Variants 0, 2, 3 and any value above 3 wrap a text field's inner content in a box
 * and add a placeholder before it while the state string is empty. Variant 1 draws a childless box
 * whose graphics layer gets an animated value from the state boolean. Variant 0 shows a
 * string-resource country-search hint with no box styling. Variants 2 and 3 show a date-time
 * pattern hint and the rest a correct-answers hint, all inside a rounded background.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import co.touchlab.kermit.Logger;

import com.callevik.auth.impl.presentation.screens.CountryPickerDialogKt;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String0_commonMainKt;
import com.callevik.design.theme.UniqUnitsTypographyAndroidKt;
import com.callevik.design.theme.UniqUnitsTypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

// Text field decoration boxes that show a hint while the field is empty, and an animated list divider.
public final class HintTextContent implements Function3 {
    public final int variant;
    /**
     * Holds a String for variants 0, 2, 3 and above, and a Boolean for variant 1; a value of the
     * other type makes the cast in invoke throw ClassCastException.
     */
    public final MutableState state;

    public HintTextContent(MutableState state, int i) {
        this.variant = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        BiasAlignment alignment = Alignment.Companion.a;
        // Bit pattern OR-ed into the flags when composer.l(innerTextField) is false; the true case
        // uses 4.
        int i = 2;
        Modifier.Companion emptyModifier = Modifier.Companion.c;
        State state = this.state;
        switch (variant) {
            case 0: {
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Logger logger = CountryPickerDialogKt.logger;
                // Throws NullPointerException before any composition work if no inner text field
                // is supplied.
                innerTextField.getClass();
                // Bits 1 and 2 (mask 6) are derived here only when both are clear. For example,
                // flags 0 become 4 or 2, while flags already holding 4 are left as they are.
                if ((intValue & 6) == 0) {
                    intValue |= composer.l(innerTextField) ? 4 : i;
                }
                // Mask 19 keeps bits 0, 1 and 4. The second argument is false only when exactly
                // bits 1 and 4 are set, e.g. flags 18, and then composer.v() runs and no box is
                // emitted.
                if (composer.C(intValue & 1, (intValue & 19) != 18)) {
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.d, false);
                    // The composer's long key is folded to an int with Long.hashCode and later
                    // stored on the node through Updater.a.
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.c(composer, emptyModifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // composer.t() must be non-null to build the node. Otherwise ComposablesKt.b()
                    // is called and the branch ends with throw null, which raises
                    // NullPointerException if that call returns.
                    if (composer.t() != null) {
                        composer.r();
                        // composer.m() decides between creating the node from factory and calling
                        // composer.A(); either way the five Updater calls that follow run in the
                        // same order.
                        if (composer.m()) {
                            composer.u(factory);
                        } else {
                            composer.A();
                        }
                        // Updater order is the measure policy, the composition locals, the key
                        // hash, the Companion.h setter, and then the materialized modifier.
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                        // Emptiness is tested with length() == 0, so whitespace-only text hides
                        // the hint.
                        if (((String) state.getValue()).length() == 0) {
                            // Each branch opens and closes its own composer group with a distinct
                            // key, so showing or hiding the hint keeps K and D paired.
                            composer.K(-1750315996);
                            // The hint text is looked up from the auth_search_country string
                            // resource during composition, sized with TextUnitKt.e(14) and set in
                            // interFontFamily.
                            String stringResource = StringResourcesKt.stringResource(String0_commonMainKt.getAuth_search_country(Res.string.INSTANCE), composer, 0);
                            long e = TextUnitKt.e(14);
                            TextKt.b(stringResource, null, ColorKt.d(4292730074L), e, null, null, UniqUnitsTypographyKt.interFontFamily(composer), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261994);
                            composer.D();
                        } else {
                            composer.K(-1749957450);
                            composer.D();
                        }
                        // innerTextField runs after the hint with the flags masked to 14 (e.g. 4
                        // or 2), so the editable field is added to the box after the placeholder.
                        ContentSlot.invokeAndEnd(intValue & 14, composer, innerTextField);
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                } else {
                    composer.v();
                }
                // Unit is returned to satisfy the result type of the Kotlin Function3 interface.
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Logger logger = CountryPickerDialogKt.logger;
                lazyItemScope.getClass();
                // Mask 17 keeps bits 0 and 4; the box is drawn unless exactly bit 4 is set, e.g.
                // flags 16.
                if (composer.C(intValue & 1, (intValue & 17) != 16)) {
                    // The target is 1.0f when the state boolean is true and 0.0f otherwise.
                    // AnimateAsStateKt.b gets that target, AnimationSpecKt.d(150, ...) and the
                    // label "dividerAlpha", and returns the State that the layer block reads.
                    State dividerAlpha = AnimateAsStateKt.b(((Boolean) state.getValue()).booleanValue() ? 1.0f : 0.0f, AnimationSpecKt.d(150, 0, null, 6), "dividerAlpha", composer, 3120, 20);
                    // A new StateLayerBlock is made only when composer.J(dividerAlpha) is true or
                    // the slot value from composer.g() equals Composer.Companion.a. Otherwise the
                    // stored block is reused, so the lambda is not rebuilt on every pass.
                    boolean changed = composer.J(dividerAlpha);
                    Object layerBlock = composer.g();
                    if (changed || layerBlock == Composer.Companion.a) {
                        // The block receives the State object itself rather than a snapshot of its
                        // float.
                        layerBlock = new StateLayerBlock(dividerAlpha, 0);
                        composer.E(layerBlock);
                    }
                    // Modifier order is the layer block first, then SizeKt.f(1.0f),
                    // PaddingKt.g(30.0f, 2.0f), SizeKt.h(1.0f), and finally the background with
                    // RectangleShapeKt.a; the box gets no children.
                    BoxKt.a(BackgroundKt.b(SizeKt.h(PaddingKt.g(SizeKt.f(GraphicsLayerModifierKt.a(emptyModifier, (Function1) layerBlock), 1.0f), 30.0f, 2.0f), 1.0f), ColorKt.d(4294309365L), RectangleShapeKt.a), composer, 0);
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                innerTextField.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.l(innerTextField) ? 4 : i;
                }
                if (composer.C(intValue & 1, (intValue & 19) != 18)) {
                    // Unlike variant 0, this box gets a modifier: SizeKt.f(1.0f), then a
                    // background with RoundedCornerShapeKt.b(12.0f), then PaddingKt.g(14.0f,
                    // 12.0f), in that order.
                    Modifier boxModifier = PaddingKt.g(BackgroundKt.b(SizeKt.f(emptyModifier, 1.0f), ColorKt.d(4293454056L), RoundedCornerShapeKt.b(12.0f)), 14.0f, 12.0f);
                    // Uses the alignment read at the top of invoke, while variant 0 passes
                    // Alignment.Companion.d.
                    MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.c(composer, boxModifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.t() != null) {
                        composer.r();
                        if (composer.m()) {
                            composer.u(factory);
                        } else {
                            composer.A();
                        }
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                        // Same emptiness test as variant 0; a non-empty string shows only the
                        // inner field.
                        if (((String) state.getValue()).length() == 0) {
                            composer.K(-1385661016);
                            long e = TextUnitKt.e(14);
                            FontListFontFamily fontListFontFamily = UniqUnitsTypographyAndroidKt.fontFamily;
                            // The hint is a fixed literal, not a resource, and uses the shared
                            // fontFamily with FontWeight.l at size 14.
                            TextKt.b("dd.MM.yyyy HH:mm", null, ColorKt.d(4290559164L), e, null, FontWeight.l, fontListFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261930);
                            composer.D();
                        } else {
                            composer.K(-1385348970);
                            composer.D();
                        }
                        ContentSlot.invokeAndEnd(intValue & 14, composer, innerTextField);
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            // Gives the same output as variant 2, including the date-time literal and its styling;
            // only the composer group keys differ.
            case 3: {
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                innerTextField.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.l(innerTextField) ? 4 : i;
                }
                if (composer.C(intValue & 1, (intValue & 19) != 18)) {
                    Modifier boxModifier = PaddingKt.g(BackgroundKt.b(SizeKt.f(emptyModifier, 1.0f), ColorKt.d(4293454056L), RoundedCornerShapeKt.b(12.0f)), 14.0f, 12.0f);
                    MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.c(composer, boxModifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.t() != null) {
                        composer.r();
                        if (composer.m()) {
                            composer.u(factory);
                        } else {
                            composer.A();
                        }
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                        if (((String) state.getValue()).length() == 0) {
                            composer.K(-702089794);
                            long e = TextUnitKt.e(14);
                            FontListFontFamily fontListFontFamily = UniqUnitsTypographyAndroidKt.fontFamily;
                            TextKt.b("dd.MM.yyyy HH:mm", null, ColorKt.d(4290559164L), e, null, FontWeight.l, fontListFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261930);
                            composer.D();
                        } else {
                            composer.K(-701777748);
                            composer.D();
                        }
                        ContentSlot.invokeAndEnd(intValue & 14, composer, innerTextField);
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            // Every variant value above 3 lands here.
            default: {
                Function2 innerTextField = (Function2) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                innerTextField.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.l(innerTextField) ? 4 : i;
                }
                if (composer.C(intValue & 1, (intValue & 19) != 18)) {
                    Modifier boxModifier = PaddingKt.g(BackgroundKt.b(SizeKt.f(emptyModifier, 1.0f), ColorKt.d(4293454056L), RoundedCornerShapeKt.b(12.0f)), 14.0f, 12.0f);
                    MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
                    int hashCode = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.c(composer, boxModifier);
                    ComposeUiNode.b.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.t() != null) {
                        composer.r();
                        if (composer.m()) {
                            composer.u(factory);
                        } else {
                            composer.A();
                        }
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                        if (((String) state.getValue()).length() == 0) {
                            composer.K(-1422575134);
                            long e = TextUnitKt.e(14);
                            FontListFontFamily fontListFontFamily = UniqUnitsTypographyAndroidKt.fontFamily;
                            // The hint here is the correct-answers literal; its styling matches
                            // variants 2 and 3.
                            TextKt.b("Correct answers (e.g. 47)", null, ColorKt.d(4290559164L), e, null, FontWeight.l, fontListFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261930);
                            composer.D();
                        } else {
                            composer.K(-1422254439);
                            composer.D();
                        }
                        // As in the other boxes, the inner field is invoked last with the flags
                        // masked to 14.
                        ContentSlot.invokeAndEnd(intValue & 14, composer, innerTextField);
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
