package com.lanbenix.billing

import com.android.billingclient.api.SkuDetails

/** Product details from the store by product id, filled when billing setup has loaded them. */
object ProductStore {
    private var products: Map<String, SkuDetails> = emptyMap()

    @JvmStatic
    fun setProducts(products: Map<String, SkuDetails>) {
        this.products = products
    }

    @JvmStatic
    fun getProductMap(): Map<String, SkuDetails> = products

    @JvmStatic
    fun getProduct(productId: String): SkuDetails? = products[productId]
}
