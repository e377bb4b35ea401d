/*
 * Allocates a one-slot static Member array, then calls MemberProvider.initMembers.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.lang.reflect.Member;

public class MemberBuffers {
    public static Member[] buffer = new Member[computeSize()];

    static {
        // This runs after buffer is assigned, because static initializers execute in textual
        // order.
        MemberProvider.initMembers();
    }

    private static int computeSize() {
        return 1;
    }
}
