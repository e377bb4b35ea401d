/*
 * Resolves every guidebook image path to null, throwing a NullPointerException first when the path
 * itself is null.
 */
package unnamed;

import co.touchlab.kermit.Logger;

import com.callevik.course.impl.presentation.screens.guidebook.chapter.CdnImageKt;
import com.callevik.course.impl.presentation.screens.guidebook.chapter.GuidebookImageResolver;

public final class NullImageResolver implements GuidebookImageResolver {
    @Override
    public final Object resolve(String str) {
        Logger logger = CdnImageKt.cdnImageLogger;
        str.getClass();
        return null;
    }
}
