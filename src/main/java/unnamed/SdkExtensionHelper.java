/*
 * Static wrappers around two platform calls: the SDK extension version for the fixed value 30, and
 * process exit reasons with a null package, pid 0 and limit 0.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionHelper {
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons((String) null, 0, 0);
    }
}
