/*
 * Acts as the body of a disposable effect for a Transition: each call builds a fresh dispose
 * handle bound to the captured transition, of the rememberTransition kind when kind is 0 and of
 * the updateTransition kind for any other value.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionDisposable implements Function1 {
    public final int kind;
    public final Transition transition;

    public TransitionDisposable(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        Transition transition = this.transition;
        // The DisposableEffectScope is only cast; the handle's sole input is the captured
        // transition.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        TransitionStateObserver observer = TransitionKt.a;
        switch (this.kind) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1(transition);
            default:
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(transition);
        }
    }
}
