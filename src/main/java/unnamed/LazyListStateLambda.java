/*
 * Exposes several reads of one LazyListState as no-argument functions, chosen by the mode given at
 * construction. Mode 0, and every mode outside 1 to 3, run the same search over the items listed
 * by state.j().l(). That search returns the index of the item nearest a target position, or null
 * when the list is empty. Modes 1, 2 and 3 each return a single value read from the state. Each
 * call reads the state afresh, so results follow the list as it scrolls.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.SpoilerListContentKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class LazyListStateLambda implements Function0 {
    public final int mode;
    public final LazyListState state;

    public LazyListStateLambda(LazyListState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = mode;
        LazyListState state = this.state;
        Object o = null;
        switch (i) {
            case 0: {
                // Index of the visible item whose center is closest to the viewport center
                final LazyListLayoutInfo layoutInfo = state.j();
                final int k = layoutInfo.k();
                // The target is the low 32 bits of layoutInfo.c() taken as an int and halved, plus
                // layoutInfo.k(); with k 0 and c 1000 the target is 500.
                final int n = (int) (0xffffffffL & layoutInfo.c()) / 2 + k;
                final Iterator iterator = layoutInfo.l().iterator();
                Object iterator2;
                if (!iterator.hasNext()) {
                    iterator2 = null;
                }
                else {
                    iterator2 = iterator.next();
                    // With exactly one item, that item is returned without computing any distance.
                    if (iterator.hasNext()) {
                        final LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) iterator2;
                        int abs = Math.abs(lazyListItemInfo.getOffset() + lazyListItemInfo.c() / 2 - n);
                        do {
                            Object next = iterator.next();
                            final LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) next;
                            int n4 = Math.abs(lazyListItemInfo2.getOffset() + lazyListItemInfo2.c() / 2 - n);
                            // Strict comparison keeps the earlier item on a tie; with target 500,
                            // an item at offset 0 sized 400 (centre 200, distance 300) loses to
                            // one at offset 400 sized 400 (centre 600, distance 100).
                            if (abs > n4) {
                                iterator2 = next;
                                abs = n4;
                            }
                        } while (iterator.hasNext());
                    }
                }
                final LazyListItemInfo lazyListItemInfo3 = (LazyListItemInfo) iterator2;
                // An empty item list leaves the candidate null, so null is returned instead of an
                // index.
                if (lazyListItemInfo3 != null) {
                    o = lazyListItemInfo3.getIndex();
                    return o;
                }
                return null;
            }
            case 1: {
                return state.i.a();
            }
            case 2: {
                return state.j().h();
            }
            case 3: {
                float borderWidth = SpoilerListContentKt.borderWidth;
                // Returns boxed true when either state.d() or state.b() is true.
                return state.d() || state.b();
            }
            default: {
                // Same computation as mode 0, reached for mode 4 and for any other value not
                // matched above.
                final LazyListLayoutInfo layoutInfo2 = state.j();
                final int k2 = layoutInfo2.k();
                final int n5 = (int) (0xffffffffL & layoutInfo2.c()) / 2 + k2;
                final Iterator iterator3 = layoutInfo2.l().iterator();
                Object iterator4;
                if (!iterator3.hasNext()) {
                    iterator4 = null;
                }
                else {
                    iterator4 = iterator3.next();
                    if (iterator3.hasNext()) {
                        final LazyListItemInfo lazyListItemInfo4 = (LazyListItemInfo) iterator4;
                        int abs2 = Math.abs(lazyListItemInfo4.getOffset() + lazyListItemInfo4.c() / 2 - n5);
                        do {
                            Object next2 = iterator3.next();
                            final LazyListItemInfo lazyListItemInfo5 = (LazyListItemInfo) next2;
                            int n8 = Math.abs(lazyListItemInfo5.getOffset() + lazyListItemInfo5.c() / 2 - n5);
                            if (abs2 > n8) {
                                iterator4 = next2;
                                abs2 = n8;
                            }
                        } while (iterator3.hasNext());
                    }
                }
                final LazyListItemInfo lazyListItemInfo6 = (LazyListItemInfo) iterator4;
                if (lazyListItemInfo6 != null) {
                    o = lazyListItemInfo6.getIndex();
                    return o;
                }
                return null;
            }
        }
    }
}
