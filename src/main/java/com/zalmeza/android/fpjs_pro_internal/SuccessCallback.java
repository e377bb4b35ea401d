/*
 * Task success listener that hands the result value to one of three Kotlin callbacks chosen by
 * mode: 0 casts to CurrentLocationCallbackAdapter, 1 to LastLocationCallbackAdapter, and any other
 * value to LocationCallbackLambda. The function passed in must be of the type its mode expects, or
 * the cast throws ClassCastException. Around each call it moves step counters shared with the
 * requester classes.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallback implements OnSuccessListener {

    public final Function1 callback;
    public final int mode;

    /**
     * Takes mode first and the callback second, the reverse of FailureCallback's parameter order.
     */
    public SuccessCallback(int i, Function1 callback) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object value) {
        switch (mode) {
            case 0:
                // The OR-shift-minus-XOR form equals lastStep + 125, so lastStep 0 gives nextStep
                // 125.
                CurrentLocationRequester.nextStep = (((CurrentLocationRequester.lastStep | 125) << 1)
                        - (CurrentLocationRequester.lastStep ^ 125)) % 128;
            ((CurrentLocationCallbackAdapter) callback).invoke(value);
            // Continuing that example, nextStep 125 gives lastStep (125 + 91) % 128 = 88.
            CurrentLocationRequester.lastStep = (((CurrentLocationRequester.nextStep | 91) << 1)
                    - (CurrentLocationRequester.nextStep ^ 91)) % 128;
            break;
            case 1:
                // Same sum identity: lastStep becomes (nextStep + 33) % 128.
                LastLocationRequester.lastStep = (((LastLocationRequester.nextStep | 33) << 1)
                        - (LastLocationRequester.nextStep ^ 33)) % 128;
            int trick = LastLocationRequester.lastStep % 2;
            ((LastLocationCallbackAdapter) callback).invoke(value);
            if (trick != 0) { throw null; }
            LastLocationRequester.lastStep = (((LastLocationRequester.nextStep | 75) << 1)
                    - (LastLocationRequester.nextStep ^ 75)) % 128;
            break;
            default:
                // Same sum identity: counterA becomes (counterB + 123) % 128.
                FusedLastLocationLambda.counterA = (((FusedLastLocationLambda.counterB | 123) << 1)
                        - (FusedLastLocationLambda.counterB ^ 123)) % 128;
            int parity = FusedLastLocationLambda.counterA % 2;
            ((LocationCallbackLambda) callback).invoke(value);
            if (parity != 0) { throw null; }
        }
    }
}
