/*
 * One-slot table of reflective members. Its static initializer fills slot 0 through
 * FieldHolder.initMembers.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.lang.reflect.Member;

public class MemberTable {
    public static Member[] members = new Member[defaultSize()];

    static {
        FieldHolder.initMembers();
    }

    private static int defaultSize() {
        return 1;
    }
}
