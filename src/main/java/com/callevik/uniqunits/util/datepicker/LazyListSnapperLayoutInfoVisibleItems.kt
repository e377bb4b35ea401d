/*
 * Maps each LazyListItemInfo to a new LazyListSnapperLayoutItemInfo, as a function object usable
 * wherever a mapping lambda fits.
 */
package com.callevik.uniqunits.util.datepicker

import androidx.compose.foundation.lazy.LazyListItemInfo

private class LazyListSnapperLayoutInfoVisibleItems : (LazyListItemInfo) -> LazyListSnapperLayoutItemInfo {
    override fun invoke(info: LazyListItemInfo): LazyListSnapperLayoutItemInfo = LazyListSnapperLayoutItemInfo(info)
}
