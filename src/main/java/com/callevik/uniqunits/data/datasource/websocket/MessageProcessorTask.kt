/*
 * Passes each item from the service's outgoing queue to sendJsonInternal, one at a time, in order.
 */
package com.callevik.uniqunits.data.datasource.websocket

class MessageProcessorTask(private val service: UniqWebSocketServiceBase) {
    suspend fun run() {
        for (item in service.outgoing) {
            service.sendJsonInternal(item)
        }
    }
}
