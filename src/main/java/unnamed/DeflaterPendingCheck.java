/*
 * Reports on demand whether the wrapped Deflater still has work. Kind 0 returns true while it
 * holds input it has not consumed, and any other kind returns true until it has finished. Each
 * call reads the deflater's live state.
 */
package unnamed;

import java.util.zip.Deflater;

import kotlin.jvm.functions.Function0;

public final class DeflaterPendingCheck implements Function0 {
    public final int kind;
    public final Deflater deflater;

    public DeflaterPendingCheck(Deflater deflater, int kind) {
        this.kind = kind;
        this.deflater = deflater;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!this.deflater.needsInput());
            default:
                return Boolean.valueOf(!this.deflater.finished());
        }
    }
}
