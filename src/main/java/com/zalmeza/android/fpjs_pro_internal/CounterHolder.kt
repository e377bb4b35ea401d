/*
 * Holds two mutable counters starting at 1 and 0, plus a key computed once from HashMixer.Counter
 * on first use.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object CounterHolder {
    var sequenceFlag = 1
    var sequence = 0
    val key = HashMixer.Counter.key()
}
