/*
 * Sets the AtomicBoolean passed to the constructor to true on every run, whatever type it was
 * built with; since the flag is atomic, any thread holding it sees the change.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterTask implements Runnable {
    public final int type;
    public final AtomicBoolean flag;

    public FlagSetterTask(AtomicBoolean atomicBoolean, int type) {
        this.type = type;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
