package com.callevik.profile.impl.presentation

internal suspend fun loadLogin(model: ProfileViewModel) {
  val login = model.preferencesProvider.collectSettings()
  // Only login changes; every other state field keeps its current value.
  model.updateState(model.currentState().copy(login = login))
}
