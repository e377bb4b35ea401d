/*
 * Builds WorkManager DAO implementations on demand. index selects one of seven DAO classes, and
 * each invoke constructs a new instance on the stored WorkDatabase_Impl. Indices 0 to 5 give the
 * work spec, dependency, tag, system id, name and progress DAOs, and every other index gives the
 * preference DAO.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDaoProvider implements Function0 {
    public final int index;
    public final WorkDatabase_Impl database;

    public WorkDaoProvider(WorkDatabase_Impl workDatabase, int i) {
        this.index = i;
        this.database = workDatabase;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        WorkDatabase_Impl workDatabase = this.database;
        // No instance is kept between calls, so two invokes return two separate DAO objects.
        switch (i) {
            case 0:
                return new WorkSpecDao_Impl(workDatabase);
            case 1:
                return new DependencyDao_Impl(workDatabase);
            case 2:
                return new WorkTagDao_Impl(workDatabase);
            case 3:
                return new SystemIdInfoDao_Impl(workDatabase);
            case 4:
                return new WorkNameDao_Impl(workDatabase);
            case 5:
                return new WorkProgressDao_Impl(workDatabase);
            // Because the default branch covers every unmatched value, including negatives, an
            // out-of-range index yields a PreferenceDao_Impl rather than an error.
            default:
                return new PreferenceDao_Impl(workDatabase);
        }
    }
}
