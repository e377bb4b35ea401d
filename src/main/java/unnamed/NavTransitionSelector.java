/*
 * Chooses the enter or exit transition for an animated navigation change. It takes the destination
 * of one back-stack entry from the segment and walks the destinations that
 * NavDestination.Companion.b returns for it. Variant 0 yields an ExitTransition and every other
 * variant an EnterTransition. Two boolean states, the navigator's c state and popOverride, choose
 * between two sets of factory fields and between fallback and popFallback. The first factory along
 * the walk that returns a non-null transition wins; otherwise the matching fallback decides.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class NavTransitionSelector implements Function1 {
   public final int variant;
   public final ComposeNavigator navigator;
   public final Function1 popFallback;
   public final Function1 fallback;
   public final MutableState popOverride;

   public NavTransitionSelector(ComposeNavigator navigator, Function1 popFallback, Function1 fallback, MutableState popOverride, int variant) {
      this.variant = variant;
      this.navigator = navigator;
      this.popFallback = popFallback;
      this.fallback = fallback;
      this.popOverride = popOverride;
   }

   @Override
   public final Object invoke(Object o) {
      int variant = this.variant;
      Object result = null;
      State popOverride = this.popOverride;
      Function1 fallback = this.fallback;
      Function1 popFallback = this.popFallback;
      ComposeNavigator navigator = this.navigator;
      // The argument must be an AnimatedContentTransitionScope. The same object is passed to every
      // factory and to the fallback.
      Transition.Segment segment = (AnimatedContentTransitionScope) o;
      switch (variant) {
         case 0: {
            // Exit transition: the first one declared along the destination hierarchy, else the fallback
            NavDestination entryDestination = ((NavBackStackEntry) segment.b()).f;
            ComposeNavigator.Destination destination = (ComposeNavigator.Destination) entryDestination;
            // This first lookup runs only when both booleans are false. It reads the l field of a
            // Destination and the m field of a graph, with fallback as the last resort. If either
            // boolean is true, control goes to the second lookup below.
            if (!(Boolean) ((SnapshotMutableStateImpl) navigator.c).getValue() && !(Boolean) popOverride.getValue()) {
               int destinationMarker = NavDestination.i;
               // The walk stops at the first candidate whose factory is set and returns non-null.
               // A factory that returns null does not end the search, and candidates of any other
               // NavDestination type are passed over. For example, given a destination whose l is
               // null followed by a graph whose m returns a transition, that graph's transition is
               // returned and fallback is never called.
               for (Iterator iterator = NavDestination.Companion.b(destination).iterator(); iterator.hasNext();) {
                  NavDestination candidate = (NavDestination) iterator.next();
                  ExitTransition transition;
                  if (candidate instanceof ComposeNavigator.Destination) {
                     Function1 factory = ((ComposeNavigator.Destination) candidate).l;
                     if (factory != null) {
                        transition = (ExitTransition) factory.invoke(segment);
                     } else {
                        transition = null;
                     }
                  } else if (candidate instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
                     Function1 factory = ((ComposeNavGraphNavigator.ComposeNavGraph) candidate).m;
                     if (factory != null) {
                        transition = (ExitTransition) factory.invoke(segment);
                     } else {
                        transition = null;
                     }
                  } else {
                     transition = null;
                  }
                  if (transition != null) {
                     result = transition;
                     break;
                  }
               }
               // fallback runs only when no candidate gave a transition, which includes a walk
               // with no entries. Its result is returned as is, even if it is null.
               if (result == null) {
                  result = (ExitTransition) fallback.invoke(segment);
               }
               return result;
            }
            // Reached when the navigator's state or popOverride is true. The walk is the same, but
            // it reads n on a Destination and o on a graph, with popFallback as the last resort.
            int destinationMarker = NavDestination.i;
            for (Iterator iterator = NavDestination.Companion.b(destination).iterator(); iterator.hasNext();) {
               NavDestination candidate = (NavDestination) iterator.next();
               ExitTransition transition;
               if (candidate instanceof ComposeNavigator.Destination) {
                  Function1 factory = ((ComposeNavigator.Destination) candidate).n;
                  if (factory != null) {
                     transition = (ExitTransition) factory.invoke(segment);
                  } else {
                     transition = null;
                  }
               } else if (candidate instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
                  Function1 factory = ((ComposeNavGraphNavigator.ComposeNavGraph) candidate).o;
                  if (factory != null) {
                     transition = (ExitTransition) factory.invoke(segment);
                  } else {
                     transition = null;
                  }
               } else {
                  transition = null;
               }
               if (transition != null) {
                  result = transition;
                  break;
               }
            }
            if (result == null) {
               result = (ExitTransition) popFallback.invoke(segment);
            }
            return result;
         }
         default: {
            // Enter transition: the first one declared along the destination hierarchy, else the fallback
            NavDestination entryDestination = ((NavBackStackEntry) segment.d()).f;
            ComposeNavigator.Destination destination = (ComposeNavigator.Destination) entryDestination;
            // Both booleans false selects the k field of a Destination, the l field of a graph,
            // and fallback.
            if (!(Boolean) ((SnapshotMutableStateImpl) navigator.c).getValue() && !(Boolean) popOverride.getValue()) {
               int destinationMarker = NavDestination.i;
               for (Iterator iterator = NavDestination.Companion.b(destination).iterator(); iterator.hasNext();) {
                  NavDestination candidate = (NavDestination) iterator.next();
                  EnterTransition transition;
                  if (candidate instanceof ComposeNavigator.Destination) {
                     Function1 factory = ((ComposeNavigator.Destination) candidate).k;
                     if (factory != null) {
                        transition = (EnterTransition) factory.invoke(segment);
                     } else {
                        transition = null;
                     }
                  } else if (candidate instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
                     Function1 factory = ((ComposeNavGraphNavigator.ComposeNavGraph) candidate).l;
                     if (factory != null) {
                        transition = (EnterTransition) factory.invoke(segment);
                     } else {
                        transition = null;
                     }
                  } else {
                     transition = null;
                  }
                  if (transition != null) {
                     result = transition;
                     break;
                  }
               }
               if (result == null) {
                  result = (EnterTransition) fallback.invoke(segment);
               }
               return result;
            }
            // Either boolean true selects m on a Destination, n on a graph, and then popFallback.
            int destinationMarker = NavDestination.i;
            for (Iterator iterator = NavDestination.Companion.b(destination).iterator(); iterator.hasNext();) {
               NavDestination candidate = (NavDestination) iterator.next();
               EnterTransition transition;
               if (candidate instanceof ComposeNavigator.Destination) {
                  Function1 factory = ((ComposeNavigator.Destination) candidate).m;
                  if (factory != null) {
                     transition = (EnterTransition) factory.invoke(segment);
                  } else {
                     transition = null;
                  }
               } else if (candidate instanceof ComposeNavGraphNavigator.ComposeNavGraph) {
                  Function1 factory = ((ComposeNavGraphNavigator.ComposeNavGraph) candidate).n;
                  if (factory != null) {
                     transition = (EnterTransition) factory.invoke(segment);
                  } else {
                     transition = null;
                  }
               } else {
                  transition = null;
               }
               if (transition != null) {
                  result = transition;
                  break;
               }
            }
            if (result == null) {
               result = (EnterTransition) popFallback.invoke(segment);
            }
            return result;
         }
      }
   }
}
