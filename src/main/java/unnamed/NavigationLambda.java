/*
 * Packs many unrelated one-argument callbacks for navigation, sheets, semantics and text
 * formatting into one class. The selector fixed at construction picks the branch. invoke casts its
 * argument to the type that branch expects, so a mismatched argument fails with
 * ClassCastException. The class holds no state besides the selector, so repeated calls on one
 * instance behave the same.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.internal.NavGraphImpl;

import com.callevik.chart.api.model.ChartSnapshot;
import com.callevik.uniqunits.presentation.navigation.NavGraph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class NavigationLambda implements Function1 {
    public final int selector;

    /**
     * Both arguments are ignored; objects built this way always run branch 28.
     */
    public NavigationLambda(int i, ArrayList list) {
        this.selector = 28;
    }

    public NavigationLambda(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Branches 0 and 10 only cast and touch the argument, so a wrong type or null fails
            // here; otherwise they return Unit.
            case 0:
                ((ChartSnapshot) obj).getClass();
                return Unit.INSTANCE;
            // Branches 1 to 4 all set the builder's b flag to true and differ only in whether they
            // call getClass first.
            case 1: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.getClass();
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 2: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.getClass();
                builder.b = true;
                return Unit.INSTANCE;
            }
            case 3:
                ((NavOptionsBuilder) obj).b = true;
                return Unit.INSTANCE;
            case 4:
                ((NavOptionsBuilder) obj).b = true;
                return Unit.INSTANCE;
            // Sets the target to NavGraph.Main, clears e and calls a(-1), then fills a
            // PopUpToBuilder with its a flag set. Afterwards e is set back to true and f takes the
            // PopUpToBuilder's b. Keep the two writes to e in this order so that e ends true.
            case 5: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                NavGraph.Main main = NavGraph.Main.INSTANCE;
                builder.getClass();
                builder.g = main;
                builder.e = false;
                builder.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                builder.e = true;
                builder.f = popUpToBuilder.b;
                return Unit.INSTANCE;
            }
            // Accepts every sheet value: the result is TRUE whatever the argument is.
            case 6: {
                SheetValue it = (SheetValue) obj;
                int i = ModalBottomSheetKt.b;
                return Boolean.TRUE;
            }
            case 7:
                SemanticsPropertiesKt.p((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 8: {
                Offset offset = (Offset) obj;
                throw null;
            }
            // Stores Unit under SemanticsProperties.x on the receiver and returns that same Unit.
            case 9: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = SemanticsPropertiesKt.a;
                SemanticsPropertyKey key = SemanticsProperties.x;
                Unit unit = Unit.INSTANCE;
                receiver.b(key, unit);
                return unit;
            }
            case 10:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            // Builds the prefix "[" + b + ", " (b of 2 gives "[2, ") and passes it with c and ')'
            // to MiscUtils.appendIntChar.
            case 11: {
                ParagraphInfo lineData = (ParagraphInfo) obj;
                return MiscUtils.appendIntChar(new StringBuilder("[").append(lineData.b).append(", "), lineData.c, ')');
            }
            // Renders one preference as two spaces, the key's a field, " = " and the value. Byte
            // arrays are joined with ", " through ArraysKt.J. Any other value goes through
            // String.valueOf, so a null value prints "null".
            case 12: {
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                String string = value instanceof byte[] ? ArraysKt.J((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
                StringBuilder sb = new StringBuilder();
                sb.append("  ");
                sb.append(((Preferences.Key) entry.getKey()).a);
                sb.append(" = ");
                sb.append(string);
                return sb.toString();
            }
            // Creates a fresh BackStackEntryIdViewModel from the SavedStateHandleSupport.a result
            // for the given creation extras.
            case 13: {
                CreationExtras extras = (CreationExtras) obj;
                return new BackStackEntryIdViewModel(SavedStateHandleSupport.a(extras));
            }
            // Unwraps exactly one ContextWrapper layer; a context that is not a wrapper yields
            // null.
            case 14: {
                Context context = (Context) obj;
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            // Branches 15 and 16 return the parent graph only when it exists and its j.c value
            // equals the destination's f_2.d value; otherwise they return null.
            case 15: {
                NavDestination destination = (NavDestination) obj;
                androidx.navigation.NavGraph parent = destination.g;
                if (parent == null || parent.j.c != destination.f_2.d) {
                    return null;
                }
                return parent;
            }
            case 16: {
                NavDestination destination = (NavDestination) obj;
                androidx.navigation.NavGraph parent = destination.g;
                if (parent == null || parent.j.c != destination.f_2.d) {
                    return null;
                }
                return parent;
            }
            // Same shape as branches 1 to 4, but sets the builder's c flag instead of b.
            case 17: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                builder.getClass();
                builder.c = true;
                return Unit.INSTANCE;
            }
            // Branches 18, 20 and 25 are plain field reads: the destination's f_2.d, the
            // destination's parent g, and the entry's j.
            case 18:
                return ((NavDestination) obj).f_2.d;
            case 19:
                // Ignores the argument and returns a new NavControllerViewModel on every call.
                return new NavControllerViewModel();
            case 20:
                return ((NavDestination) obj).g;
            // Only NavGraph destinations give a result, found by passing the graph
            // implementation's c to its a method; any other destination gives null.
            case 21: {
                NavDestination destination = (NavDestination) obj;
                if (destination instanceof androidx.navigation.NavGraph) {
                    NavGraphImpl graphImpl = ((androidx.navigation.NavGraph) destination).j;
                    return graphImpl.a(graphImpl.c);
                }
                return null;
            }
            // Branches 22 and 24 build transitions from the same AnimationSpecKt.d(700, 0, null,
            // 6) spec and differ only in calling EnterExitTransitionKt.c or d; the scope argument
            // is unused.
            case 22: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                return EnterExitTransitionKt.c(AnimationSpecKt.d(700, 0, null, 6), 2);
            }
            case 23: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                NavDestination navDestination = ((NavBackStackEntry) scope.d()).f;
                ComposeNavigator.Destination destination = (ComposeNavigator.Destination) navDestination;
                int i = NavDestination.i;
                Iterator iterator = NavDestination.Companion.b(destination).iterator();
                while (iterator.hasNext()) {
                    NavDestination hierarchyDestination = (NavDestination) iterator.next();
                }
                return null;
            }
            case 24: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                return EnterExitTransitionKt.d(AnimationSpecKt.d(700, 0, null, 6), 2);
            }
            case 25:
                return ((NavBackStackEntry) obj).j;
            case 26: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                throw null;
            }
            case 27: {
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                throw null;
            }
            case 28: {
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                throw null;
            }
            default: {
                Offset offset = (Offset) obj;
                throw null;
            }
        }
    }
}
