/*
 * Re-invokes one of five composables from arguments stored when the adapter is built, so the
 * Compose runtime can call it again as a two-argument function with a composer:
 * BoxWithConstraintsKt.a, CdnImage, LazyLayoutPinnableItem, IllustrationButton or SnackbarHost.
 * Each constructor fixes kind and fills the same five fields, whose meaning depends on that kind.
 * invoke casts the fields back in the branch for that kind, so a field whose runtime type does not
 * fit the branch makes invoke throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImageKt;
import com.callevik.course.impl.presentation.screens.learn.LearnCasesScreenRootKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.compose.resources.DrawableResource;

public final class ComposableCallAdapter implements Function2 {
    // Selects which composable invoke() calls again on recomposition.
    public final int kind;
    /**
     * Holds the Alignment for kinds 0 and 1, the pinned item list for kind 2, the DrawableResource
     * for kind 3, and the SnackbarHostState for every other kind.
     */
    public final Object target;
    /**
     * Holds the Modifier for every kind except 2, where it stores the pinnable item's key instead.
     */
    public final Object modifier;
    /**
     * Holds the URL string for kind 1, and the composable content or callback for the other kinds.
     */
    public final Object content;
    /**
     * Holds the changed flags for every kind except 2, where it stores the item index instead.
     */
    public final int changed;
    /**
     * Passed as the trailing default mask for kinds 0, 1 and 3 and for the SnackbarHost branch.
     * For kind 2 it holds the changed flags.
     */
    public final int defaultFlags;

    public ComposableCallAdapter(String url, Modifier modifier, Alignment alignment, int changed, int defaultFlags) {
        this.kind = 1;
        this.content = url;
        this.modifier = modifier;
        this.target = alignment;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableCallAdapter(Object key, int index, LazyLayoutPinnedItemList pinnedItemList, ComposableLambdaImpl content, int changedFlags) {
        this.kind = 2;
        this.modifier = key;
        this.changed = index;
        this.target = pinnedItemList;
        this.content = content;
        this.defaultFlags = changedFlags;
    }

    public ComposableCallAdapter(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, int changed, int defaultFlags) {
        this.kind = 4;
        this.target = hostState;
        this.modifier = modifier;
        this.content = snackbar;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Used for kinds 0 and 3, with the kind taken from the caller. Any kind outside 0 to 3 reaches
     * the SnackbarHost branch, which casts target to SnackbarHostState and content to Function3.
     */
    public ComposableCallAdapter(Modifier modifier, Object target, Function content, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.target = target;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        int changed = this.changed;
        Object modifier = this.modifier;
        Object content = this.content;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Integer) changedFlags).getClass();
                // ORs 1 into the stored flags before updateChangedFlags, which sets the lowest bit
                // that Compose treats as a forced call. For example, a stored 6 becomes 7.
                BoxWithConstraintsKt.a((Modifier) modifier, (Alignment) target, (ComposableLambdaImpl) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedFlags).getClass();
                CdnImageKt.CdnImage((String) content, (Modifier) modifier, (Alignment) target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedFlags).getClass();
                // The key is read from modifier, the index from changed, and the changed flags
                // from defaultFlags. This composable takes no default mask, so that field is free
                // to carry the flags here.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.modifier, this.changed, (LazyLayoutPinnedItemList) target, (ComposableLambdaImpl) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedFlags).getClass();
                LearnCasesScreenRootKt.IllustrationButton((Modifier) modifier, (DrawableResource) target, (Function0) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedFlags).getClass();
                // Reached by kind 4 from the snackbar constructor and by any unmatched kind from
                // the generic one.
                SnackbarHostKt.SnackbarHost((SnackbarHostState) target, (Modifier) modifier, (Function3) content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
