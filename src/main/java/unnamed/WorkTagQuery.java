/*
 * Callable that appends the list from workDatabase.y().b(tag) to the caller's collected list and
 * returns workDatabase.x().t(tag).
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkTagQuery implements Callable {
    public final Processor processor;
    public final ArrayList collected;
    public final String tag;

    public WorkTagQuery(Processor processor, ArrayList collected, String str) {
        this.processor = processor;
        this.collected = collected;
        this.tag = str;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = processor.e;
        List b = workDatabase.y().b(tag);
        // collected belongs to the caller and is changed in place, so every call appends again and
        // a repeated call adds the same entries twice.
        collected.addAll(b);
        return workDatabase.x().t(tag);
    }
}
