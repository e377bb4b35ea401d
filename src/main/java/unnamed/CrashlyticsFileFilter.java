/*
 * Accepts file names by prefix, with kind picking the rule: 0 keeps names starting with "aqs.", 1
 * keeps names starting with "event", and any other value keeps "event" names that do not end in an
 * underscore. The directory argument is never consulted.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class CrashlyticsFileFilter implements FilenameFilter {
    public final int kind;

    public CrashlyticsFileFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return str.startsWith("aqs.");
            case 1: {
                Charset charset = CrashlyticsReportPersistence.UTF_8;
                return str.startsWith("event");
            }
            default: {
                Charset charset = CrashlyticsReportPersistence.UTF_8;
                // For example, "event12_" passes kind 1 but fails here, while "event12" passes
                // both.
                return str.startsWith("event") && !str.endsWith("_");
            }
        }
    }
}
