/*
 * Re-invokes actionButton from PopupSubscriptionScreenRootKt when called with a Composer and an
 * Integer. It passes the captured title, two booleans, price, three long color values and the
 * subscribe callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.profile.impl.presentation.subscription.PopupSubscriptionScreenRootKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupSubscriptionContent implements Function2 {
    public final long endColor;
    public final boolean highlighted;
    public final String price;
    public final long startColor;
    public final boolean showClose;
    public final Function0 onSubscribe;
    public final String title;
    public final int changeFlags;
    public final long textColor;
    public final int renderFlags;

    /**
     * The parameter order here matches the actionButton call. startColor, endColor and textColor
     * are raw longs passed along without change.
     */
    public PopupSubscriptionContent(String title, boolean showClose, boolean highlighted, String price, long startColor, long endColor, long textColor, Function0 onSubscribe, int changeFlags, int renderFlags) {
        this.title = title;
        this.showClose = showClose;
        this.highlighted = highlighted;
        this.price = price;
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.onSubscribe = onSubscribe;
        this.changeFlags = changeFlags;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changeFlags gets 1 ORed in and goes through updateChangedFlags, while renderFlags is
        // handed over as stored. Keep that difference in mind if either one changes. The incoming
        // Integer is only cast.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
        PopupSubscriptionScreenRootKt.actionButton(this.title, this.showClose, this.highlighted, this.price, this.startColor, this.endColor, this.textColor, this.onSubscribe, composer, a, this.renderFlags);
        return Unit.INSTANCE;
    }
}
