/*
 * ResultSource whose produce returns the exact list reference given to the constructor, with no
 * counter updates.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListValue2 extends ResultSource<List<? extends ProcessInfo>> {
    public final List items;

    public ListValue2(List items) {
        super();
        this.items = items;
    }

    @Override
    public final List<? extends ProcessInfo> produce() {
        return items;
    }
}
