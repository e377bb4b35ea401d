/*
 * Hosts the app's Compose content and ties it to the activity lifecycle. It installs the splash
 * screen and sets edge-to-edge system bars. It passes the deep links of the launch intent and of
 * later intents to AppViewModel, and it refreshes the subscription on each resume. The splash
 * stays while the view model's state is loading.
 */
package com.callevik.uniqunits.presentation.activities.main

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.callevik.uniqunits.util.DeviceIntegrityChecker

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.DecorViewHelper

class MainActivity : AppCompatActivity() {

    /**
     * Obtained through Koin and scoped to this activity, so it outlives configuration changes.
     */
    private val viewModel: AppViewModel by viewModel()

    private val integrityChecker: DeviceIntegrityChecker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the splash theme is in place first. The splash stays while
        // the state is loading.
        installSplashScreen().setKeepOnScreenCondition { viewModel.state.value.isLoading }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DecorViewHelper.setup(window.decorView)
        }
        // detectDarkMode always returns true, so both bars use their dark style: the status bar
        // gets the status_bar_dark scrim and the navigation bar stays transparent.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.Transparent.toArgb(),
                darkScrim = resources.getColor(com.callevik.design.R.color.status_bar_dark),
                detectDarkMode = { true },
            ),
            navigationBarStyle = SystemBarStyle.auto(
                lightScrim = Color.Transparent.toArgb(),
                darkScrim  = Color.Transparent.toArgb(),
                detectDarkMode = { true },
            ),
        )
        super.onCreate(savedInstanceState)

        viewModel.handleDeepLink(intent?.data)

        setContent {
            DrawMap(
                viewModel = viewModel,
            )
        }
    }

    companion object {}

    override fun onDestroy() {
        super.onDestroy()

        val isConfigurationChange = isChangingConfigurations
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        viewModel.refreshSubscription()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep links that arrive while the activity already exists go through the same handler as
        // the launch intent.
        viewModel.handleDeepLink(intent.data)
    }

}
