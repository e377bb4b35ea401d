/*
 * Empty final class with no fields or methods of its own.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class Marker {
}
