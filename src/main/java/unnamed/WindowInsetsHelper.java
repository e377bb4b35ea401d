/*
 * Static pass-throughs to platform APIs that exist only from API level 29 onward, so callers must
 * check the device level before calling them. They copy and fill WindowInsets.Builder objects,
 * register the title and titleMarginBottom properties with a view-inspector PropertyMapper, and
 * save styled attribute data for a ViewPager2.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

public abstract class WindowInsetsHelper {
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static int mapTitle(PropertyMapper propertyMapper) {
        // mapObject returns the id the inspector later uses to read this property. The second
        // argument is the attribute id the property is tied to.
        return propertyMapper.mapObject("title", 2130904393);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("titleMarginBottom", 2130904398);
    }

    public static WindowInsets.Builder newBuilder(WindowInsets windowInsets) {
        // The new builder starts from the insets of the given object, so only the setters called
        // afterwards change anything.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void saveAttributeData(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource.
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }
}
