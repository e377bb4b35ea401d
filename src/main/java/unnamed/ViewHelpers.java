/*
 * Collects static one-line wrappers around Android framework calls: the recommended accessibility
 * timeout, opening an image asset through a ContentResolver, building a blend mode color filter,
 * saving styleable attribute data on a CoordinatorLayout, and binding a service with an executor.
 * The class holds no state.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class ViewHelpers {

    public static int recommendedTimeoutMillis(AccessibilityManager manager) {
        // Passes 10000 ms as the original timeout, and the framework may return a longer value
        // based on the user's accessibility settings.
        return manager.getRecommendedTimeoutMillis(10000, 6);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        // Accepts any image subtype and passes a null cancellation signal, so the open cannot be
        // cancelled. A missing target surfaces as FileNotFoundException.
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void noop() {
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Uses start index 0 with a fixed default style resource id. The variant below takes the
        // index from its caller and passes 0 as the style resource.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 2131887325);
    }

    public static void saveStyleableAttributesWithIndex(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int index) {
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, index, 0);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection conn, int flags, Executor executor) {
        // The wrapper takes conn before flags, but Context.bindService expects intent, flags,
        // executor and then the connection, so the arguments are reordered here. The returned
        // boolean is false when the bind does not succeed.
        return context.bindService(intent, flags, executor, conn);
    }
}
