/*
 * Collects a snapshot of the current Android user from the owner's UserManager: the number of user
 * profiles, whether this is a managed profile, and whether it is the system user. invoke runs the
 * query and updates the companion stateI and stateJ values mod 128. The companion also supplies
 * memorySeed, which the telephony readers pass to TelephonyInfo.dispatch. memorySeed caches
 * Runtime.totalMemory and re-reads it once every 5131752 calls.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class UserProfileQuery(@JvmField val owner: UserSnapshotProvider) : (SafeWithTimeoutProContext) -> SnapshotData {
    /**
     * context is accepted to match the function type, but it is not read.
     */
    fun queryUserProfiles(context: SafeWithTimeoutProContext): SnapshotData {
        val userManager = owner.userManager
        // This is the same as stateI + 113, mod 128.
        stateJ = (((stateI or 113) shl 1) - (stateI xor 113)) % 128

        val userProfilesCount = userManager.userProfiles.size

        // UserManager.isManagedProfile needs API level 30 (R), so older releases report null
        // rather than false.
        val isManagedProfile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            stateJ = (stateI + 83) % 128
            userManager.isManagedProfile
                .also { stateI = (stateJ + 35) % 128; }
        } else {
            stateI = (stateJ + 59) % 128
            null
        }

        // This is the same as stateJ + 89, mod 128.
        stateI = (((stateJ or 89) shl 1) - (stateJ xor 89)) % 128

        val isSystemUser = userManager.isSystemUser

        return SnapshotData(
            userProfilesCount = userProfilesCount,
            isManagedProfile = isManagedProfile,
            isSystemUser = isSystemUser,
        )
    }

    override fun invoke(context: SafeWithTimeoutProContext): SnapshotData {
        // This is the same as stateI + 47. Its parity picks the branch below.
        val tsEven = ((stateI xor 47) + ((stateI and 47) shl 1)).also { stateJ = it % 128 }
        val isEven = (tsEven % 2) == 0

        if (isEven) {
            queryUserProfiles(context)
            throw NullPointerException()
        } else {
            return queryUserProfiles(context).also {
                val tsNext = stateJ + 103
                stateI = tsNext % 128

                if ((tsNext % 2) != 0) throw NullPointerException()
            }
        }
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedMemory: Int = 0

        @JvmStatic
        fun memorySeed(): Int {
            val idx = callCount
            val rem = idx % 5131752
            callCount = idx + 1
            if (rem != 0) return cachedMemory
            cachedMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedMemory
        }

        @JvmField
        var stateI: Int = 0

        @JvmField
        var stateJ: Int = 1
    }
}
