/*
 * Adapts a stored object to Callable. Variants 0 and 1 run it as a Runnable and return null; any
 * other variant returns it cast to AssetFileDescriptor without calling anything. A target of the
 * wrong type throws ClassCastException.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.util.concurrent.Callable;

public final class RunnableOrAssetCallable implements Callable {
    public final int variant;
    public final Object target;

    public RunnableOrAssetCallable(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                ((Runnable) this.target).run();
                return null;
            case 1:
                ((Runnable) this.target).run();
                return null;
            default:
                return (AssetFileDescriptor) this.target;
        }
    }
}
