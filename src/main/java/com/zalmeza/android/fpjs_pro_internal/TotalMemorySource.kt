package com.zalmeza.android.fpjs_pro_internal

/** Noise argument of [Dispatcher.dispatch]: the runtime's total memory, re-read now and then. */
internal object TotalMemorySource {
    private const val REFRESH_INTERVAL = 7_000_003
    private var callCount = 0
    private var cachedValue = 0

    @JvmStatic
    fun nextTotalMemory(): Int =
        if (callCount++ % REFRESH_INTERVAL != 0) cachedValue else Runtime.getRuntime().totalMemory().toInt().also { cachedValue = it }
}
