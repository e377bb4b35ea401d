/*
 * Two-argument function chosen by kind: kind 0 computes a Ktor retry delay in milliseconds, and
 * other kinds read an int from window insets for a given density.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;

import com.callevik.uniqunits.UniqUnitsMessagingService;

import io.ktor.client.plugins.HttpRetryDelayContext;

import kotlin.jvm.functions.Function2;

public final class RetryOrInsetsFunction implements Function2 {
    public final int kind;

    public RetryOrInsetsFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                HttpRetryDelayContext httpRetryDelayContext = (HttpRetryDelayContext) obj;
                int i = (Integer) obj2;
                int initialCount = UniqUnitsMessagingService.INITIAL_COUNT;
                httpRetryDelayContext.getClass();
                // The delay grows linearly with the retry number in long arithmetic, so large
                // counts do not wrap; retry 3 gives 3000 ms.
                return Long.valueOf(i * 1000L);
            case 1:
                return Integer.valueOf(((WindowInsets) obj).a((Density) obj2));
            default:
                return Integer.valueOf(((WindowInsets) obj).c((Density) obj2));
        }
    }
}
