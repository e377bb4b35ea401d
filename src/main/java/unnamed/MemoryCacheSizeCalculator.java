/*
 * Computes a byte count as a fraction of the app's memory class, using the large-heap class when
 * the application info has the large-heap flag set.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheSizeCalculator implements Function0 {
    public final double fraction;
    public final Context context;

    public MemoryCacheSizeCalculator(double fraction, Context context) {
        this.fraction = fraction;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        int memoryClassMb;
        try {
            ActivityManager activityManager = (ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class);
            // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
            int largeHeap = context.getApplicationInfo().flags & 1048576;
            if (largeHeap != 0) {
                memoryClassMb = activityManager.getLargeMemoryClass();
            } else {
                memoryClassMb = activityManager.getMemoryClass();
            }
        } catch (Exception e) {
            // Any exception while getting the ActivityManager or reading its memory class falls
            // back to 256 MB.
            memoryClassMb = 256;
        }

        // Example: a memory class of 256 and a fraction of 0.25 give 256 × 1048576 = 268435456
        // bytes, times 0.25 = 67108864. The class is widened to long before the multiplication, so
        // it cannot overflow int.
        Long sizeBytes = (long) ((double) ((long) memoryClassMb * 1048576) * this.fraction);
        return sizeBytes;
    }
}
