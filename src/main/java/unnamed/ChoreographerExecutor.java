/*
 * Adapts a Choreographer to the Executor interface, so a task is wrapped in a frame callback and
 * runs on the thread that owns that Choreographer.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final Choreographer choreographer;

   public ChoreographerExecutor(Choreographer choreographer) {
      this.choreographer = choreographer;
   }

   // Runs the task on the next frame
   @Override
   public final void execute(Runnable runnable) {
      // A new callback object is made per call, so handing the same runnable over twice posts two
      // separate frame callbacks.
      RunnableFrameCallback callback = new RunnableFrameCallback(runnable, 1);
      choreographer.postFrameCallback(callback);
   }
}
