package com.zalmeza.android.fpjs_pro_internal;
import java.nio.ByteBuffer;

public final class CharTableHolder {
    public static final byte[] dataBytes = null;
    public static final byte[] extraBytes = null;
    public static final int mask;
    public static int counter;
    public static int rotorOffset;
    public static final char[] charTable;
    public static final long seedValue;

    static {
        try {
            mask = 0;
            initSaltAndMask();
            initDataBytes();
            counter = 0;
            rotorOffset = 1;
            // unpack the ISO-8859-1 byte image into a table of 2156 chars
            char[] table = new char[2156];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2156);
            charTable = table;
            seedValue = -3265053835009866944L;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }
}
