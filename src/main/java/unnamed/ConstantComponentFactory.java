/*
 * Returns the stored value from d on every call, ignoring both the container and variant, so every
 * lookup through this factory gets that same object.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantComponentFactory implements ComponentFactory {
    public final int variant;
    public final Object value;

    public ConstantComponentFactory(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object d(ComponentContainer componentContainer) {
        int variant = this.variant;
        return this.value;
    }
}
