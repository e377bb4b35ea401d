package com.zalmeza.android.fpjs_pro_internal

/**
 * Http метод в запросе.
 */
sealed class HttpMethod {
    /**
     * Http метод `GET`.
     */
    object Get : HttpMethod()

    /**
     * Http метод `POST`.
     */
    object Post: HttpMethod()
}
