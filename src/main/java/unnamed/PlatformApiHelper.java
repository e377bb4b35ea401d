/*
 * Static pass-through helpers that each make one Android platform call: a trace tag on a
 * JobInfo.Builder, a fixed false for StaticLayout.Builder.setUseBoundsForWidth, and fixed
 * setContentSensitivity values on a View.
 */
package unnamed;

import android.app.job.JobInfo;
import android.text.StaticLayout;
import android.view.View;

public abstract class PlatformApiHelper {
    public static void setJobTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void markContentSensitive(View view) {
        view.setContentSensitivity(1);
    }

    public static void resetContentSensitivity(View view) {
        view.setContentSensitivity(0);
    }
}
