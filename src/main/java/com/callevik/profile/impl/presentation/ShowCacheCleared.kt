/*
 * Emits a toast effect with the profile_cache_cleared string, looked up through Compose resources
 * each time it is called.
 */
package com.callevik.profile.impl.presentation

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.profile_cache_cleared
import org.jetbrains.compose.resources.getString

internal suspend fun ProfileViewModel.showCacheCleared() {
    _effects.emit(ProfileEffect.ShowToast(getString(Res.string.profile_cache_cleared)))
}
