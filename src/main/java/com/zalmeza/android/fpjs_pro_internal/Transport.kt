package com.zalmeza.android.fpjs_pro_internal

/**
 * Протокол транспорта для запросов.
 */
interface Transport {

    /**
     * Отправляет запрос на сервер.
     *
     * @param request Запрос.
     * @param connectTimeout Время ожидания соединения в мс.
     * @param readTimeout Время ожидания получения ответа в мс.
     * @param onStart Колбэк, вызываемый перед отправкой запроса.
     * @param onEnd Колбэк, вызываемый после завершения запроса.
     */
    fun request(
        request: Request,
        connectTimeout: Int?,
        readTimeout: Int?,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
    ): RequestResult

}
