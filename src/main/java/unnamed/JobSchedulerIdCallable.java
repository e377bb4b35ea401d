/*
 * Hands out the next job id from the "next_job_scheduler_id" preference in the WorkDatabase. Every
 * call advances the stored value, and the sequence restarts at 0 when the stored value lies
 * outside 0..maxId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import java.util.concurrent.Callable;

public final class JobSchedulerIdCallable implements Callable {
    public final IdGenerator idGenerator;
    public final int maxId;

    public JobSchedulerIdCallable(IdGenerator idGenerator, int maxId) {
        this.idGenerator = idGenerator;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.idGenerator.workDatabase;
        Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        // An absent preference counts as 0, so the first call stores 1 and returns 0.
        int result = storedId != null ? (int) storedId.longValue() : 0;
        // Wraps around to 0 after Integer.MAX_VALUE.
        int nextId = result == Integer.MAX_VALUE ? 0 : result + 1;
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) nextId));
        // Example with maxId 5: a stored 3 returns 3 and leaves 4; a stored 6 first writes 7, then
        // writes 1, and returns 0.
        if (result < 0 || result > this.maxId) {
            // Out of range: restart the sequence and hand out 0.
            workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
            nextId = 0;
        } else {
            nextId = result;
        }
        return nextId;
    }
}
