/*
 * A Runnable that passes a Crashlytics SettingsController to CrashlyticsCore.a when it runs.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class SettingsLoadTask implements Runnable {
    public final int variant;
    public final SettingsController settingsController;
    public final CrashlyticsCore core;

    /**
     * The arguments come in the order core, controller, variant, and both objects are kept by
     * reference.
     */
    public SettingsLoadTask(CrashlyticsCore crashlyticsCore, SettingsController settingsController, int i) {
        this.variant = i;
        this.core = crashlyticsCore;
        this.settingsController = settingsController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 and every other value make the same a() call, so the variant does not change
        // behavior.
        switch (this.variant) {
            case 0:
                this.core.a(this.settingsController);
                return;
            default:
                this.core.a(this.settingsController);
                return;
        }
    }
}
