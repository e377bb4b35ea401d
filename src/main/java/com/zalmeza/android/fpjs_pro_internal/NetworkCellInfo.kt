/*
 * Holds one cell reading: network type, registration flag, signal level and dBm, plus optional
 * identifiers and a timestamp that may be null.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class NetworkCellInfo(
    val type: CellNetworkType,
    val registered: Boolean,
    val connectionStatus: Int?,
    val timestampMillis: Long?,
    val level: Int,
    val dbm: Int,
    val mcc: String?,
    val mnc: String?,
    val tac: Int?,
    val cid: Long?,
    val pci: Int?,
    val arfcn: Int?,
    val psc: Int?,
    val networkId: Int?,
    val systemId: Int?,
)
