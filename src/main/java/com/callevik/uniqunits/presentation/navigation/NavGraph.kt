/*
 * Serializable objects that name the nested navigation graphs, used as type-safe routes by
 * navigation<...>, navigate and popUpTo.
 */
package com.callevik.uniqunits.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed interface NavGraph {

    @Serializable
    data object Global : NavGraph

    @Serializable
    data object Auth : NavGraph

    @Serializable
    data object Onboarding : NavGraph

    @Serializable
    data object Main : NavGraph
}
