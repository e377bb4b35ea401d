/*
 * Callable that runs the given Runnable and then returns the preset result. Both switch branches
 * do the same thing, so variant does not change the outcome.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableResultCallable implements Callable {
    public final int variant;
    public final Runnable runnable;
    public final Object result;

    public RunnableResultCallable(Runnable runnable, Object obj, int i) {
        this.variant = i;
        this.runnable = runnable;
        this.result = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                // If run throws, the exception leaves call and result is not returned.
                this.runnable.run();
                return this.result;
            default:
                this.runnable.run();
                return this.result;
        }
    }
}
