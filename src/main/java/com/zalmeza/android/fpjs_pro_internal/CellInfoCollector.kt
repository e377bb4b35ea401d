/*
 * Collects the cells the device can see and turns each platform CellInfo into a NetworkCellInfo
 * record. collect hands a CollectCellInfoLambda bound to this instance to a method looked up at
 * runtime through MethodResolver, and returns that method's result unchanged. The lambda calls
 * back into convertCellInfo for each cell. convertCellInfo first reads the values shared by every
 * cell type through cellInfoCall, then branches on the concrete CellInfo subclass to fill the
 * identity fields, leaving null those a radio technology lacks. The lambda reads cellInfoSource
 * and context from this instance, so both are public or internal rather than private.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrength
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class CellInfoCollector(
    val cellInfoSource: NativeSignals,
    internal val context: Context,
) {

    /**
     * Returns the resolved method's result typed as Any?, so callers must cast it. The lambda is
     * not run here; it only travels as the Function0 argument. When MethodResolver.cached yields
     * null for the key, the method is resolved from the descriptor values below. Either way the
     * result is cast to java.lang.reflect.Method and invoked statically with a null receiver.
     */
    fun collect(): Any? {
        val lambda = CollectCellInfoLambda(this)
        // Arguments of the resolved helper: (long, Function0, int mask, Object marker)
        val args = arrayOf<Any?>(0L, lambda, 1, null)
        return try {
            val cached = MethodResolver.cached(-1174679349)
            ((cached ?: MethodResolver.resolve(
                (TextUtils.getOffsetAfter("", 0) + 55212).toChar(),
                375 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                52 - View.resolveSizeAndState(0, 0, 0),
                -82995842,
                "vD14832N6715",
                arrayOf<Class<*>>(java.lang.Long.TYPE, Function0::class.java, Integer.TYPE, Any::class.java)
            )) as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in an InvocationTargetException, so
            // unwrapping the cause rethrows the helper's own exception, such as
            // MissingPermissionException if the helper lets it escape. Throwables with no cause,
            // such as a failed cast to Method, are rethrown as they are.
            throw e.cause ?: e
        }
    }

    /**
     * Called once per cell by CollectCellInfoLambda, which turns any exception thrown here into a
     * skipped cell. When the shared strength is null, level falls back to -1 and dBm to 0 in every
     * branch that uses it.
     */
    internal fun convertCellInfo(info: CellInfo): NetworkCellInfo {
        // Signal strength, the per-cell integer and the timestamp are read through the shared dispatcher
        val strengthSeed = DispatchSeed.next()
        // strengthSeed is drawn before the DispatchSeed value passed as the first argument, so the
        // seeds are drawn in a different order from their argument order. Changing the order of
        // these calls changes which seed lands where.
        val signalStrength = cellInfoCall(
            DispatchSeed.next(), strengthSeed, arrayOf<Any?>(info), -2041663128,
            DispatchSeed.next(), 2041663131, DispatchSeed.next()
        ) as CellSignalStrength?
        val collectedTicks: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val seed = DispatchSeed.next()
            cellInfoCall(
                DispatchSeed.next(), seed, arrayOf<Any?>(info), -1984310928,
                DispatchSeed.next(), 1984310928, DispatchSeed.next()
            ) as Int
        } else {
            null
        }
        // On API 30 (R) and later the timestamp is read, otherwise it stays null. The `as Long`
        // cast throws on a null result, just as the integer read above does.
        val timeStamp: Long? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val seed = DispatchSeed.next()
            cellInfoCall(
                DispatchSeed.next(), seed, arrayOf<Any?>(info), -1717251579,
                DispatchSeed.next(), 1717251580, DispatchSeed.next()
            ) as Long
        } else {
            null
        }

        // The branch chosen depends on the runtime subclass. WCDMA conversion is moved into
        // wcdmaToModel, and the subclasses that only exist on newer releases are handled under the
        // else branch.
        return when (info) {
            is CellInfoGsm -> {
                info.cellIdentity.let { identity ->
                    NetworkCellInfo(
                        networkType = CellNetworkType.GSM,
                        isRegistered = info.isRegistered,
                        collectedAtTicks = collectedTicks,
                        timeStampNanos = timeStamp,
                        level = signalStrength?.level ?: -1,
                        dBm = signalStrength?.dbm ?: 0,
                        mobileCountryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            // From API 28 the MCC is read as a String, which may itself be null.
                            // Before that, the int getter is passed through availableOrNull and
                            // converted to text, so 310 becomes "310" and a null result leaves the
                            // field null.
                            identity.mccString
                        } else {
                            identity.mcc.availableOrNull()?.toString()
                        },
                        mobileNetworkCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            identity.mncString
                        } else {
                            identity.mnc.availableOrNull()?.toString()
                        },
                        locationAreaCode = identity.lac.availableOrNull(),
                        cellId = identity.cid.availableOrNull()?.toLong(),
                        registeredPrimary = null,
                        absoluteRadioFrequencyChannelNumber = identity.arfcn.availableOrNull(),
                        primaryScramblingCode = null,
                        networkIdentifier = null,
                        systemIdentifier = null,
                    )
                }
            }

            is CellInfoLte -> {
                info.cellIdentity.let { identity ->
                    NetworkCellInfo(
                        networkType = CellNetworkType.LTE,
                        isRegistered = info.isRegistered,
                        collectedAtTicks = collectedTicks,
                        timeStampNanos = timeStamp,
                        level = signalStrength?.level ?: -1,
                        dBm = signalStrength?.dbm ?: 0,
                        mobileCountryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            identity.mccString
                        } else {
                            identity.mcc.availableOrNull()?.toString()
                        },
                        mobileNetworkCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            identity.mncString
                        } else {
                            identity.mnc.availableOrNull()?.toString()
                        },
                        locationAreaCode = identity.tac.availableOrNull(),
                        cellId = identity.ci.availableOrNull()?.toLong(),
                        registeredPrimary = identity.pci.availableOrNull(),
                        absoluteRadioFrequencyChannelNumber = identity.earfcn.availableOrNull(),
                        primaryScramblingCode = null,
                        networkIdentifier = null,
                        systemIdentifier = null,
                    )
                }
            }

            is CellInfoWcdma -> wcdmaToModel(
                info = info,
                collectedTicks = collectedTicks,
                signalStrength = signalStrength,
                timeStamp = timeStamp,
            )

            is CellInfoCdma -> {
                // CDMA carries no MCC, MNC or area code. The base station id becomes cellId, and
                // the network and system ids get fields used by no other branch.
                info.cellIdentity.let { identity ->
                    NetworkCellInfo(
                        networkType = CellNetworkType.CDMA,
                        isRegistered = info.isRegistered,
                        collectedAtTicks = collectedTicks,
                        timeStampNanos = timeStamp,
                        level = signalStrength?.level ?: -1,
                        dBm = signalStrength?.dbm ?: 0,
                        mobileCountryCode = null,
                        mobileNetworkCode = null,
                        locationAreaCode = null,
                        cellId = identity.basestationId.availableOrNull()?.toLong(),
                        registeredPrimary = null,
                        absoluteRadioFrequencyChannelNumber = null,
                        primaryScramblingCode = null,
                        networkIdentifier = identity.networkId.availableOrNull(),
                        systemIdentifier = identity.systemId.availableOrNull(),
                    )
                }
            }

            else -> {
                // CellInfoNr and CellInfoTdscdma only exist from API 29 (Q), so the type checks
                // for them are guarded. Below Q, any cell type not matched above becomes UNKNOWN.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    when (info) {
                        is CellInfoNr -> {
                            // The safe cast means an identity of another type does not throw;
                            // every identity-derived field then becomes null.
                            val identity = info.cellIdentity as? CellIdentityNr
                            // Level and dBm come straight from the cell's own strength object, so
                            // the -1 and 0 fallbacks used for the shared strength do not apply
                            // here.
                            val nrSignalStrength = info.cellSignalStrength

                            NetworkCellInfo(
                                networkType = CellNetworkType.NR,
                                isRegistered = info.isRegistered,
                                collectedAtTicks = collectedTicks,
                                timeStampNanos = timeStamp,
                                level = nrSignalStrength.level,
                                dBm = nrSignalStrength.dbm,
                                mobileCountryCode = identity?.mccString,
                                mobileNetworkCode = identity?.mncString,
                                locationAreaCode = identity?.tac?.availableOrNull(),
                                cellId = identity?.nci?.takeIf { it != Long.MAX_VALUE },
                                registeredPrimary = identity?.pci?.availableOrNull(),
                                absoluteRadioFrequencyChannelNumber = identity?.nrarfcn?.availableOrNull(),
                                primaryScramblingCode = null,
                                networkIdentifier = null,
                                systemIdentifier = null,
                            )
                        }

                        is CellInfoTdscdma -> {
                            val identity = info.cellIdentity as? CellIdentityTdscdma
                            val tdscdmaSignalStrength = info.cellSignalStrength

                            NetworkCellInfo(
                                networkType = CellNetworkType.TDSCDMA,
                                isRegistered = info.isRegistered,
                                collectedAtTicks = collectedTicks,
                                timeStampNanos = timeStamp,
                                level = tdscdmaSignalStrength.level,
                                dBm = tdscdmaSignalStrength.dbm,
                                mobileCountryCode = identity?.mccString,
                                mobileNetworkCode = identity?.mncString,
                                locationAreaCode = identity?.lac?.availableOrNull(),
                                cellId = identity?.cid?.availableOrNull()?.toLong(),
                                registeredPrimary = null,
                                absoluteRadioFrequencyChannelNumber = null,
                                primaryScramblingCode = null,
                                networkIdentifier = null,
                                systemIdentifier = null,
                            )
                        }

                        else -> {
                            // On API 29 and later, unrecognised cell types get a fixed level of -1
                            // and dBm of 0. The pre-Q fallback below still uses the shared
                            // strength.
                            NetworkCellInfo(
                                networkType = CellNetworkType.UNKNOWN,
                                isRegistered = info.isRegistered,
                                collectedAtTicks = collectedTicks,
                                timeStampNanos = timeStamp,
                                level = -1,
                                dBm = 0,
                                mobileCountryCode = null,
                                mobileNetworkCode = null,
                                locationAreaCode = null,
                                cellId = null,
                                registeredPrimary = null,
                                absoluteRadioFrequencyChannelNumber = null,
                                primaryScramblingCode = null,
                                networkIdentifier = null,
                                systemIdentifier = null,
                            )
                        }
                    }
                } else {
                    NetworkCellInfo(
                        networkType = CellNetworkType.UNKNOWN,
                        isRegistered = info.isRegistered,
                        collectedAtTicks = collectedTicks,
                        timeStampNanos = timeStamp,
                        level = signalStrength?.level ?: -1,
                        dBm = signalStrength?.dbm ?: 0,
                        mobileCountryCode = null,
                        mobileNetworkCode = null,
                        locationAreaCode = null,
                        cellId = null,
                        registeredPrimary = null,
                        absoluteRadioFrequencyChannelNumber = null,
                        primaryScramblingCode = null,
                        networkIdentifier = null,
                        systemIdentifier = null,
                    )
                }
            }
        }
    }

    /**
     * Follows the GSM mapping, with the uarfcn as the channel number and the WCDMA-only psc as
     * primaryScramblingCode.
     */
    private fun wcdmaToModel(
        info: CellInfoWcdma,
        signalStrength: CellSignalStrength?,
        collectedTicks: Int?,
        timeStamp: Long?,
    ): NetworkCellInfo {
        return info.cellIdentity.let { identity ->
            NetworkCellInfo(
                networkType = CellNetworkType.WCDMA,
                isRegistered = info.isRegistered,
                collectedAtTicks = collectedTicks,
                timeStampNanos = timeStamp,
                level = signalStrength?.level ?: -1,
                dBm = signalStrength?.dbm ?: 0,
                mobileCountryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    identity.mccString
                } else {
                    identity.mcc.availableOrNull()?.toString()
                },
                mobileNetworkCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    identity.mncString
                } else {
                    identity.mnc.availableOrNull()?.toString()
                },
                locationAreaCode = identity.lac.availableOrNull(),
                cellId = identity.cid.availableOrNull()?.toLong(),
                registeredPrimary = null,
                absoluteRadioFrequencyChannelNumber = identity.uarfcn.availableOrNull(),
                primaryScramblingCode = identity.psc.availableOrNull(),
                networkIdentifier = null,
                systemIdentifier = null,
            )
        }
    }
}
