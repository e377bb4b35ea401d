/*
 * Calls LocationManager.isLocationEnabled on the given manager and drops the boolean result.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.location.LocationManager;

public abstract class LocationChecks {

    public static void checkLocationEnabled(LocationManager locationManager) {
        locationManager.isLocationEnabled();
    }
}
