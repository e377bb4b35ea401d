/*
 * Converts a network-interface scan outcome into a SignalResult. Both the success and failure
 * cases carry the same shared looked-up tag.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object SignalResultMapper {

    val tag = StringFormatter2000.unregisterForContextMenu.lookupString()

    @JvmStatic
    fun SignalOutcome.toSignalResult(): SignalResult {
        val source = this as? Err<NetworkInterfaceScanner.ScanError>
        return when (this) {
            is Err -> SignalResult.Failure(
                tag = tag,
                debugMessage = null,
                signalError = if (source?.error is NetworkInterfaceScanner.ScanError.BlockedByPrivacyRestriction) {
                    SignalError.Collection.Restricted
                } else {
                    SignalError.Collection.Failed
                }
            )
            is Success -> SignalResult.Success(tag, this.value.map { iface ->
                mapOf(
                    StringFormatter2000.dn.lookupString() to iface.name,
                    StringFormatter2000.dm.lookupString() to iface.ipv4Addresses,
                    StringFormatter2000.do_.lookupString() to iface.ipv6Addresses
                )
            })
        }
    }
}
