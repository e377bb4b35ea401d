/*
 * Builds Compose UI for one of three screens chosen by caseIndex, which is fixed at construction.
 * Cases 0 and 1 render AuthOtpContent from the stored input, text, items and hasError, plus four
 * remembered handlers built around the shared callback. Case 2 draws the debug password dialog
 * card. The class is a Function3 invoked as composable content with a scope, the Composer and an
 * Integer of change flags. The two object fields change meaning by case, so the constructor used
 * decides which branch invoke can run without a ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.auth.impl.presentation.screens.AuthTextFieldsKt;
import com.callevik.auth.impl.presentation.screens.RoundedTextFieldStyle;
import com.callevik.auth.impl.presentation.screens.util.AuthOtpContentKt;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String1_commonMainKt;
import com.callevik.design.generated.resources.String2_commonMainKt;
import com.callevik.design.theme.UniqUnitsTheme;
import com.callevik.design.theme.UniqUnitsTypographyKt;
import com.callevik.design.uikit.ModifiersAndroidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import org.jetbrains.compose.resources.StringResourcesKt;

// Composable content: OTP content (cases 0 and 1) and the debug password dialog (case 2).
public final class DebugPasswordDialogContent implements Function3 {
    /**
     * Selects the branch in invoke. The five-argument constructor always sets 2, and the
     * six-argument one copies the caller's value. That value should be 0 or 1, because any other
     * value falls into the dialog branch, which casts the stored text to Function0 and fails
     * unless it is null.
     */
    public final int caseIndex;
    /**
     * Current field text. It may be null: case 0 turns null into an empty string, while case 1 and
     * case 2 pass the value on unchanged.
     */
    public final String input;
    /**
     * Shared handler. Cases 0 and 1 wrap it four times, and case 2 passes it straight to the
     * password field. composer.J(callback) is checked before each wrapper is reused, so a new
     * callback object leads to new wrappers.
     */
    public final Function1 callback;
    /**
     * Holds a String for cases 0 and 1 and the cancel Function0 for case 2. Each branch casts it
     * to the type it expects.
     */
    public final Object textOrOnCancel;
    /**
     * Holds a List for cases 0 and 1 and the confirm Function0 for case 2.
     */
    public final Object itemsOrOnConfirm;
    /**
     * Cases 0 and 1 forward it to AuthOtpContent. In case 2 it decides whether the wrong-password
     * string is loaded and given to the text field as its error text.
     */
    public final boolean hasError;

    /**
     * Dialog form: always case 2, with onCancel and onConfirm stored in the two shared object
     * fields in that order.
     */
    public DebugPasswordDialogContent(String input, Function1 callback, boolean hasError, Function0 onCancel, Function0 onConfirm) {
        caseIndex = 2;
        this.input = input;
        this.callback = callback;
        this.hasError = hasError;
        this.textOrOnCancel = onCancel;
        this.itemsOrOnConfirm = onConfirm;
    }

    /**
     * Arguments are the receiver scope, the Composer and a boxed Integer of change flags, and
     * every branch returns Unit.INSTANCE. The receiver must be a ColumnScope for cases 0 and 1 and
     * an AnimatedVisibilityScope otherwise, or the cast fails.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Function1 callback = this.callback;
        // Sentinel compared with each value read back from the composer. A match means nothing has
        // been stored in that slot yet, so a new object is built and stored.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        Object itemsOrOnConfirm = this.itemsOrOnConfirm;
        Object textOrOnCancel = this.textOrOnCancel;
        switch (caseIndex) {
            case 0:
                {
                    String text = (String) textOrOnCancel;
                    List items = (List) itemsOrOnConfirm;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Throws NullPointerException if the scope is null; apart from this check the
                    // scope is not used in this branch.
                    scope.getClass();
                    // Decides between composing the body and taking the else branch. For example,
                    // flags 16 give 16 & 0x11 = 16, so the second argument is false; flags 17 give
                    // 17, so it is true, and in that case the low bit 1 is the first argument.
                    if (composer.C(1 & intValue, (intValue & 0x11) != 16)) {
                        String input = this.input;
                        // Null input becomes an empty string here, so AuthOtpContent never gets
                        // null input from this branch.
                        if (input == null) {
                            input = "";
                        }
                        // All four handlers follow the same pattern: the stored object is reused
                        // unless callback changed or the slot is still empty, in which case a new
                        // wrapper is stored. With the same callback, the handler identity
                        // therefore stays stable across recompositions. The four read and store
                        // pairs must keep this order, since a reordered read would hand an object
                        // of one wrapper type to the cast meant for another.
                        boolean changed = composer.J(callback);
                        Object remembered = composer.g();
                        if (changed || remembered == empty) {
                            // IndexedCallback code 2 becomes the primary action, code 3 the
                            // secondary and code 4 the tertiary; IndexedValueCallback code 0 is
                            // the one-argument handler.
                            remembered = new IndexedCallback(2, callback);
                            composer.E(remembered);
                        }
                        Function0 primaryAction = (Function0) remembered;
                        boolean changed1 = composer.J(callback);
                        Object remembered1 = composer.g();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new IndexedCallback(3, callback);
                            composer.E(remembered1);
                        }
                        Function0 secondaryAction = (Function0) remembered1;
                        boolean changed2 = composer.J(callback);
                        Object remembered2 = composer.g();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new IndexedValueCallback(0, callback);
                            composer.E(remembered2);
                        }
                        Function1 valueAction = (Function1) remembered2;
                        boolean changed3 = composer.J(callback);
                        Object remembered3 = composer.g();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new IndexedCallback(4, callback);
                            composer.E(remembered3);
                        }
                        Function0 tertiaryAction = (Function0) remembered3;
                        // Argument order is input, primary handler, text, items, hasError, then
                        // the secondary, value and tertiary handlers, followed by the composer and
                        // a literal 0.
                        AuthOtpContentKt.AuthOtpContent(input, primaryAction, text, items, hasError, secondaryAction, valueAction, tertiaryAction, composer, 0);
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Same structure as case 0, but built from ActionDispatcher codes 26, 27 and
                    // 28 and SnapshotCallbackAdapter code 2. The raw input is also passed without
                    // the null-to-empty step.
                    String text = (String) textOrOnCancel;
                    List items = (List) itemsOrOnConfirm;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.C(1 & intValue, (intValue & 0x11) != 16)) {
                        boolean changed = composer.J(callback);
                        Object remembered = composer.g();
                        if (changed || remembered == empty) {
                            remembered = new ActionDispatcher(26, callback);
                            composer.E(remembered);
                        }
                        Function0 primaryAction = (Function0) remembered;
                        boolean changed1 = composer.J(callback);
                        Object remembered1 = composer.g();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new ActionDispatcher(27, callback);
                            composer.E(remembered1);
                        }
                        Function0 secondaryAction = (Function0) remembered1;
                        boolean changed2 = composer.J(callback);
                        Object remembered2 = composer.g();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new SnapshotCallbackAdapter(2, callback);
                            composer.E(remembered2);
                        }
                        Function1 valueAction = (Function1) remembered2;
                        boolean changed3 = composer.J(callback);
                        Object remembered3 = composer.g();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new ActionDispatcher(28, callback);
                            composer.E(remembered3);
                        }
                        Function0 tertiaryAction = (Function0) remembered3;
                        // Same argument order as in case 0, but this.input is passed directly and
                        // so may be null.
                        AuthOtpContentKt.AuthOtpContent(this.input, primaryAction, text, items, hasError, secondaryAction, valueAction, tertiaryAction, composer, 0);
                    } else {
                        composer.v();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Dialog branch: the shared object fields hold the cancel and confirm
                    // handlers. Unlike cases 0 and 1, there is no flag test, so the whole body
                    // runs on each call.
                    Function0 onCancel = (Function0) textOrOnCancel;
                    Function0 onConfirm = (Function0) itemsOrOnConfirm;
                    AnimatedVisibilityScope scope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    scope.getClass();
                    Modifier.Companion modifierCompanion = Modifier.Companion.c;
                    // Dialog card: shadow, rounded background and border
                    Modifier cardBackground = BackgroundKt.b(ModifiersAndroidKt.drawShadow(SizeKt.f(modifierCompanion, 1.0F), ColorKt.b(310674564),
                            0.0F, 24.0F, 0.0F, 0.0F, null, 122), ColorKt.d(4294901501L), RoundedCornerShapeKt.b(24.0F));
                    // The border uses the same 24 rounded shape as the background beneath it, so
                    // both follow one outline.
                    Modifier cardBorder = BorderKt.a(0.9F, ColorKt.d(4292730074L), cardBackground,
                            RoundedCornerShapeKt.b(24.0F));
                    // Built only when the slot is empty, so the card keeps one interaction source
                    // across recompositions.
                    Object rememberedSource = composer.g();
                    if (rememberedSource == empty) {
                        rememberedSource = InteractionSourceKt.a();
                        composer.E(rememberedSource);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                    // The card's own click handler, NoopClickLambda(5), is remembered the same way
                    // and attached together with the interaction source above.
                    Object rememberedClick = composer.g();
                    if (rememberedClick == empty) {
                        rememberedClick = new NoopClickLambda(5);
                        composer.E(rememberedClick);
                    }
                    Modifier cardModifier = PaddingKt.g(ClickableKt.b(cardBorder, interactionSource, null, false, null, (Function0) rememberedClick,
                            28), 20.0F, 20.0F);
                    // Column node setup, repeated for the row and the box below. A measure policy,
                    // a key hash from the composer, the current locals and the resolved modifier
                    // are gathered first. The node is then created or reused, and the policy,
                    // locals, key hash, attach hook and modifier are applied to it in that order.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap columnLocals = composer.z();
                    Modifier columnModifier = ComposedModifierKt.c(composer, cardModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.t() is null, the branch ends by throwing, so rendering needs a
                    // non-null value here.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // composer.m() chooses between building the node from nodeFactory and the A()
                    // path. Both paths continue to the same Updater calls.
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    // The five ComposeUiNode setters are captured once here and reused for the row
                    // and box nodes later in this branch.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.d(composer, columnLocals, setLocals);
                    Integer keyHash = columnKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, keyHash, setKeyHash);
                    Function1 onAttach = ComposeUiNode.Companion.h;
                    Updater.c(composer, onAttach);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, columnModifier, setModifier);
                    // Title, subtitle, text field and buttons are laid out top to bottom,
                    // separated by spacers of height 4, 16 and 20.
                    Res.string strings = Res.string.INSTANCE;
                    String title = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_debug_password_title(strings),
                            composer, 0);
                    long titleSize = TextUnitKt.e(18);
                    FontWeight titleWeight = FontWeight.n;
                    FontListFontFamily titleFamily = UniqUnitsTypographyKt.interFontFamily(composer);
                    // The title takes the theme's primaryText color and the Inter font family from
                    // the typography helper.
                    TextKt.b(title, null, UniqUnitsTheme.currentColors(composer).primaryText, titleSize, null, titleWeight, titleFamily, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 1597440, 0, 261930);
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 4.0F));
                    String subtitle = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_debug_password_subtitle(strings),
                            composer, 0);
                    long subtitleSize = TextUnitKt.e(12);
                    FontWeight regularWeight = FontWeight.m;
                    FontListFontFamily subtitleFamily = UniqUnitsTypographyKt.interFontFamily(composer);
                    // The subtitle uses a fixed color constant rather than a theme color and
                    // passes a second TextUnitKt.e value, 16, in a later argument slot.
                    TextKt.b(subtitle, null, ColorKt.d(4290559164L), subtitleSize, null, regularWeight, subtitleFamily, 0L, null, null, TextUnitKt.e(16),
                            0, false, 0, 0, null, null, composer, 1597824, 48, 259882);
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
                    String label = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_debug_password_placeholder(strings),
                            composer, 0);
                    String placeholder = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_debug_password_placeholder(strings),
                            composer, 0);
                    // errorText stays null unless hasError is true. Each branch opens its own
                    // keyed group, so the wrong-password lookup only happens while the error is
                    // shown.
                    String errorText;
                    if (hasError) {
                        composer.K(360938521);
                        errorText = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_debug_password_wrong(strings),
                                composer, 0);
                        composer.D();
                    } else {
                        composer.K(361049345);
                        composer.D();
                        errorText = null;
                    }
                    // The field shows this.input and receives callback unchanged. It uses the
                    // label-inside style, and errorText is passed through as the error argument.
                    RoundedTextFieldStyle style = RoundedTextFieldStyle.LabelInside;
                    String input = this.input;
                    AuthTextFieldsKt.RoundedTextField(null, input, this.callback, false, label, placeholder, errorText, false, style, composer, 100663296, 137);
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 20.0F));
                    // Buttons row, aligned to the end
                    BiasAlignment.Horizontal endAlignment = Alignment.Companion.o;
                    // The row is aligned to the end through the column scope, not through the
                    // row's own arrangement.
                    Modifier rowAlignment = ColumnScopeInstance.a.b(modifierCompanion, endAlignment);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap rowLocals = composer.z();
                    Modifier rowModifier = ComposedModifierKt.c(composer, rowAlignment);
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
                    Updater.d(composer, rowPolicy, setMeasurePolicy);
                    Updater.d(composer, rowLocals, setLocals);
                    // Same key-hash and attach steps as for the column, done through one helper
                    // call.
                    ComposeNodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                    Updater.d(composer, rowModifier, setModifier);
                    String cancelText = StringResourcesKt.stringResource(String1_commonMainKt.getCommon_cancel(strings),
                            composer, 0);
                    long cancelSize = TextUnitKt.e(14);
                    FontListFontFamily cancelFamily = UniqUnitsTypographyKt.interFontFamily(composer);
                    // The cancel color is the primaryText color adjusted with 0.6F. Its clickable
                    // gets its own remembered interaction source, onCancel as the action, and then
                    // the values 16 and 8 from PaddingKt.g.
                    long cancelColor = Color.b(0.6F, UniqUnitsTheme.currentColors(composer).primaryText);
                    Object rememberedCancelSource = composer.g();
                    if (rememberedCancelSource == empty) {
                        rememberedCancelSource = InteractionSourceKt.a();
                        composer.E(rememberedCancelSource);
                    }
                    TextKt.b(cancelText,
                            PaddingKt.g(ClickableKt.b(modifierCompanion, (MutableInteractionSource) rememberedCancelSource, null, false, null, onCancel,
                            28), 16.0F, 8.0F), cancelColor, cancelSize, null, regularWeight, cancelFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597440, 0, 261928);
                    // Fixed gap of 8 between the cancel text and the confirm button.
                    SpacerKt.a(composer, SizeKt.u(modifierCompanion, 8.0F));
                    // Confirm button is enabled only when the input is not blank
                    boolean blank = StringsKt.z(input);
                    boolean enabled = !blank;
                    Modifier buttonHeight = SizeKt.h(modifierCompanion, 35.0F);
                    long buttonColor;
                    // Each color branch opens its own keyed group, and the single call after the
                    // if closes whichever one was opened.
                    if (!blank) {
                        composer.K(-2048485274);
                        buttonColor = UniqUnitsTheme.currentColors(composer).accent;
                    } else {
                        composer.K(-2048483926);
                        buttonColor = Color.b(0.5F, UniqUnitsTheme.currentColors(composer).accent);
                    }
                    composer.D();
                    // Modifier chain, from inner to outer: height 35, background in buttonColor
                    // with a 27 rounded shape, clip to the same shape, clickable with enabled and
                    // onConfirm, then the 24 value passed to PaddingKt.h.
                    Modifier buttonModifier = PaddingKt.h(ClickableKt.d(ClipKt.a(BackgroundKt.b(buttonHeight, buttonColor,
                            RoundedCornerShapeKt.b(27.0F)), RoundedCornerShapeKt.b(27.0F)), enabled, null, null, onConfirm,
                            14), 24.0F, 0.0F, 2);
                    // The box node wraps the confirm label, and its modifier carries the button's
                    // background, shape and click handling.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.e, false);
                    int boxKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap boxLocals = composer.z();
                    Modifier boxModifier = ComposedModifierKt.c(composer, buttonModifier);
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
                    Updater.d(composer, boxPolicy, setMeasurePolicy);
                    Updater.d(composer, boxLocals, setLocals);
                    ComposeNodeUpdates.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach);
                    Updater.d(composer, boxModifier, setModifier);
                    String confirmText = StringResourcesKt.stringResource(String2_commonMainKt.getProfile_debug_password_confirm(strings),
                            composer, 0);
                    long confirmSize = TextUnitKt.e(14);
                    FontListFontFamily confirmFamily = UniqUnitsTypographyKt.interFontFamily(composer);
                    // The label color Color.d is fixed, so it does not follow the enabled state;
                    // only the background changes.
                    TextKt.b(confirmText, null, Color.d, confirmSize, null, regularWeight, confirmFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1597824, 0, 261930);
                    // Three closing calls, one for each node this branch starts (column, row and
                    // box). The count must match the nodes opened above.
                    composer.I();
                    composer.I();
                    composer.I();
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * OTP form for cases 0 and 1: the caller chooses caseIndex, and text and items fill the shared
     * object fields.
     */
    public DebugPasswordDialogContent(String input, Function1 callback, String text, List items, boolean hasError, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
        this.callback = callback;
        this.textOrOnCancel = text;
        this.itemsOrOnConfirm = items;
        this.hasError = hasError;
    }
}
