/*
 * Static wrappers that apply single settings to platform builders. They set a network requirement
 * or foreground importance on a JobInfo builder, turn on fallback line spacing on a StaticLayout
 * builder, and create a TextClassificationContext builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.textclassifier.TextClassificationContext;

/**
 * The wrapped platform methods exist from API level 28, so callers must check the version first.
 */
public abstract class PlatformJobBuilders {
    public static void setNetworkRequirement(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void enableLineSpacingFromFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void noopTextClassifierContext() {
    }

    public static TextClassificationContext.Builder createTextClassificationContextBuilder(String str, String str2) {
        return new TextClassificationContext.Builder(str, str2);
    }

    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
