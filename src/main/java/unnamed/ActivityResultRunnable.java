/*
 * Runnable that carries a target, an int code and a payload and, when run, hands them on according
 * to a variant fixed at construction. Variant 0 passes the code and the a field of a
 * SynchronousResult payload to the registry target. Variant 1 turns a SendIntentException payload
 * into a result for that code. Every other variant forwards code and payload through the b field
 * of a DeviceProfileWriter.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ActivityResultRunnable implements Runnable {
    /**
     * Variants 0 and 1 need a ComponentActivity registry as target, and any other value needs a
     * DeviceProfileWriter; a mismatch fails with ClassCastException in run.
     */
    public final int variant;
    public final Object target;
    public final int requestCode;
    public final Object payload;

    public ActivityResultRunnable(Object target, int requestCode, Object payload, int variant) {
        this.variant = variant;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        Object payload = this.payload;
        int requestCode = this.requestCode;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((ComponentActivity$activityResultRegistry$1) target).a(requestCode,
                        ((ActivityResultContract.SynchronousResult) payload).a);
                return;
            case 1:
                {
                    ActivityResultRegistry registry = (ComponentActivity$activityResultRegistry$1) target;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                    // Result code 0 equals Android's RESULT_CANCELED, and the exception travels as
                    // an extra on an intent carrying the intent-sender request action.
                    registry.b(requestCode, 0,
                            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                    return;
                }
            default:
                ((DeviceProfileWriter) target).b.b(requestCode, payload);
                return;
        }
    }
}
