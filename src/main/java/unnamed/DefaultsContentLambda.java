/*
 * Replays a captured Material3 defaults composable when invoked with a Composer and an Integer. id
 * 0 calls BottomSheetDefaults.a and any other id calls TabRowDefaults.a, each with the stored
 * modifier, two floats, color and shape. The constructor chosen fixes id, so store holds the
 * defaults type that the cast in invoke expects.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultsContentLambda
implements Function2 {
    public final int id;
    public final Object store;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final Shape shape;
    public final long color;

    /**
     * Sets id 0; the trailing int is accepted but not stored.
     */
    public DefaultsContentLambda(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float f, float f2, Shape shape, long l, int n) {
        this.id = 0;
        this.store = bottomSheetDefaults;
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.shape = shape;
        this.color = l;
    }

    /**
     * Takes color before shape, unlike the other constructor, but fills the same fields; the
     * trailing int is ignored.
     */
    public DefaultsContentLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float f, float f2, long l, Shape shape, int n) {
        this.id = 1;
        this.store = tabRowDefaults;
        this.modifier = modifier;
        this.width = f;
        this.height = f2;
        this.color = l;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.id) {
            case 0: {
                BottomSheetDefaults bottomSheetDefaults = (BottomSheetDefaults)this.store;
                // The Integer argument is only null-checked through getClass, so a null second
                // argument throws before anything is composed.
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                BottomSheetDefaults instance = BottomSheetDefaults.a;
                // The fixed flag value is converted by RecomposeScopeImplKt.a and passed as the
                // changed-flags argument of the defaults call.
                int n = RecomposeScopeImplKt.a(196609);
                bottomSheetDefaults.a(this.width, this.height, n, this.color, composer, this.modifier, this.shape);
                return Unit.INSTANCE;
            }
        }
        TabRowDefaults tabRowDefaults = (TabRowDefaults)this.store;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        int n = RecomposeScopeImplKt.a(196657);
        tabRowDefaults.a(this.width, this.height, n, this.color, composer, this.modifier, this.shape);
        return Unit.INSTANCE;
    }
}
