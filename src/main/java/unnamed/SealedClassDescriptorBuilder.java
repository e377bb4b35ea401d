/*
 * Builder callbacks for a sealed-class serializer's descriptor. Kind 0 adds a string element
 * "type" and an element "value" whose descriptor is named Sealed<…> around serializer.a.e() and
 * built with a new instance of this class at kind 1. Kind 1 adds one element per entry of
 * serializer.e, named by the key and described by that entry's serializer descriptor. Kind 0 also
 * stores serializer.b in the builder.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

public final class SealedClassDescriptorBuilder implements Function1 {
    public final int kind;
    public final SealedClassSerializer serializer;

    public SealedClassDescriptorBuilder(SealedClassSerializer serializer, int kind) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                classSerialDescriptorBuilder.getClass();
                ClassSerialDescriptorBuilder.b(classSerialDescriptorBuilder, "type", StringSerializer.b);
                // The "value" descriptor receives a kind-1 instance as its builder argument, so
                // the per-entry elements are added by that builder and not in this branch.
                ClassSerialDescriptorBuilder.b(classSerialDescriptorBuilder, "value", SerialDescriptorsKt.d("kotlinx.serialization.Sealed<" + serializer.a.e() + ">", SerialKind.CONTEXTUAL.a, new SerialDescriptor[0], new SealedClassDescriptorBuilder(serializer, 1)));
                List list = serializer.b;
                // getClass() acts as a null check: a null list throws NullPointerException before
                // it is stored.
                list.getClass();
                classSerialDescriptorBuilder.b = list;
                return Unit.INSTANCE;
            default:
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder2 = (ClassSerialDescriptorBuilder) obj;
                classSerialDescriptorBuilder2.getClass();
                // Elements are added in the map's iteration order, so their indices follow that
                // order.
                for (Map.Entry entry : (Set<Map.Entry>) serializer.e.entrySet()) {
                    ClassSerialDescriptorBuilder.b(classSerialDescriptorBuilder2, (String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
        }
    }
}
