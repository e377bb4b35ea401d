/*
 * Static helpers over Android platform APIs: registering named properties with a view-inspector
 * PropertyMapper, creating and sizing a RenderNode, making an empty WindowInsets.Builder, and
 * setting or clearing a NotificationManager delegate. The class holds no state and each method
 * stands alone, so call order does not matter.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class AndroidViewHelpers {
    /**
     * Each read method registers one property name with the mapper and returns the integer id the
     * mapper assigns to it. The second argument is the attribute id, either a literal or an
     * android.R.attr constant.
     */
    public static int readThumbTextPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("thumbTextPadding", 2130904375);
    }

    public static int readThumbTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTint", 2130904376);
    }

    public static int readThumbTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTintMode", 2130904377);
    }

    public static int readTrack(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("track", 2130904422);
    }

    public static int readImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Places the node at the origin, so i becomes the width and i2 the height: i=100 and i2=50
     * give bounds (0,0)-(100,50).
     */
    public static void setNodeSize(RenderNode renderNode, int i, int i2) {
        renderNode.setPosition(0, 0, i, i2);
    }

    public static int readMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    /**
     * Passing null removes any delegate set earlier, for example one set by
     * setGmsNotificationDelegate.
     */
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static int readIconifiedByDefault(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("iconifiedByDefault", 2130903691);
    }

    public static int readQueryHint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("queryHint", 2130904085);
    }

    public static int readTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }
}
