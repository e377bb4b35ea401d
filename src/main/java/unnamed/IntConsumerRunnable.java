/*
 * Defers a single IntConsumer call: run passes the stored int to the stored consumer, and both
 * kind branches do the same, so kind has no effect on the outcome.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    public final int kind;
    public final int $set;
    public final IntConsumer $updater;

    public IntConsumerRunnable(IntConsumer intConsumer, int set, int kind) {
        this.kind = kind;
        this.$updater = intConsumer;
        this.$set = set;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.$updater.accept(this.$set);
                break;
            default:
                this.$updater.accept(this.$set);
                break;
        }
    }
}
