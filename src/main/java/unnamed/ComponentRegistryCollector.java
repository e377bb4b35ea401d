/*
 * Builds a list by running every deferred producer held in one of two registry fields, then
 * empties that field so those producers run once per fill. kind 0 selects field d; 1 and every
 * other value select e.
 */
package unnamed;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ComponentRegistryCollector implements Function0 {

    public final int kind;

    public final ComponentRegistry registry;

    public ComponentRegistryCollector(ComponentRegistry r, int kind) {
        this.kind = kind;
        registry = r;
    }

    @Override
    public final Object invoke() {
        ComponentRegistry r;
        int size;
        List elements;
        int index;
        ArrayList list = null;
        switch (this.kind) {
            case 0:
                r = this.registry;
                elements = r.d;
                list = new ArrayList();
                size = elements.size();
                index = 0;

                // Each element must be a Function0 returning a List, and its result is passed with
                // the new list to CollectionsKt.i. size is read once, and elements still refers to
                // the original list after the field is replaced.
                while (index < size) {
                    CollectionsKt.i(list, (List) ((Function0) elements.get(index)).invoke());
                    ++index;
                }

                // Replacing d with an empty list means that a second invoke, with nothing
                // refilling d, returns an empty ArrayList.
                r.d = CollectionsKt.emptyList();
                return list;
            case 1:
            default:
                r = this.registry;
                elements = r.e;
                list = new ArrayList();
                size = elements.size();
                index = 0;

                while (index < size) {
                    CollectionsKt.i(list, (List) ((Function0) elements.get(index)).invoke());
                    ++index;
                }

                r.e = CollectionsKt.emptyList();
                return list;
        }

    }
}
