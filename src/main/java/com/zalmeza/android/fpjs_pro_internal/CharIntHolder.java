/*
 * Mutable pair of a character and an int index, with no behavior.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CharIntHolder {

    public char symbol;
    public int index;
}
