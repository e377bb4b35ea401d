/*
 * Reads a page index from a shared PagerState on every call and boxes it as an Integer. The
 * variant picks the source: 0, 1 and any value above 5 call o(); 2 reads state u; 3 calls l(); 4
 * prefers int state t while k.a() is true. Variant 5 resolves a target page and passes it through
 * k before returning it.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class PagerSettledPageProvider implements Function0 {

    public final PagerState pagerState;
    public final int variant;

    public PagerSettledPageProvider(PagerState pagerState, int i) {
        this.variant = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        PagerState pagerState = this.pagerState;
        int page;
        switch (this.variant) {
            case 0:
                page = pagerState.o();
                break;
            case 1:
                page = pagerState.o();
                break;
            case 2:
                // u is read as a Number, so a non-numeric value would fail the cast.
                page = ((Number) pagerState.u.getValue()).intValue();
                break;
            case 3:
                page = pagerState.l();
                break;
            case 4:
                ScrollableState scrollableState = pagerState.k;
                if (scrollableState.a()) {
                    // t is read only while k.a() is true; otherwise the result falls back to l().
                    page = ((SnapshotMutableIntStateImpl) pagerState.t).e();
                } else {
                    page = pagerState.l();
                }
                break;
            case 5:
                ScrollableState scrollableState2 = pagerState.k;
                MutableIntState mutableIntState = pagerState.s;
                int target;
                // The target is resolved in this order: l() when k.a() is false; otherwise s,
                // unless it holds -1; otherwise the threshold test on m().
                if (!scrollableState2.a()) {
                    target = pagerState.l();
                } else {
                    SnapshotMutableIntStateImpl intState = (SnapshotMutableIntStateImpl) mutableIntState;
                    if (intState.e() != -1) {
                        target = intState.e();
                    } else {
                        float abs = Math.abs(pagerState.m());
                        Density density = pagerState.q;
                        Density density2 = PagerStateKt.a;
                        // Move to the neighbouring page once the offset passes the threshold
                        if (abs >= Math.abs(Math.min(density.z1(56.0f), pagerState.p() / 2.0f) / pagerState.p())) {
                            boolean forward = (Boolean) ((SnapshotMutableStateImpl) pagerState.I).getValue();
                            int e = pagerState.e;
                            target = forward ? e + 1 : e;
                        } else {
                            target = pagerState.l();
                        }
                    }
                }
                // Only targets from variant 5 pass through k; every other variant returns its
                // reading directly.
                page = pagerState.k(target);
                break;
            default:
                page = pagerState.o();
                break;
        }
        return Integer.valueOf(page);
    }
}
