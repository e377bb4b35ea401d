/*
 * One-shot bridge from a location callback to a blocking caller. onLocation stores the first
 * delivered Location and opens a one-count latch. awaitLocation blocks on that latch and then
 * returns the stored value, so it can only return after onLocation has run once.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.location.Location;

import java.util.concurrent.CountDownLatch;

import unnamed.Checks;

public final class LocationFuture<T> implements LocationCallback<T> {
    /**
     * Volatile so the write in onLocation is seen by the thread waiting in awaitLocation. It stays
     * null if a null Location is delivered.
     */
    public volatile Object location;
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onLocation(Location location) {
        // Once the latch is open, later deliveries return here and never overwrite the first
        // value.
        if (latch.getCount() == 0) {
            return;
        }
        this.location = location;
        latch.countDown();
    }

    public final Object awaitLocation() {
        try {
            // Waits with no timeout. An interrupt escapes as InterruptedException through
            // rethrow$.
            latch.await();
            if (latch.getCount() == 0) {
                return this.location;
            }
            Checks.fail("Check failed.");
            return null;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
