package com.callevik.uniqunits.presentation.activities.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.callevik.design.theme.backgroundPrimaryNew

@Composable
fun DrawMap(
    viewModel: AppViewModel
) {
    // The theme is read inside the scaffold content, so it is read within that composition scope.
    ContentScaffold {
        val currentTheme = LocalTheme.currentValue

            RootDestination(
                theme = currentTheme,
                authDestinationsFactory = viewModel.authDestinationsFactory,
                mainDestinationsFactory = viewModel.mainDestinationsFactory,
                deepLinkDispatcher = viewModel.deepLinkDispatcher,
            )

    }
}

@Composable
fun ContentScaffold(content: @Composable () -> Unit) {
    // Fills the screen with the primary background and places the content at the top centre.
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .background(color = backgroundPrimaryNew, shape = RectangleShape),
        Alignment.TopCenter
    ) {
        content()

    }
}
