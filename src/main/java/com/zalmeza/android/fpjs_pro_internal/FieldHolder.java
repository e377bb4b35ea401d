/*
 * Holds a public static int and, in initMembers, stores its reflective Field in slot 0 of
 * MemberTable.members; MemberTable's static initializer makes that call.
 */
package com.zalmeza.android.fpjs_pro_internal;

public class FieldHolder {
    public static int vD14832N6715 = 9;

    public static void initMembers() {
        try {
            MemberTable.members[0] = FieldHolder.class.getDeclaredField("vD14832N6715");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to an unchecked type variable lets a checked reflection exception leave without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
