/*
 * Runs one upload attempt for a transport context, then always runs the callback. It first runs an
 * IndexedCriticalSection over the event store under the uploader's synchronization guard, then
 * checks the active network. When connected it hands off to uploader.a with the context and
 * attempt; otherwise it runs an OfflineUploadSection under the guard.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadRunnable implements Runnable {
   public final Uploader uploader;
   public final TransportContext transportContext;
   public final int attempt;
   public final Runnable callback;

   public UploadRunnable(Uploader uploader, TransportContext transportContext, int attempt, Runnable callback) {
      this.uploader = uploader;
      this.transportContext = transportContext;
      this.attempt = attempt;
      this.callback = callback;
   }

   @Override
   public final void run() {
      TransportContext transportContext = this.transportContext;
      int attempt = this.attempt;
      Runnable callback = this.callback;
      Uploader uploader = this.uploader;
      SynchronizationGuard guard = uploader.f;

      try {
         EventStore eventStore = uploader.c;
         guard.runCriticalSection(new IndexedCriticalSection(16, eventStore));
         // getActiveNetworkInfo can return null when there is no active network, and that case is
         // treated as offline below.
         NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity"))
               .getActiveNetworkInfo();
         if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            uploader.a(transportContext, attempt);
            return;
         }
         guard.runCriticalSection(new OfflineUploadSection(uploader, transportContext, attempt));
      } catch (SynchronizationException e) {
         // Retry later with the next attempt number
         WorkScheduler scheduler = uploader.d;
         // For example, a failed attempt 2 is rescheduled as attempt 3.
         attempt++;
         scheduler.schedule(transportContext, attempt);
         return;
      } finally {
         // This runs on every exit from the try: after the connected hand-off, after the offline
         // section, after rescheduling, and when any other exception propagates.
         callback.run();
      }
   }
}
