/*
 * Lazily computes one of three values for a PluginGeneratedSerialDescriptor, chosen by variant.
 * Variant 0 returns the child serializers from the descriptor's b. Variant 1 turns the type
 * parameter serializers into a list of their descriptors and passes it to Platform_commonKt.b. Any
 * other value passes the descriptor and the array held in j to
 * PluginGeneratedSerialDescriptorKt.a.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerialDescriptorSupplier implements Function0 {
    public final int variant;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int variant) {
        this.variant = variant;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ArrayList descriptors;
        switch (this.variant) {
            case 0:
                PluginGeneratedSerialDescriptor childDescriptor = this.descriptor;
                GeneratedSerializer childSerializer = childDescriptor.b;
                if (childSerializer != null) {
                    KSerializer[] childSerializers = childSerializer.childSerializers();
                    // Falls back to PluginHelperInterfacesKt.a when b returns null, as the line
                    // after this branch does when b itself is null, so this branch never returns
                    // null.
                    return childSerializers == null ? PluginHelperInterfacesKt.a : childSerializers;
                }
                return PluginHelperInterfacesKt.a;
            case 1:
                PluginGeneratedSerialDescriptor typeDescriptor = this.descriptor;
                GeneratedSerializer typeSerializer = typeDescriptor.b;
                KSerializer[] typeParameterSerializers = typeSerializer != null ? typeSerializer.typeParametersSerializers() : null;
                if (typeParameterSerializers != null) {
                    // The list is presized to the array length and filled in array order, so two
                    // type parameters give a two-element list whose first entry describes the
                    // first parameter.
                    descriptors = new ArrayList(typeParameterSerializers.length);
                    for (KSerializer kSerializer : typeParameterSerializers) {
                        descriptors.add(kSerializer.getDescriptor());
                    }
                } else {
                    // null, not an empty list, goes on to Platform_commonKt.b when b is null or
                    // returns no type parameter array.
                    descriptors = null;
                }
                return Platform_commonKt.b(descriptors);
            default:
                PluginGeneratedSerialDescriptor ownDescriptor = this.descriptor;
                return PluginGeneratedSerialDescriptorKt.a(ownDescriptor, (SerialDescriptor[]) ownDescriptor.j.getValue());
        }
    }
}
