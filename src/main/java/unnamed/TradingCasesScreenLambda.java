/*
 * Restart lambda that calls GuidebookTradingCasesScreenKt.e again with the captured list,
 * selection set, enabled flag, title and two callbacks. Both variant branches make the same call,
 * and the incoming int is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callevik.course.impl.presentation.screens.guidebook.tradingcases.GuidebookTradingCasesScreenKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TradingCasesScreenLambda implements Function2 {
    public final List items;
    public final Set selectedIds;
    public final String title;
    public final Function0 onClick;
    public final Function1 onSelect;
    /**
     * Changed flags captured from the original call. The low bit is forced on before they are
     * passed back.
     */
    public final int changedFlags;
    public final int variant;
    public final boolean enabled;

    /**
     * The constructor's parameter order differs from the call order in invoke. Here title comes
     * before items and onClick before onSelect, while the call passes enabled before title and
     * onSelect before onClick. Keep both orders in step when changing either.
     */
    public TradingCasesScreenLambda(int changedFlags, int variant, String title, List items, Set selectedIds, Function0 onClick, Function1 onSelect, boolean enabled) {
        this.variant = variant;
        this.items = items;
        this.selectedIds = selectedIds;
        this.enabled = enabled;
        this.title = title;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set before the flags reach RecomposeScopeImplKt.a: changedFlags 6
                // becomes 7, and 7 stays 7.
                int changedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                GuidebookTradingCasesScreenKt.e(this.items, this.selectedIds, this.enabled, this.title, this.onSelect, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
                GuidebookTradingCasesScreenKt.e(this.items, this.selectedIds, this.enabled, this.title, this.onSelect, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }

        }
    }
}
