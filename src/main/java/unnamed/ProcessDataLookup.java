/*
 * A Function0 that reads process data from a ProcessDataManagerImpl, choosing one of two lookups
 * by variant.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

public final class ProcessDataLookup implements Function0 {
    public final int variant;
    public final ProcessDataManagerImpl processDataManager;

    public ProcessDataLookup(ProcessDataManagerImpl processDataManagerImpl, int i) {
        this.variant = i;
        this.processDataManager = processDataManagerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 calls getValue() on field e, casts the result to ProcessDetails and
                // returns its a field. A result of another type throws ClassCastException.
                return ((ProcessDetails) this.processDataManager.e.getValue()).a;
            default:
                // Every other variant passes the manager's a field to ProcessDetailsProvider.b and
                // returns that result.
                return ProcessDetailsProvider.b(this.processDataManager.a);
        }
    }
}
