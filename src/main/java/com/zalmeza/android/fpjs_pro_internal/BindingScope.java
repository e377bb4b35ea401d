/*
 * Marker interface with no members; ResultBinding implements it, and its type parameter E names
 * the error type.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface BindingScope<E> {
}
