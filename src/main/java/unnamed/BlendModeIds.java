/*
 * Maps android.graphics.BlendMode constants to ints: each getter returns the zero-based
 * declaration position of one constant. The numbers follow the platform enum's declaration order
 * rather than any fixed code, so they suit comparisons and switches within one process, not
 * storage or transfer between builds.
 */
package unnamed;

import android.graphics.BlendMode;

/**
 * android.graphics.BlendMode exists from API level 29, so any of these getters must run only on
 * such devices or behind a version check.
 */
public abstract class BlendModeIds {
    public static int getClearId() {
        // ordinal() never returns a negative value, and no two getters here return the same number
        // because each reads a distinct constant.
        return BlendMode.CLEAR.ordinal();
    }

    public static int getColorBurnId() {
        return BlendMode.COLOR_BURN.ordinal();
    }

    public static int getColorDodgeId() {
        return BlendMode.COLOR_DODGE.ordinal();
    }

    public static int getColorId() {
        return BlendMode.COLOR.ordinal();
    }

    public static int getDarkenId() {
        return BlendMode.DARKEN.ordinal();
    }

    public static int getDifferenceId() {
        return BlendMode.DIFFERENCE.ordinal();
    }

    public static int getDstId() {
        return BlendMode.DST.ordinal();
    }

    public static int getDstInId() {
        return BlendMode.DST_IN.ordinal();
    }

    public static int getDstOverId() {
        return BlendMode.DST_OVER.ordinal();
    }

    public static int getExclusionId() {
        return BlendMode.EXCLUSION.ordinal();
    }

    public static int getHardLightId() {
        return BlendMode.HARD_LIGHT.ordinal();
    }

    public static int getHueId() {
        return BlendMode.HUE.ordinal();
    }

    public static int getLightenId() {
        return BlendMode.LIGHTEN.ordinal();
    }

    public static int getLuminosityId() {
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static int getModulateId() {
        return BlendMode.MODULATE.ordinal();
    }

    public static int getMultiplyId() {
        return BlendMode.MULTIPLY.ordinal();
    }

    public static int getOverlayId() {
        return BlendMode.OVERLAY.ordinal();
    }

    public static int getSaturationId() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int getScreenId() {
        return BlendMode.SCREEN.ordinal();
    }

    public static int getSoftLightId() {
        return BlendMode.SOFT_LIGHT.ordinal();
    }

    public static int getSrcId() {
        return BlendMode.SRC.ordinal();
    }

    public static int getSrcInId() {
        return BlendMode.SRC_IN.ordinal();
    }

    public static int getSrcOutId() {
        return BlendMode.SRC_OUT.ordinal();
    }

    public static int getSrcOverId() {
        return BlendMode.SRC_OVER.ordinal();
    }
}
