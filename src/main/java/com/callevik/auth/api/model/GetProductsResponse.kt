/*
 * Serializable product-list reply with helpers that look up the trial and pro products by their
 * code string.
 */
package com.callevik.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GetProductsResponse(
    val status: String,
    val payload: List<Product>
) {
    companion object {
        const val PRODUCT_TRIAL = "trial"
        const val PRODUCT_PRO = "pro"
    }

    @Serializable
    data class Product(
        val code: String,
        val name: String,
        val price: String,
        val durationDays: Int,
        val isActive: Boolean
    )

    /**
     * Linear scan with exact, case-sensitive matching; duplicate codes return the first listed
     * product, and absence returns null.
     */
    fun findByCode(code: String): Product? {
        return payload.find { it.code == code }
    }

    fun getProProduct(): Product? = findByCode(PRODUCT_PRO)

    fun getTrialProduct(): Product? = findByCode(PRODUCT_TRIAL)
}
