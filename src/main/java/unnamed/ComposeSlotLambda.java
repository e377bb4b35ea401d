/*
 * Composable lambda with two uses, chosen by kind, whose shared fields are reused for unrelated
 * values. Kind 0, from the first constructor, emits a layout node with a CoreTextField measure
 * policy built from the text-field state, value, offset mapping, density and callback, then passes
 * a computed showHandles flag to CoreTextFieldKt.c and, in the cursor case, calls
 * CoreTextFieldKt.d. Kind 1, from the second constructor, passes the captured menu-item arguments
 * to MenuKt.b. The constructor used fixes kind, so it alone decides which branch and which casts
 * run.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotLambda implements Function2 {

    public final int flags;

    public final Object handle;

    public final int kind;

    public final Object state;

    public final Object onChange;

    public final Object value;

    public final Object mapping;

    public final boolean selected;

    public final Object density;

    public ComposeSlotLambda(TextFieldSelectionManager selectionManager, LegacyTextFieldState state, boolean isStartHandle, Function1 onValueChange, TextFieldValue value, OffsetMapping offsetMapping, Density density, int flags) {
        kind = 0;
        handle = selectionManager;
        this.state = state;
        selected = isStartHandle;
        this.onChange = onValueChange;
        this.value = value;
        mapping = offsetMapping;
        this.density = density;
        this.flags = flags;
    }

    /**
     * For kind 1 the fields hold other values: handle is the text lambda, state is onClick,
     * onChange is the modifier, value is the icon, selected is enabled, mapping is the colors and
     * density is the content padding.
     */
    public ComposeSlotLambda(ComposableLambdaImpl text, Function0 onClick, Modifier modifier, Function2 icon, boolean enabled, MenuItemColors colors, PaddingValues contentPadding, int changedFlags) {
        kind = 1;
        handle = text;
        state = onClick;
        onChange = modifier;
        value = icon;
        selected = enabled;
        mapping = colors;
        density = contentPadding;
        flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Starts true and is cleared by any failed condition below, so it stays true only when
        // every check passes.
        boolean showHandles = true;
        switch (this.kind) {
            case 0:
                {
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) this.handle;
                    LegacyTextFieldState fieldState = (LegacyTextFieldState) this.state;
                    Function1 valueChange = (Function1) this.onChange;
                    TextFieldValue fieldValue = (TextFieldValue) this.value;
                    OffsetMapping offsetMapping = (OffsetMapping) this.mapping;
                    Density fieldDensity = (Density) this.density;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low bit of changed, and whether its two low bits differ from 2, are
                    // passed to composer.C; e.g. changed 2 gives C(0, false) and changed 3 gives
                    // C(1, true). When C is false the body is skipped and composer.v runs instead.
                    if (composer.C(changed & 1, (changed & 3) != 2)) {
                        CoreTextFieldKt$CoreTextField$8$1$1$2 measurePolicy = new CoreTextFieldKt$CoreTextField$8$1$1$2(fieldState,
                                valueChange, fieldValue, offsetMapping, fieldDensity, flags);
                        int compositeKeyHash = Long.hashCode(composer.x());
                        PersistentCompositionLocalMap localMap = composer.z();
                        Modifier modifier = ComposedModifierKt.c(composer, Modifier.Companion.c);
                        ComposeUiNode.b.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        // If composer.t() returns null, ComposablesKt.b() runs and the method ends
                        // with a throw, so nothing after it executes in that case.
                        if (composer.t() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.r();
                        // factory reaches composer.u only when m() is true; otherwise composer.A()
                        // is called, and both paths continue to the same Updater calls.
                        if (composer.m()) {
                            composer.u(factory);
                        } else {
                            composer.A();
                        }
                        // Updater.d and Updater.a take a value (measure policy, local map, key
                        // hash, modifier) with a ComposeUiNode.Companion member, while Updater.c
                        // takes only a member; all of them run between composer.r and composer.I.
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, modifier, ComposeUiNode.Companion.d);
                        composer.I();
                        boolean enabled = this.selected;
                        // showHandles needs a handle state other than None, non-null coordinates,
                        // coordinates.e() true and selected true; e.g. a None state clears it
                        // without reading the coordinates at all.
                        if (fieldState.a() != HandleState.None && fieldState.c() != null) {
                            LayoutCoordinates coordinates = fieldState.c();
                            coordinates.getClass();
                            if (!coordinates.e() || !enabled) {
                                showHandles = false;
                            }
                        } else {
                            showHandles = false;
                        }
                        CoreTextFieldKt.c(manager, showHandles, composer, 0);
                        // Only a Cursor state with selected true calls CoreTextFieldKt.d. Each
                        // branch passes its own constant key to composer.K, and composer.D follows
                        // either one.
                        if (fieldState.a() == HandleState.Cursor && enabled) {
                            composer.K(-714666198);
                            CoreTextFieldKt.d(manager, composer, 0);
                        } else {
                            composer.K(-747377894);
                        }
                        composer.D();
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposableLambdaImpl text = (ComposableLambdaImpl) this.handle;
                    Function0 onClick = (Function0) this.state;
                    Modifier modifier = (Modifier) this.onChange;
                    Function2 icon = (Function2) this.value;
                    MenuItemColors colors = (MenuItemColors) this.mapping;
                    PaddingValues contentPadding = (PaddingValues) this.density;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // flags | 1 sets the low bit before RecomposeScopeImplKt.a, e.g. flags 6
                    // becomes 7. selected supplies the enabled argument of MenuKt.b.
                    int updatedFlags = RecomposeScopeImplKt.a(flags | 1);
                    MenuKt.b(text, onClick, modifier, icon, this.selected, colors, contentPadding, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

}
