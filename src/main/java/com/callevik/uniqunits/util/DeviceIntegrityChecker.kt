/*
 * Classifies the running device as clean or compromised. check counts how many build-property
 * signals from collectSignals match and treats two or more as an emulator. It then runs the root
 * checks in a fixed order, the test-keys tag first, then known su paths, then installed superuser
 * packages, and stops at the first hit. buildReport reuses the same signal list and threshold to
 * produce a text summary, and because it sits in the companion it needs no Context or instance.
 */
package com.callevik.uniqunits.util

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Built-in device-integrity checks for emulator and rooted-device detection.
 *
 * An emulator is reported when at least two emulator [Signal]s match. Root is
 * reported for test-keys builds, known su binaries or installed superuser apps.
 */
@Singleton
class DeviceIntegrityChecker @Inject constructor(
    @param:ApplicationContext private val context: Context,
) {

    /**
     * check builds Compromised only with a non-empty list and returns Clean otherwise.
     */
    sealed interface Result {
        data object Clean : Result
        data class Compromised(val reasons: List<Reason>) : Result
    }

    enum class Reason {
        EMULATOR,
        ROOT,
    }

    fun check(): Result {
        // The list holds at most EMULATOR followed by ROOT, because the nested root branches add
        // ROOT no more than once.
        val reasons = mutableListOf<Reason>()

        val signals = collectSignals()
        val emulatorSignalCount = signals.count { it.matched }
        // With a threshold of two, a single match such as a FINGERPRINT starting with generic
        // still counts as a real device. buildReport uses the same threshold, so change both
        // together.
        if (emulatorSignalCount >= 2) {
            reasons.add(Reason.EMULATOR)
        }

        // A null TAGS compares as false, and the file checks run next.
        if (Build.TAGS?.contains("test-keys") == true) {
            reasons.add(Reason.ROOT)
        } else {
            val suPaths = listOf(
                "/system/bin/su",
                "/system/xbin/su",
                "/sbin/su",
                "/system/su",
                "/system/bin/.ext/.su",
                "/system/xbin/mu",
                "/system/xbin/daemonsu",
                "/system/etc/init.d/99SuperSUDaemon",
                "/system/app/Superuser.apk",
                "/data/adb/magisk",
            )
            // A path whose existence check throws, for example with a SecurityException, counts as
            // absent.
            if (suPaths.any { runCatching { File(it).exists() }.getOrDefault(false) }) {
                reasons.add(Reason.ROOT)
            } else {
                val magiskPackages = listOf(
                    "com.topjohnwu.magisk",
                    "eu.chainfire.supersu",
                    "com.koushikdutta.superuser",
                    "com.noshufou.android.su",
                    "com.thirdparty.superuser",
                    "com.yellowes.su",
                )
                // getPackageInfo throws for packages that are not installed or not visible to this
                // app, and isSuccess turns that into false.
                if (magiskPackages.any { pkg ->
                        runCatching { context.packageManager.getPackageInfo(pkg, 0) }.isSuccess
                    }
                ) {
                    reasons.add(Reason.ROOT)
                }
            }
        }

        return if (reasons.isEmpty()) Result.Clean else Result.Compromised(reasons)
    }

    data class Signal(val name: String, val matched: Boolean)

    companion object {
        /**
         * Returns a human-readable report of the emulator verdict, the build
         * properties and the matched detection signals.
         */
        fun buildReport(): String {
            // Three matched signals out of twelve give the first line "EMULATOR (3/12)".
            val signals = collectSignals()
            val emulatorCount = signals.count { it.matched }
            val verdict = if (emulatorCount >= 2) "EMULATOR" else "REAL DEVICE"
            return buildString {
                appendLine("$verdict ($emulatorCount/${signals.size})")
                appendLine("FINGERPRINT=${Build.FINGERPRINT}")
                appendLine("MODEL=${Build.MODEL}, BRAND=${Build.BRAND}, DEVICE=${Build.DEVICE}")
                appendLine("HARDWARE=${Build.HARDWARE}, PRODUCT=${Build.PRODUCT}")
                appendLine("MANUFACTURER=${Build.MANUFACTURER}, BOARD=${Build.BOARD}")
                append("Matched: ")
                // Lists the matched signal names separated by commas, or a dash when none matched.
                append(signals.filter { it.matched }.joinToString(", ") { it.name }.ifEmpty { "—" })
            }
        }

        /**
         * Each call evaluates the signals again from the current Build values. The FINGERPRINT and
         * BRAND/DEVICE startsWith checks are case-sensitive, while most of the others ignore case.
         * A build whose FINGERPRINT contains sdk_gphone and whose PRODUCT contains sdk_ already
         * reaches the threshold of two.
         */
        fun collectSignals(): List<Signal> = listOf(
            Signal("FINGERPRINT~generic", Build.FINGERPRINT.startsWith("generic")),
            Signal("FINGERPRINT~sdk_gphone", Build.FINGERPRINT.contains("sdk_gphone", ignoreCase = true)),
            Signal("MODEL~Emulator", Build.MODEL.contains("Emulator", ignoreCase = true)),
            Signal("MODEL~AndroidSDK", Build.MODEL.contains("Android SDK", ignoreCase = true)),
            Signal("MODEL~google_sdk", Build.MODEL.contains("google_sdk", ignoreCase = true)),
            Signal("HARDWARE~goldfish/ranchu/vbox86", Build.HARDWARE.lowercase() in setOf("goldfish", "ranchu", "vbox86")),
            Signal("BRAND+DEVICE~generic", Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")),
            Signal("PRODUCT=google_sdk", Build.PRODUCT.equals("google_sdk", ignoreCase = true)),
            Signal("PRODUCT~sdk_", Build.PRODUCT.contains("sdk_", ignoreCase = true)),
            Signal("MANUFACTURER=Genymotion", Build.MANUFACTURER.equals("Genymotion", ignoreCase = true)),
            // Nox Player
            Signal("BOARD~nox", "nox" in Build.BOARD.lowercase()),
            Signal("BOOTLOADER~nox", "nox" in Build.BOOTLOADER.lowercase()),
        )
    }
}
