/*
 * A callback with two variants over the same TextLinkScope and onTextLayout function. Variant 0
 * receives each TextLayoutResult, stores it in the scope's a state and then forwards it, skipping
 * whichever of the two is null. Any other variant expects a DisposableEffectScope and works on the
 * scope's c collection.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLinkLambda implements Function1 {
    public final Function1 onTextLayout;
    public final TextLinkScope textLinkScope;
    public final int variant;

    public TextLinkLambda(TextLinkScope textLinkScope, Function1 onTextLayout, int variant) {
        this.variant = variant;
        this.textLinkScope = textLinkScope;
        this.onTextLayout = onTextLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                TextLinkScope textLinkScope = this.textLinkScope;
                // The store happens before forwarding, so the scope's a state already holds the
                // result when onTextLayout is called.
                if (textLinkScope != null) {
                    ((SnapshotMutableStateImpl) textLinkScope.a).setValue(textLayoutResult);
                }
                Function1 function1 = this.onTextLayout;
                if (function1 != null) {
                    function1.invoke(textLayoutResult);
                }
                return Unit.INSTANCE;
            default:
                // Registers the callback and removes it again when the effect is disposed
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                TextLinkScope textLinkScope2 = this.textLinkScope;
                // Unlike variant 0, there is no null check here, so a null scope throws.
                textLinkScope2.c.add(this.onTextLayout);
                return new TextLinkScope$StyleAnnotation$lambda$0$0$$inlined$onDispose$1(textLinkScope2, this.onTextLayout);
        }
    }
}
