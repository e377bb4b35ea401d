/*
 * Returns image dimensions for a guidebook image source according to kind. Kind 0 yields null for
 * every input. Any other kind reads dimensions only when given a File and returns null for any
 * other object.
 */
package unnamed;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImageKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookImageDimensions;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookImageResolverAndroidKt;

import java.io.File;

import kotlin.Pair;

public final class ImageDimensionsResolver implements GuidebookImageDimensions {
    public final int kind;

    public ImageDimensionsResolver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Pair get(Object obj) {
        switch (this.kind) {
            case 0:
                Logger logger = CdnImageKt.cdnImageLogger;
                return null;
            default:
                Logger logger2 = GuidebookImageResolverAndroidKt.imageResolverLogger;
                // A null argument fails the instanceof test, so it also produces null here.
                return obj instanceof File ? GuidebookImageResolverAndroidKt.readImageDimensions((File) obj) : null;
        }
    }

}
