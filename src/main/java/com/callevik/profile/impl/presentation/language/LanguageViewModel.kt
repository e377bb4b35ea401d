package com.callevik.profile.impl.presentation.language

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.callevik.profile.api.ProfilePreferencesProvider

/** The app's current language, and the switch to another; the host applies it app-wide. */
class LanguageViewModel(
    private val preferencesProvider: ProfilePreferencesProvider,
) : ViewModel() {

    private val _currentTag = mutableStateOf(preferencesProvider.getCurrentLanguage())
    val currentTag: State<String> get() = _currentTag

    fun select(tag: String) {
        if (tag == _currentTag.value) return
        preferencesProvider.setLanguage(tag)
        _currentTag.value = tag
    }
}
