package com.zalmeza.android.fpjs_pro_internal

/**
 * Owner of the SDK's request task ([LocationRequest]): it holds the factory of the [ValueResolver]
 * that sends the request to the identification server. Its members are reached through the
 * flattened [dispatch], as its callers reach them.
 */
internal class Dispatcher(private val resolverFactory: () -> ValueResolver) {
    companion object {
        /**
         * The flattened selector: the case is [key] + [keyOffset] (the other arguments are noise).
         * 4 runs the resolver factory safely ([ResultProvider]), 9 gives the factory itself.
         */
        @JvmStatic
        fun dispatch(noise1: Int, noise2: Int, args: Array<Any?>, key: Int, noise3: Int, noise4: Int, keyOffset: Int): Any? {
            val owner = args[0] as Dispatcher?
            return when (key + keyOffset) {
                4 -> ResultProvider(owner).invoke()
                9 -> owner!!.resolverFactory
                else -> throw IllegalArgumentException("dispatch case ${key + keyOffset}")
            }
        }
    }
}
