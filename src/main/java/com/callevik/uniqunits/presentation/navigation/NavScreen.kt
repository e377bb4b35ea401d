/*
 * Declares the closed set of screen destinations as values that kotlinx.serialization can encode
 * and decode. Screens without arguments are data objects with one shared instance each. Chart and
 * Subscription are data classes, so their fields are carried inside the encoded value.
 */
package com.callevik.uniqunits.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * Because the interface is sealed, its subtypes are fixed at compile time, so a when over
 * NavScreen can be exhaustive without an else branch.
 */
@Serializable
sealed interface NavScreen {
    @Serializable
    data object AppOnboardingCards : NavScreen

    @Serializable
    data object AppOnboardingStart : NavScreen

    @Serializable
    data object Menu : NavScreen

    @Serializable
    data object Positions : NavScreen

    @Serializable
    data object Cases : NavScreen

    @Serializable
    data object CasesOnboarding : NavScreen

    @Serializable
    data object Settings : NavScreen

    @Serializable
    data object Auth : NavScreen

    @Serializable
    data object Feedback : NavScreen

    @Serializable
    data object Welcome : NavScreen

    @Serializable
    data object Home : NavScreen

    @Serializable
    data object MainScreen : NavScreen

    @Serializable
    data object MainChart : NavScreen

    @Serializable
    data object Examples : NavScreen

    @Serializable
    data object Calendar : NavScreen

    @Serializable
    data object Learn : NavScreen

    @Serializable
    data object LearnOnboarding : NavScreen

    @Serializable
    data object LanguageSettings : NavScreen

    @Serializable
    data object DebugSettings : NavScreen

    @Serializable
    data object Guidebook : NavScreen

    @Serializable
    data object GuidebookTradingCases : NavScreen

    @Serializable
    data object GuidebookFinalTest : NavScreen

    @Serializable
    data object ChangeUsername : NavScreen

    @Serializable
    data object ChangePassword : NavScreen

    @Serializable
    data object Error : NavScreen

    /**
     * Data class equality compares both fields, so two Chart values are equal only when symbolId
     * and symbolName both match.
     */
    @Serializable
    data class Chart(val symbolId: Long, val symbolName: String) : NavScreen

    @Serializable
    data object LearnIndicatorScreen : NavScreen

    /**
     * screenType is a plain String, so this type accepts any value and does not limit it to a
     * known set.
     */
    @Serializable
    data class Subscription(
        val screenType: String
    ) : NavScreen
}
