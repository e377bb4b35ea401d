/*
 * Mutable record of a character, an int code, an index and a tag character.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class CharRecord {
    public char symbol;
    public int code;
    public int index;
    public char tag;
}
