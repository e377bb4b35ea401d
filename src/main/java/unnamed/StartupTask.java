/*
 * Runs start-up work for a Context, chosen by kind. It can call AppCompatDelegate.F, hand the kind
 * 2 task to a background thread, or call ProfileInstaller.b directly with a direct executor.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppCompatDelegate.F(this.context);
                return;
            case 1:
                // With a core size of 0, a maximum of 1 and an unbounded queue, the pool runs the
                // kind 2 task on one worker thread. Because keep-alive is zero, that thread ends
                // once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(this.context, 2));
                return;
            default:
                ProfileInstaller.b(this.context, new DirectExecutor(1), ProfileInstaller.a, false);
                return;
        }
    }
}
