/*
 * Produces the Bundle saved for one of several state owners when a SavedStateRegistry asks its
 * providers. kind picks the owner type: a ComponentActivity's result registry, a Compose
 * SaveableStateRegistry, a fragment activity, a FragmentManager or a SavedStateHandleImpl. The
 * owner passed at construction must match kind, because each branch casts it.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public StateSaver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override  // androidx.savedstate.SavedStateRegistry$SavedStateProvider
    public final Bundle a() {
        switch(kind) {
            case 0: {
                ComponentActivity componentActivity = (ComponentActivity) this.owner;
                int ignored = ComponentActivity.x;
                Bundle bundle = new Bundle();
                ActivityResultRegistry registry = componentActivity.l;
                registry.getClass();
                // Request codes and keys come from the values and the keys of the same
                // LinkedHashMap, so both lists share its iteration order and position i of one
                // pairs with position i of the other.
                LinkedHashMap registered = registry.b;
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registered.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registered.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.d));
                // A copy of the pending-results bundle is stored, so entries added to registry.g
                // later do not appear in this saved bundle.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.g));
                return bundle;
            }
            case 1: {
                Map values = ((SaveableStateRegistry) this.owner).c();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // Lists that are already ArrayLists are stored as they are; any other List is
                    // copied, since putParcelableArrayList accepts only an ArrayList.
                    bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
                }
                return bundle;
            }
            case 2: {
                FragmentActivity activity = (AppCompatActivity) this.owner;
                int ignored = FragmentActivity.D;
                // The empty loop repeats FragmentActivity.t until it returns false; only then is
                // ON_STOP passed to z.f, and an empty bundle is returned.
                while (FragmentActivity.t(activity.s(), Lifecycle.State.CREATED)) {}
                activity.z.f(Lifecycle.Event.ON_STOP);
                return new Bundle();
            }
            case 3: {
                return ((FragmentManager) this.owner).X();
            }
            default: {
                SavedStateHandleImpl handle = (SavedStateHandleImpl) this.owner;
                // Flow values from d go first, then the bundles of the providers in b, each passed
                // to handle.a with its key; map a is read only after both loops finish.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.m(handle.d).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.a(((MutableStateFlow) entry.getValue()).getValue(), key);
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.m(handle.b).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.a(((SavedStateRegistry.SavedStateProvider) entry.getValue()).a(), key);
                }
                LinkedHashMap regular = handle.a;
                Pair[] pairs;
                // An empty map gives a zero-length Pair array, which is then what BundleKt.a
                // receives.
                if (regular.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    ArrayList list = new ArrayList(regular.size());
                    for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));
                    }
                    pairs = (Pair[]) list.toArray(new Pair[0]);
                }
                return BundleKt.a(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
