/*
 * Resolves a guidebook image by passing the stored Android Context and the given string to
 * GuidebookImageResolverAndroidKt.resolveImage, and returns that result unchanged.
 */
package unnamed;

import android.content.Context;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookImageResolver;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookImageResolverAndroidKt;

public final class ImageResolverImpl implements GuidebookImageResolver {

    public final Context context;

    public ImageResolverImpl(Context context) {
        this.context = context;
    }

    @Override
    public final Object resolve(String str) {
        Logger logger = GuidebookImageResolverAndroidKt.imageResolverLogger;
        // getClass throws NullPointerException for a null string before the resolver is reached.
        str.getClass();
        return GuidebookImageResolverAndroidKt.resolveImage(this.context, str);
    }
}
