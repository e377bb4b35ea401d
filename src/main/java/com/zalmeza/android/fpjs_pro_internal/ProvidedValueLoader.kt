package com.zalmeza.android.fpjs_pro_internal

/**
 * Resolves the [ProvidedValue] from the provider of a [ComponentHolder].
 */
internal class ProvidedValueLoader(val owner: ComponentHolder) : () -> ProvidedValue {

    /**
     * Asks the provider on every invocation; the result is not cached.
     */
    fun computeValue(): ProvidedValue {
        return ComponentHolder.getProvider(owner).get()
    }

    override fun invoke(): ProvidedValue {
        return computeValue()
    }
}
