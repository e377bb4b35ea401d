/*
 * Task failure listener whose mode picks one of three reactions: modes 0 and any value other than
 * 1 report a null location to the callback, while mode 1 hands the callback and the exception to
 * LastLocationRequester.dispatch. It also moves step counters that it shares with the requester
 * classes.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureCallback implements OnFailureListener {

    public final LocationResultListener callback;
    public final int mode;

    public FailureCallback(LocationResultListener callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception ex) {
        switch (mode) {
            case 0:
                CurrentLocationRequester.lastStep = (CurrentLocationRequester.nextStep + 57) % 128;
                callback.onLocation(null);
                // ((x | 113) << 1) - (x ^ 113) equals x + 113, since x ^ y is (x | y) - (x & y);
                // from lastStep 0 that gives 113.
                CurrentLocationRequester.nextStep = (((CurrentLocationRequester.lastStep | 113) << 1)
                        - (CurrentLocationRequester.lastStep ^ 113)) % 128;
            break;
            case 1:
            Object[] args = new Object[]{callback, ex};
            // The first three ticks are drawn here and the fourth inside the argument list, so
            // dispatch receives them in the order fourth, first, third, second; moving these lines
            // changes which tick lands in each parameter.
            int first = SessionGate.Ticker.nextTick();
            int second = SessionGate.Ticker.nextTick();
            int third = SessionGate.Ticker.nextTick();
            LastLocationRequester.dispatch(-781111380, 781111380, args, SessionGate.Ticker.nextTick(), first, third, second);
            break;
            default:
            // Same sum identity: counterA becomes (counterB + 77) % 128.
            FusedLastLocationLambda.counterA = (((FusedLastLocationLambda.counterB | 77) << 1)
                    - (FusedLastLocationLambda.counterB ^ 77)) % 128;
            callback.onLocation(null);
            FusedLastLocationLambda.counterA = (FusedLastLocationLambda.counterB + 41) % 128;
            if ((FusedLastLocationLambda.counterA % 2) != 0) { throw null; }
        }
    }
}
