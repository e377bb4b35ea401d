/*
 * Holds an int index that invoke switches on; every branch, the default included, ends in a throw,
 * so invoke never returns a float.
 */
package unnamed;

import androidx.compose.material3.internal.FloatProducer;

public final class FloatProducerStub implements FloatProducer {
    public final int index;

    @Override
    public final float invoke() {
        switch (this.index) {
            default: {
                throw null;
            }
            case 1: {
                throw null;
            }
            case 0: {
                throw null;
            }
        }
    }

    public FloatProducerStub(final int index) {
        this.index = index;
    }
}
