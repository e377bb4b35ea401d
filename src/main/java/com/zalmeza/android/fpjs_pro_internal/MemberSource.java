/*
 * Supplies a raw, untyped List of members that callers must cast.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public interface MemberSource {
    List getMemberList();
}
