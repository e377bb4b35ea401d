package com.zalmeza.android.fpjs_pro_internal;
import java.nio.ByteBuffer;

public final class ComponentCollector {
    public static final byte[] keyBytes = null;
    public static final byte[] keyTableB = null;
    public static int indexA;
    public static int cursor;
    public static int indexD;
    public static int stepValue;
    public static final char[] charTable;
    public static final long seedValue;
    public final DeviceProvider deviceSource;
    public final SensorListProvider environmentProbe;
    public final ConfigHolder configSource;
    public final MemberSource batterySource;
    public final AudioProvider audioSource;
    public final LongValues decoder;
    public final Cipher cipher;
    public final ActivityManagerSource packer;

    static {
        try {
            initPrimaryState();
            indexA = 0;
            cursor = 1;
            initSecondaryState();
            indexD = 0;
            stepValue = 1;
            // Unpack the encoded character table from its ISO-8859-1 byte form
            char[] cs = new char[2156];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2156);
            charTable = cs;
            seedValue = 4085756857600639098L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
