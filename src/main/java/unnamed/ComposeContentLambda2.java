/*
 * Composable body with three shapes sharing one class. Each constructor fixes variant and stores
 * its arguments in the four generic fields, and invoke, called with a Composer and an int of
 * flags, casts those fields back to the types that constructor stored. Variant 0 emits
 * ClickableTextKt.a with a cached StateSetterLambda, and variant 1 delegates to LearnCasesContent.
 * Variant 2 builds a layout node by hand with a cached SizeChangeHandler, then emits the wrapped
 * content and the menu provider after it. The casts in a branch hold only for an object built by
 * the matching constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.callevik.course.api.model.LearnCase;
import com.callevik.course.impl.presentation.screens.learn.LearnCasesScreenRootKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Compose-лямбда с тремя вариантами содержимого, выбираемыми по variant:
// 0 - кликабельный текст на всю ширину
// 1 - содержимое экрана учебных кейсов
// 2 - Box с контентом и контекстным меню
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Set only by the constructors: 2 by the first, 0 by the second and 1 by the third; any value
     * other than 0 or 1 takes the default branch.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a MutableState in variants 0 and 2 and the second Function0 in variant 1.
     */
    public final Object stateOrAction;
    /**
     * Holds an AnnotatedString in variant 0, a LearnCase in 1 and a ComposableLambdaImpl in 2.
     * config and callback also change type per variant: TextStyle, List or menu provider, and
     * Function1 or Function0.
     */
    public final Object content;
    public final Object config;
    public final Function callback;

    public ComposeContentLambda2(Modifier modifier, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 onDismiss) {
        this.variant = 2;
        this.modifier = modifier;
        this.stateOrAction = mutableState;
        this.content = composableLambdaImpl;
        this.config = basicTextContextMenuProvider;
        this.callback = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // A sentinel compared by identity with each value read from composer.g(). Only a match
        // leads to creating a new object and storing it with composer.E.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        Modifier key = this.modifier;
        Function callback = this.callback;
        Object config = this.config;
        Object content = this.content;
        Object stateOrAction = this.stateOrAction;
        switch (variant) {
            case 0: {
                AnnotatedString text = (AnnotatedString) content;
                TextStyle style = (TextStyle) config;
                Function1 onClick = (Function1) callback;
                MutableState state = (MutableState) stateOrAction;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.C returns true. Its second argument is false
                // exactly when the low two bits of changed equal 2: changed 2 gives false, while 0
                // or 3 gives true. Otherwise only v() is called.
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    composer.K(934857942);
                    Modifier fillModifier = SizeKt.f(key, 1.0F);
                    Object remembered = composer.g();
                    // The handler is built once and reused on later passes. The cache is not keyed
                    // on state, so a different state object passed later keeps the handler made
                    // with the first one.
                    if (remembered == empty) {
                        remembered = new StateSetterLambda(state, 24);
                        composer.E(remembered);
                    }
                    ClickableTextKt.a(text, fillModifier, style, false, 0, 0, (Function1) remembered, onClick, composer,
                            1572864);
                    composer.D();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LearnCase learnCase = (LearnCase) content;
                List cases = (List) config;
                Function0 firstAction = (Function0) callback;
                Function0 secondAction = (Function0) stateOrAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The line above only checks that the flag argument is a non-null Integer; the
                // flags passed on come from the constant 1.
                int updatedChanged = RecomposeScopeImplKt.a(1);
                LearnCasesScreenRootKt.LearnCasesContent(this.modifier, learnCase, cases, firstAction, secondAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) stateOrAction;
                ComposableLambdaImpl codeContent = (ComposableLambdaImpl) content;
                BasicTextContextMenuProvider menuProvider = (BasicTextContextMenuProvider) config;
                Function0 onDismiss = (Function0) callback;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.C(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.g();
                    // Same caching rule as variant 0: the SizeChangeHandler is built only when the
                    // slot holds the sentinel and is never rebuilt for a new state.
                    if (remembered == empty) {
                        remembered = new SizeChangeHandler(state, 14);
                        composer.E(remembered);
                    }
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.a(key, (Function1) remembered);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, true);
                    // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)).
                    int compositeKeyHash = Long.hashCode(composer.x());
                    PersistentCompositionLocalMap localMap = composer.z();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, positionedModifier);
                    ComposeUiNode.b.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // composer.t() must be non-null; otherwise ComposablesKt.b() runs and, if it
                    // returns, throw null raises a NullPointerException.
                    if (composer.t() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.r();
                    // When composer.m() is true the node comes from nodeFactory via u; otherwise
                    // A() is called, and the Updater calls below run in both cases.
                    if (composer.m()) {
                        composer.u(nodeFactory);
                    } else {
                        composer.A();
                    }
                    // Five Updater calls run in this order between r() and I(): the measure
                    // policy, the local map, the key hash, the c call with h, then the
                    // materialized modifier. The content and menu are emitted only after them.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    codeContent.invoke(composer, 0);
                    // Контекстное меню поверх контента
                    menuProvider.b(onDismiss, composer, 6);
                    // Closes the sequence begun with r(), and must follow both the content call
                    // and the menu call.
                    composer.I();
                } else {
                    composer.v();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda2(Modifier modifier, AnnotatedString text, TextStyle style, Function1 onClick, MutableState mutableState) {
        this.variant = 0;
        this.modifier = modifier;
        this.content = text;
        this.config = style;
        this.callback = onClick;
        this.stateOrAction = mutableState;
    }

    public ComposeContentLambda2(Modifier modifier, LearnCase learnCase, List cases, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = learnCase;
        this.config = cases;
        this.callback = firstAction;
        this.stateOrAction = secondAction;
    }
}
