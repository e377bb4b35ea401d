/*
 * Base for objects that return one value of type T, or null, from produce.
 */
package com.zalmeza.android.fpjs_pro_internal

abstract class ResultSource<T> {
    abstract fun produce(): T?
}
