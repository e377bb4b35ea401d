/*
 * Continues a broadcast dispatch task: on Android O and later, a result of 402 makes it dispatch
 * the intent again through FcmBroadcastProcessor.a; otherwise the original task is passed on
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class DispatchRetryContinuation implements Continuation {
    public final Context context;
    public final Intent intent;
    public final boolean isForeground;

    public DispatchRetryContinuation(Context context, Intent intent, boolean isForeground) {
        this.context = context;
        this.intent = intent;
        this.isForeground = isForeground;
    }

    @Override
    public final Object then(Task task) {
        if(PlatformVersion.isAtLeastO()) {
            // getResult rethrows if the task failed, so a failed dispatch propagates instead of
            // being retried.
            if(((Integer)task.getResult()).intValue() == 402) {
                return FcmBroadcastProcessor.a(this.context, this.intent, this.isForeground).continueWith(new SwitchedExecutor(1), new MultiModeDispatcher(26));
            }
        }

        return task;
    }
}
