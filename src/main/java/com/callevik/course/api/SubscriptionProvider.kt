package com.callevik.course.api

import kotlinx.coroutines.flow.StateFlow

/**
 * Публичный контракт для доступа к статусу подписки.
 */
interface SubscriptionProvider {

    /**
     * Поток текущего состояния подписки.
     */
    val subscription: StateFlow<Boolean>
}
