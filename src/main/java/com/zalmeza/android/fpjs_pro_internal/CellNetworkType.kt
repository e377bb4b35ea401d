package com.zalmeza.android.fpjs_pro_internal

/** Radio technology of a cell, as the cell-info collector tells them apart. */
internal enum class CellNetworkType {
    GSM,
    CDMA,
    WCDMA,
    TDSCDMA,
    LTE,
    NR,
    UNKNOWN,
}
