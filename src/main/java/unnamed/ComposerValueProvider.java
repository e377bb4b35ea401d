/*
 * Defers a call to the held ComposerImpl's S method until invoke runs, and returns its result.
 * Both switch branches make the same call, so kind does not change the outcome.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

public final class ComposerValueProvider implements Function0 {
    public final int kind;
    public final ComposerImpl composer;

    public ComposerValueProvider(ComposerImpl composer, int kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.composer.S();
            default:
                return this.composer.S();
        }
    }
}
