/*
 * Wraps a collection in a Function1 whose result depends on type. Types 0 and 1 return whether the
 * collection contains the argument. Any other type casts the argument to a List, calls retainAll
 * with the collection and returns whether that list changed.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final int type;
    public final Collection collection;

    public CollectionPredicate(int type, Collection collection) {
        this.type = type;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Collection candidates = this.collection;
                return Boolean.valueOf(candidates.contains(obj));
            case 1:
                Collection elements = this.collection;
                // static field read; the value is not used
                int staticValue = PersistentVectorBuilder.m;
                return Boolean.valueOf(elements.contains(obj));
            default:
                Collection kept = this.collection;
                // Mutates the caller's list in place; a non-List argument throws
                // ClassCastException.
                return Boolean.valueOf(((List) obj).retainAll(kept));
        }
    }
}
