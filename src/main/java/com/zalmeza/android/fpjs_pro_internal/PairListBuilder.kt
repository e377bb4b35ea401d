/*
 * Turns UidTimestamp items into two-entry maps, one pairing a name key with the item's key and one
 * pairing a time key with its timestamp. It wraps them in a success Signal tagged with tag. Both
 * keys are resolved from StringTable again on every iteration.
 */
package com.zalmeza.android.fpjs_pro_internal

object PairListBuilder {
    @JvmField
    var tick: Int = 0
    @JvmField
    var tock: Int = 1
    @JvmField
    val tag: String = StringTable.PairListEntry.value.resolve()

    init {
        // 1 + 0x37 is 56, which is even, so the init never throws.
        if ((1 + 0x37) % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun buildEntries(m: List<UidTimestamp>) = run {
        val entries = ArrayList<Map<String, Any?>>(m.size)
        for (item in m) {
            tock = (tick + 125) % 128
            val nameKey = StringTable.PairNameEntry.value.resolve()
            val counter = UidTimestamp.counter
            val parity = (counter + 0x3f) % 2
            val key = item.key
            if (parity != 0) {
                throw NullPointerException()
            }
            val first = nameKey to key
            val timeKey = StringTable.PairTimeEntry.value.resolve()
            entries.add(mapOf(first, timeKey to item.timestamp))
            tick = (tock + 0x37) % 128
        }
        val signal = Signal.SignalSuccess(tag, entries)
        // From the initial tick of 0 with an empty list, the sum is 121, odd, so the signal with
        // no entries is returned.
        val i = tick + 121
        tock = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        signal
    }
}
