/*
 * Adapts a Gson InstanceCreator to the internal ObjectConstructor interface, so each i() call
 * builds a new object by delegating to the creator's a().
 */
package unnamed;

import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class InstanceCreatorConstructor implements ObjectConstructor {
    public final int kind;
    public final InstanceCreator creator;
    public final Type type;

    public InstanceCreatorConstructor(InstanceCreator creator, Type type, int kind) {
        this.kind = kind;
        this.creator = creator;
        this.type = type;
    }

    @Override
    public final Object i() {
        // Kind 0 and every other value reach the same return.
        switch(this.kind) {
            case 0:
            default:
                return this.creator.a();
        }
    }
}
