/*
 * Builds the ContentTransform for each switch between back stack entries and keeps one float per
 * entry id in the shared offsets map, which becomes the target z-index. Each call reads the value
 * stored for the b() entry's id, moves it by one when the d() entry's id differs, stores the
 * result under the d() entry's id, and pairs it with the enter, exit and size transitions from the
 * three provider functions.
 */
package unnamed

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class NavContentTransform(val offsets: MutableObjectFloatMap<String>, val navigator: ComposeNavigator, val transitionProvider: (AnimatedContentTransitionScope<NavBackStackEntry>)-> EnterTransition, val transitionProvider2: (AnimatedContentTransitionScope<NavBackStackEntry>)-> ExitTransition, val segToSize: (AnimatedContentTransitionScope<NavBackStackEntry>) -> SizeTransform, val composeNavigator: State<List<NavBackStackEntry>>, val backInProgress: MutableState<Boolean>):
    (AnimatedContentTransitionScope<NavBackStackEntry>)->ContentTransform {
    override fun invoke(push: AnimatedContentTransitionScope<NavBackStackEntry>): ContentTransform {
        // When the b() entry is no longer in composeNavigator's list, the result comes from
        // AnimatedContentKt.d with EnterTransition.a and ExitTransition.a, and the offsets map is
        // left untouched.
        if (!composeNavigator.value.contains(push.b())) {
            return AnimatedContentKt.d(EnterTransition.a, ExitTransition.a)
        }

        // Z-index per entry id: moving forward raises it, popping lowers it.
        val x = offsets
        val targetId = (push.b()).id
        // A negative index from x.a means the id has no entry yet, so 0f is inserted and used.
        // Otherwise the value is read from x.c at that index.
        val offset = x.a(targetId).let { index ->
            if (index >= 0) x.c[index]
            else {
                x.d(targetId, 0f)
                0f
            }
        }
        val newOffset = if ((push.d()).id != (push.b()).id) {
            // Example: with a stored 2f and different ids, the result is 3f when navigator.c and
            // backInProgress are both false, and 1f when either is true. With equal ids it stays
            // 2f.
            if (!navigator.c.value && !backInProgress.value) offset + 1f else offset - 1f
        } else offset
        x.d((push.d()).id, newOffset)

        return ContentTransform(
            transitionProvider(push),
            transitionProvider2(push),
            newOffset,
            segToSize(push)
        )
    }
}
