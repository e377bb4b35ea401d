/*
 * Two composable lambdas share this Function3, picked by the kind each constructor fixes. Kind 0
 * runs inside a column scope: it calls SpacerKt.a with 8.0f, then builds a box node whose content
 * is a RoundedTextField. That field gets uiState.username, a cached wrapper around the supplied
 * callback, and at most one error text chosen from uiState. Kind 1 takes a Modifier and returns a
 * new one from ScrollableKt.b, built from a TextFieldScrollerPosition, the interaction source and
 * the enabled flag. subject and extra hold different types per kind, and invoke casts them
 * according to kind.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import com.callevik.auth.impl.presentation.screens.AuthTextFieldsKt;
import com.callevik.auth.impl.presentation.screens.RoundedTextFieldStyle;
import com.callevik.design.generated.resources.Res;
import com.callevik.design.generated.resources.String3_commonMainKt;
import com.callevik.design.uikit.ModifiersAndroidKt;
import com.callevik.profile.impl.presentation.ChangeUsernameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class TextFieldComposables implements Function3 {
    public final int kind;
    /**
     * Holds a UiState when kind is 0 and a TextFieldScrollerPosition when kind is 1; invoke casts
     * it by kind.
     */
    public final Object subject;
    public final boolean enabled;
    /**
     * Holds the onChange Function1 for kind 0 and the MutableInteractionSource for kind 1.
     */
    public final Object extra;

    public TextFieldComposables(TextFieldScrollerPosition textFieldScrollerPosition, boolean enabled, MutableInteractionSource mutableInteractionSource) {
        this.kind = 1;
        this.subject = textFieldScrollerPosition;
        this.enabled = enabled;
        this.extra = mutableInteractionSource;
    }

    public TextFieldComposables(ChangeUsernameViewModel.UiState uiState, Function1 function1, boolean enabled) {
        this.kind = 0;
        this.subject = uiState;
        this.extra = function1;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Integer) obj3).intValue();
                ChangeUsernameViewModel.UiState uiState = (ChangeUsernameViewModel.UiState) this.subject;
                Function1 onChange = (Function1) this.extra;
                columnScope.getClass();
                // composer.C receives changedFlags & 1 and whether changedFlags & 17 differs from
                // 16. For flags 16 the first argument is 0 and the second is false; for 17 they
                // are 1 and true. When C returns false the whole body is skipped and composer.v()
                // runs instead.
                if (composer.C(changedFlags & 1, (changedFlags & 17) != 16)) {
                    Modifier.Companion companion = Modifier.Companion.c;
                    SpacerKt.a(composer, SizeKt.h(companion, 8.0f));
                    // errorText stays null unless a branch below sets it, so RoundedTextField gets
                    // null when no error applies.
                    String errorText = null;
                    // Invalid characters take precedence: when hasInvalidChars is true, the server
                    // error is not examined at all, even if one is set.
                    if (uiState.hasInvalidChars) {
                        composer.K(-607297456);
                        errorText = StringResourcesKt.stringResource(String3_commonMainKt.getUsername_error_invalid_chars(Res.string.INSTANCE), composer, 0);
                        composer.D();
                    } else {
                        // An AlreadyTaken error uses a string resource and an Other error passes
                        // its own message through as is. Any other value, including null, leaves
                        // errorText null.
                        ChangeUsernameViewModel.ServerError serverError = uiState.serverError;
                        if (serverError instanceof ChangeUsernameViewModel.ServerError.AlreadyTaken) {
                            composer.K(-607292240);
                            errorText = StringResourcesKt.stringResource(String3_commonMainKt.getUsername_error_already_taken(Res.string.INSTANCE), composer, 0);
                            composer.D();
                        } else if (serverError instanceof ChangeUsernameViewModel.ServerError.Other) {
                            composer.K(-607285222);
                            errorText = ((ChangeUsernameViewModel.ServerError.Other) serverError).message;
                            composer.D();
                        } else {
                            // Every branch, this empty one included, brackets its work in a K call
                            // with its own integer and a matching D call, so each path makes the
                            // same pair of calls.
                            composer.K(-1645945014);
                            composer.D();
                        }
                    }
                    // Each call takes the previous Modifier as its first argument, so the chain is
                    // built in this order: 1.0f, then 24.0f, drawShadow with 24.0f, BackgroundKt.b
                    // with a 20.0f rounded shape, BorderKt.a with 0.9f on the same corner size,
                    // and PaddingKt.g with 14.0f and 14.0f.
                    Modifier fillWidth = SizeKt.f(companion, 1.0f);
                    Modifier padded = PaddingKt.h(fillWidth, 24.0f, 0.0f, 2);
                    Modifier shadowed = ModifiersAndroidKt.drawShadow(padded, ColorKt.b(310674564), 0.0f, 24.0f, 0.0f, 0.0f, null, 122);
                    Modifier background = BackgroundKt.b(shadowed, ColorKt.d(4294901501L), RoundedCornerShapeKt.b(20.0f));
                    // BorderKt.a takes the background chain as its third argument, not its first.
                    Modifier bordered = PaddingKt.g(BorderKt.a(0.9f, ColorKt.d(4292730074L), background, RoundedCornerShapeKt.b(20.0f)), 14.0f, 14.0f);
                    Alignment alignment = Alignment.Companion.a;
                    MeasurePolicy measurePolicy = BoxKt.d(alignment, false);
                    // Long.hashCode folds the 64-bit value from composer.x() into an int as
                    // (int)(v ^ (v >>> 32)); for v = 0x100000002 that gives 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materialized = ComposedModifierKt.c(composer, bordered);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer.t() is null, ComposablesKt.b() is called and a
                    // NullPointerException is thrown, so none of the node work below runs.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // composer.m() chooses between u(nodeFactory), which receives
                    // ComposeUiNode.Companion.b, and A(). The Updater calls below run on both
                    // paths.
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    // Four values are paired with distinct ComposeUiNode.Companion members: the
                    // policy from BoxKt.d(alignment, false), the map from composer.z(), the folded
                    // hash and the materialized modifier chain. Updater.c in between receives only
                    // Companion.h.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                    String username = uiState.username;
                    // The IndexedValueCallback is rebuilt and handed to composer.E only when
                    // composer.J reports onChange as different, or the object from composer.g()
                    // equals Composer.Companion.a. Otherwise the stored instance is reused, so
                    // RoundedTextField gets the same callback object across calls.
                    boolean changed = composer.J(onChange);
                    Object cached = composer.g();
                    if (changed || cached == Composer.Companion.a) {
                        cached = new IndexedValueCallback(9, onChange);
                        composer.E(cached);
                    }
                    Function1 function1 = (Function1) cached;
                    Res.string strings = Res.string.INSTANCE;
                    // label and placeholder both come from getUsername_label, so they hold the
                    // same text.
                    String label = StringResourcesKt.stringResource(String3_commonMainKt.getUsername_label(strings), composer, 0);
                    String placeholder = StringResourcesKt.stringResource(String3_commonMainKt.getUsername_label(strings), composer, 0);
                    RoundedTextFieldStyle roundedTextFieldStyle = RoundedTextFieldStyle.LabelInsideCondensed;
                    long fontSize = TextUnitKt.e(16);
                    // RoundedTextField receives username, the cached callback, label, placeholder,
                    // errorText, this.enabled, the LabelInsideCondensed style and the value of
                    // TextUnitKt.e(16). The remaining arguments are nulls, false and fixed ints.
                    AuthTextFieldsKt.RoundedTextField(null, username, function1, label, placeholder, false, null, null, null, errorText, this.enabled, roundedTextFieldStyle, fontSize, composer, 0, 432, 481);
                    // composer.I() is reached only after the node setup above, on the path where C
                    // returned true.
                    composer.I();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            default: {
                TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) this.subject;
                MutableState orientationState = textFieldScrollerPosition.f;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.extra;
                Modifier receiver = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // K(-2137546592) and the D() just before the return bracket all calls in this
                // branch.
                composer.K(-2137546592);
                boolean isRtl = composer.w(CompositionLocalsKt.n) == LayoutDirection.Rtl;
                // reverseDirection is false only for horizontal orientation under right-to-left
                // layout. Vertical gives true regardless of direction, Horizontal with
                // left-to-right gives true, and Horizontal with Rtl gives false.
                boolean reverseDirection = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue() == Orientation.Vertical || !isRtl;
                // CompressionTransform(20, position) is rebuilt only when composer.J flags the
                // scroller position as changed or the slot equals Composer.Companion.a. It is then
                // passed to ScrollableStateKt.b.
                boolean positionChanged = composer.J(textFieldScrollerPosition);
                Object cachedState = composer.g();
                if (positionChanged || cachedState == Composer.Companion.a) {
                    cachedState = new CompressionTransform(20, textFieldScrollerPosition);
                    composer.E(cachedState);
                }
                ScrollableState scrollableState = ScrollableStateKt.b(composer, (Function1) cachedState);
                // The single | makes both composer.J calls run every time, so each input is
                // checked even when the first already reports a change. The wrapper is rebuilt if
                // either one changed.
                boolean wrapperChanged = composer.J(scrollableState) | composer.J(textFieldScrollerPosition);
                Object cachedWrapper = composer.g();
                if (wrapperChanged || cachedWrapper == Composer.Companion.a) {
                    cachedWrapper = new TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1(scrollableState, textFieldScrollerPosition);
                    composer.E(cachedWrapper);
                }
                TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1 wrappedScrollableState = (TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1) cachedWrapper;
                Orientation orientation = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue();
                // Scrolling is enabled only when this.enabled is true and the float from
                // textFieldScrollerPosition.b is not 0.0f; either condition alone turns it off.
                boolean scrollEnabled = this.enabled && ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).c() != 0.0f;
                Modifier scrollable = ScrollableKt.b(Modifier.Companion.c, wrappedScrollableState, orientation, scrollEnabled, reverseDirection, mutableInteractionSource);
                composer.D();
                // This kind returns the built Modifier instead of Unit, so its caller receives a
                // modifier as the result.
                return scrollable;
            }
        }
    }
}
