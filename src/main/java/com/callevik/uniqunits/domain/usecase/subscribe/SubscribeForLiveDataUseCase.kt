package com.callevik.uniqunits.domain.usecase.subscribe

import com.callevik.uniqunits.data.database.decl.LiveUpdatesRepository

/**
 * The three flows are fetched once, when the use case is built, so every collector gets the same
 * flow instances; `updates` exposes the preferences flow.
 */
class SubscribeForLiveDataUseCase(private val liveUpdatesRepository: LiveUpdatesRepository) {

    val latestState = liveUpdatesRepository.getStatusFlow()

    val events = liveUpdatesRepository.getUpdatesFlow()

    val updates = liveUpdatesRepository.getPreferencesFlow()

}
