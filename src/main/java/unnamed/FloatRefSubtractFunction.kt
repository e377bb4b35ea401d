package unnamed

import kotlin.jvm.internal.Ref

/** Subtracts each received delta from [accumulator] and passes the new total to [callback]. */
internal class FloatRefSubtractFunction(
    private val accumulator: Ref.FloatRef,
    private val callback: (Float) -> Unit,
    private val mode: Int,
) : (Float) -> Unit {

    override operator fun invoke(p1: Float) {
        if (mode != 0) {
            accumulator.element -= p1
            callback.invoke(accumulator.element)
            return
        }
        // Both modes give the same result. For example, a total of 10 and a delta of 3 report 7.
        accumulator.element -= p1
        callback.invoke(accumulator.element)
    }
}
