/*
 * Builds a reduced CpuInfo once, at construction, and returns that same instance from produce. The
 * constructor gets the input's shared key/value pairs through CpuInfo.dispatch and drops any pair
 * whose lowercased key is in processorKeys. It also drops bogomips and cpu mhz pairs from each
 * per-processor list. nextUptime is a separate static read of the uptime clock with a cache.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock

class CpuInfoFilter(cpuInfo: CpuInfo) : ResultSource<CpuInfo>() {
    @JvmField
    val filteredInfo: CpuInfo

    init {
        // The four counter values are read in a fixed order, and dispatch receives them reordered:
        // the fourth read first, then the second, the third and the first.
        val firstNoise = CpuNoiseCounter.next()
        val secondNoise = CpuNoiseCounter.next()
        val thirdNoise = CpuNoiseCounter.next()
        @Suppress("UNCHECKED_CAST")
        val commonInfo = CpuInfo.dispatch(
            CpuNoiseCounter.next(), 719946753, arrayOf<Any?>(cpuInfo), -719946753,
            secondNoise, thirdNoise, firstNoise
        ) as List<Pair<String, String>>
        // Keys are lowercased before the lookup, so "Processor" and "PROCESSOR" are both removed,
        // because the sets hold lowercase entries only.
        val filteredCommonInfo = commonInfo.filter { it.first.lowercase() !in processorKeys }
        @Suppress("UNCHECKED_CAST")
        val filteredPerProcessorInfo = cpuInfo.perProcessorInfo.map { processor ->
            (processor as List<Pair<String, String>>).filter { it.first.lowercase() !in perCoreIgnoredKeys }
        }
        val result = CpuInfo(filteredCommonInfo, filteredPerProcessorInfo)
        val step = CpuInfo.seed + 77
        CpuInfo.counter = step % 128
        if (step % 2 != 0) throw NullPointerException()
        filteredInfo = result
    }

    override fun produce(): CpuInfo? {
        val current = (state + 17) % 128
        val step = current + 75
        state = step % 128
        if (step % 2 == 0) throw NullPointerException()
        // (a and b) + (a or b) equals a + b, so next is current + 65. Starting from state 1:
        // current is 18, step is 93 and next is 83, so neither check throws and state ends at 83,
        // which is odd again.
        val next = (current and 0x41) + (current or 0x41)
        state = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return filteredInfo
    }

    companion object Companion {
        @JvmField
        var state = 1
        @JvmField
        val processorKeys = setOf("processor")
        @JvmField
        val perCoreIgnoredKeys = setOf("bogomips", "cpu mhz")
        @JvmField
        var callCount = 0
        @JvmField
        var cachedUptime = 0

        // Refreshes the cached uptime only once every 7754695 calls
        @JvmStatic
        fun nextUptime(): Int {
            // Only call indices divisible by 7754695 read the clock. Index 0 is one of them, so
            // the very first call refreshes. The Long uptime is truncated to Int.
            val currentIndex = callCount
            val shouldRefresh = currentIndex % 7754695
            callCount = currentIndex + 1
            if (shouldRefresh != 0) return cachedUptime
            cachedUptime = SystemClock.uptimeMillis().toInt()
            return cachedUptime
        }
    }
}
