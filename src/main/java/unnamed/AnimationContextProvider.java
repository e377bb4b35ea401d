/*
 * Zero-argument callback whose behavior is fixed by caseIndex at construction. Index 0 throws,
 * since throw null raises a NullPointerException. Every other index returns SuspendAnimationKt.i
 * applied to the held scope's coroutine context, which is read anew on each call.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class AnimationContextProvider implements Function0 {
    public final int caseIndex;
    public final CoroutineScope scope;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                throw null;
            default:
                return SuspendAnimationKt.i(this.scope.getCoroutineContext());
        }
    }

    public AnimationContextProvider(CoroutineScope coroutineScope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = coroutineScope;
    }
}
