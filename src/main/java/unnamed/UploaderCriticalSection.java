/*
 * Acts as a SynchronizationGuard.CriticalSection. Its execute calls a method on the uploader's c
 * field with the stored TransportContext and returns the result: d1 when kind is 0, and J for
 * every other kind.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection
{
    public final int kind;
    public final Uploader uploader;
    public final TransportContext transportContext;
    
    /**
     * Kind is given last but is the only value that chooses the branch; both branches use uploader
     * and transportContext the same way.
     */
    public UploaderCriticalSection(final Uploader uploader, final TransportContext transportContext, final int kind) {
        this.kind = kind;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }
    
    @Override
    public final Object execute() {
        switch (this.kind) {
            default: {
                return this.uploader.c.J(this.transportContext);
            }
            case 0: {
                return this.uploader.c.d1(this.transportContext);
            }
        }
    }
}
