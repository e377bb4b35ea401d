/*
 * Wraps a FirebaseInstallations instance in a Runnable whose run() calls b() on that instance.
 * Every value of variant leads to that same call.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    public final int variant;
    public final FirebaseInstallations installations;

    /**
     * The int becomes variant without any check; 0 takes the first case and every other value
     * takes default.
     */
    public InstallationsTask(FirebaseInstallations firebaseInstallations, int i) {
        this.variant = i;
        this.installations = firebaseInstallations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                Object lock = FirebaseInstallations.m;
                this.installations.b();
                return;
            }
            default: {
                Object lock = FirebaseInstallations.m;
                this.installations.b();
                return;
            }
        }
    }
}
