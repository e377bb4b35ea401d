/*
 * An error record whose typeId holds an ErrorType value as a plain Int, defaulting to UNSPECIFIED
 * (0).
 */
package com.callevik.uniqunits.data.model

data class ErrorDto(
    val id: Int = 0,
    val typeId: Int = ErrorType.UNSPECIFIED.value,
    val title: String,
    val description: String,
    val timestamp: Long,
) {
    /**
     * Each entry pairs the numeric code stored in typeId with a readable label for that code.
     */
    enum class ErrorType(val value: Int, val text: String) {
        UNSPECIFIED(0, "Unspecified"),
        WEBSOCKET_SYSTEM(1, "Websocket System"),
        WEBSOCKET_OHLC(2, "Websocket Ohlc"),
        WEBSOCKET_MINUTE_VOLUME(3, "Websocket Minute Volume"),
        WEBSOCKET_MINUTE_DATA(4, "Websocket Minute Data"),
        CHART_ANNOTATIONS(5, "Chart Annotations"),
        REST_REQUEST(6, "REST Request");
    }
}
