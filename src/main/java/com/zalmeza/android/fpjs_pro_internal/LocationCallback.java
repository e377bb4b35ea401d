/*
 * Callback interface that receives a single Location. Its type parameter is not used by its one
 * method.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.location.Location;

public interface LocationCallback<T> {
    void onLocation(Location location);
}
