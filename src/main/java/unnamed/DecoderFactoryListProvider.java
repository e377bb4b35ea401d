/*
 * Returns CollectionsKt.K applied to the stored decoder factory each time invoke runs. Both switch
 * branches make the identical call, so switch_field never changes the result.
 */
package unnamed;

import coil3.decode.Decoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/* Supplies a list holding the given decoder factory. */
public final class DecoderFactoryListProvider implements Function0 {
    /**
     * Held for the object's lifetime and passed on as is.
     */
    public final Decoder.Factory factory;
    public final int switch_field;

    public DecoderFactoryListProvider(Decoder.Factory factory, int i) {
        this.switch_field = i;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switch_field) {
            case 0:
                return CollectionsKt.K(this.factory);
            default:
                return CollectionsKt.K(this.factory);
        }
    }
}
