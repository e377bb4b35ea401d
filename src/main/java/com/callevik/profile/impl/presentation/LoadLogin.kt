/*
 * Copies the stored login into the model's state, keeping its other fields.
 */
package com.callevik.profile.impl.presentation

internal suspend fun loadLogin(model: ProfileViewModel) {
  val login = model.preferencesProvider.getLogin()
  model.setState(model.getState().copy(login = login))
}
