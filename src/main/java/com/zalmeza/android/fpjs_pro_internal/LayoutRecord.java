/*
 * Plain mutable record of a character, a tag and five int layout fields.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class LayoutRecord {
    public char symbol;
    public int x;
    public int width;
    public int left;
    public int top;
    public int height;
    public char tag;
}
