/*
 * Models a status as a closed set of singletons, each tied to a fixed integer: Ok is 0 and the
 * four Code variants are -1 through -4. Each object overrides equals to match by type and returns
 * a fixed hashCode and toString. The companion keeps a sampled free-memory reading that is
 * separate from the statuses.
 */
package com.zalmeza.android.fpjs_pro_internal

/**
 * Status with an integer value: [Ok] is 0, the [Code] variants are negative.
 */
sealed class OutcomeStatus(open val value: Int) {
    object Ok : OutcomeStatus(0) {
        /**
         * Matches any Ok instance, not just this one, so equality holds even if a second instance
         * exists.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Ok

        override fun hashCode(): Int = 1760430767

        override fun toString(): String = "D8871"
    }

    sealed class Code(val code: Int) : OutcomeStatus(code) {
        /**
         * Final and read from code, so a variant's value always equals the number it passes to
         * Code.
         */
        final override val value: Int
            get() = code

        object Variant1 : Code(-1) {
            override fun equals(other: Any?): Boolean = this === other || other is Variant1

            override fun hashCode(): Int = -857063736

            override fun toString(): String = "component5"
        }

        object Variant2 : Code(-2) {
            override fun equals(other: Any?): Boolean = this === other || other is Variant2

            override fun hashCode(): Int = 988138177

            override fun toString(): String = "component9"
        }

        object Variant3 : Code(-3) {
            override fun equals(other: Any?): Boolean = this === other || other is Variant3

            override fun hashCode(): Int = 988138178

            /**
             * Same text as Ok.toString, so toString cannot tell these two apart; compare by type
             * or value instead.
             */
            override fun toString(): String = "D8871"
        }

        object Variant4 : Code(-4) {
            override fun equals(other: Any?): Boolean = this === other || other is Variant4

            override fun hashCode(): Int = 988138179

            override fun toString(): String = "vD14832N6715"
        }
    }

    companion object {
        /**
         * Counts sampleFreeMemory calls, which decides when the cached reading is refreshed.
         */
        private var callCount: Int = 0
        private var lastFreeMemory: Int = 0

        // Refreshes the cached free-memory value once every 9999929 calls.
        @JvmStatic
        fun sampleFreeMemory(): Int {
            // First call: i is 0, so memory is read; calls 2 through 9999929 return that cached
            // value; call 9999930 refreshes it.
            val i: Int = callCount % 9999929
            callCount = (callCount + 1)
            // freeMemory is a byte count as a long; toInt keeps only the low 32 bits, so amounts
            // of 2 GiB or more wrap around.
            if (i == 0) lastFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            return lastFreeMemory
        }
    }
}
