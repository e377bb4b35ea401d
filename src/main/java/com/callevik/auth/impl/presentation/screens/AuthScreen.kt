/*
 * Builds the Compose authentication screen. The root composable reads the view model's state,
 * calls onDone for every navigation event and shows toast effects. It then draws the paged layout
 * inside a haze source and places the verification popup, login OTP sheet, reset-password flow and
 * message popup over it, all sharing one haze state. The layout turns the keyboard height into a 0
 * to 1 fraction for the page content and ignores the keyboard while an overlay is up. The page
 * content handles back presses and cross-fades between the intro, login and sign-up pages.
 */
package com.callevik.auth.impl.presentation.screens

import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.auth.impl.generated.resources.Res
import com.callevik.auth.impl.generated.resources.ic_logo_intro
import com.callevik.design.generated.resources.Res as DesignRes
import com.callevik.design.generated.resources.app_name
import com.callevik.design.generated.resources.auth_create_account
import com.callevik.design.generated.resources.auth_press_back_to_exit
import com.callevik.design.generated.resources.auth_sign_in
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.unboundedFontFamily
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AuthScreenRoot(
    onDone: () -> Unit,
    viewModel: AuthViewModel = koinViewModel()
) {
    // State is read through delegation, so the whole root recomposes on every state change.
    // onAction is a method reference that is handed to every child, so all UI input goes through
    // viewModel.onEvent.
    val state by viewModel.state
    val onAction: (AuthViewModel.AuthAction) -> Unit = viewModel::onEvent

    // The emitted value is ignored, so any event at all calls onDone. With a Unit key, collection
    // starts once when the root enters composition and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            onDone()
        }
    }
    // The view model's one-off effects: each toast is shown as given.
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is AuthEffect.ShowToast -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // This is true while any overlay is visible: the verification code, the login OTP sheet, any
    // reset-password stage or a popup message. It decides the status-bar effect here and the
    // keyboard suppression in AuthScreenLayout.
    val isContentReady = state.showVerificationCode || state.showLoginOtpSheet ||
            state.resetPasswordStage != null || state.popupMessage != null
    LightStatusBarsEffect(show = !isContentReady)

    val hazeState = rememberHazeState()

    Box(modifier = Modifier.hazeSource(hazeState)) {
        AuthScreenLayout(state, onAction, isContentReady)
    }
    // All three code-entry overlays read the same otpDigits list. The login sheet falls back to
    // state.email when loginOtpEmail is null.
    VerificationCodePopup(state.showVerificationCode, state.email, state.otpDigits, state.wrongOtpCodeMessage.orEmpty(), state.isLoading, hazeState, onAction)
    AuthLoginOtpBottomSheet(hazeState, state.loginOtpEmail ?: state.email, state.loginOtpError, state.otpDigits, onAction, state.showLoginOtpSheet, state.isLoading)
    AuthResetPassword(state.resetPasswordStage != null, state.email, state.resetPasswordStage, state.resetEmailError, state.otpDigits, state.error, state.isLoading, hazeState, onAction)
    // Dismissing from outside does nothing; only the button sends OnPopupConfirm.
    AuthPopup(state.popupMessage, onDismiss = {}, onConfirm = { onAction(AuthViewModel.AuthAction.OnPopupConfirm) }, state = hazeState)
}

@Composable
fun AuthScreenLayout(
    state: AuthViewModel.AuthUiState,
    onAction: (AuthViewModel.AuthAction) -> Unit,
    hasContent: Boolean
) {
    val colors = UniqUnitsTheme.currentColors
    // This is a var because it is forced to 0.dp below while an overlay is or recently was shown.
    var imeVisibleHeight = WindowInsets.ime.asPaddingValues().calculateBottomPadding()
    // This stays true after an overlay closes until the keyboard reports zero height. For example,
    // if an overlay closes while a 300dp keyboard is still up, hasContent becomes false but the
    // height is not 0.dp, so the layout keeps treating the keyboard as closed until it is fully
    // gone.
    val wasVisible = remember { mutableStateOf(hasContent) }

    if (hasContent) {
        wasVisible.value = true
    } else if (imeVisibleHeight == 0.dp) {
        wasVisible.value = false
    }
    // While an overlay is shown, and until the keyboard has closed after it, the IME is ignored
    if (wasVisible.value) {
        imeVisibleHeight = 0.dp
    }

    // This only ever grows. It holds the tallest keyboard height seen, which is the denominator of
    // the fraction below.
    val maxImeHeight = remember { mutableStateOf(0.dp) }
    val followImeHeight = remember { mutableStateOf(false) }
    // Because the height is zeroed while wasVisible is set, keyboard heights seen under an overlay
    // never raise the maximum.
    if (imeVisibleHeight > maxImeHeight.value) {
        maxImeHeight.value = imeVisibleHeight
    }
    // Once the keyboard is seen below its full height, its height is followed instead of animated
    if (!followImeHeight.value && maxImeHeight.value > 0.dp && imeVisibleHeight < maxImeHeight.value) {
        followImeHeight.value = true
    }
    // With a maximum of 300dp and a visible height of 150dp, the fraction is 0.5. A zero maximum
    // gives 0f instead of dividing by zero.
    var imeFraction = if (maxImeHeight.value > 0.dp) {
        (imeVisibleHeight / maxImeHeight.value).coerceIn(0f, 1f)
    } else {
        0f
    }

    // The target is only ever 0 or 1, so until follow mode starts, the keyboard offset slides
    // fully in or out over 300 ms.
    val animatedImeFraction by animateFloatAsState(
        targetValue = if (imeVisibleHeight > 0.dp) 1f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "imeFraction"
    )
    if (!followImeHeight.value) {
        imeFraction = animatedImeFraction
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.primaryPage2, RectangleShape)
            .systemBarsPadding()
    ) {
        AuthPageContent(state, onAction, imeFraction)
    }
}

@Composable
fun AuthPageContent(
    state: AuthViewModel.AuthUiState,
    onAction: (AuthViewModel.AuthAction) -> Unit,
    imeFraction: Float
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Marks the two-second window after the first back press on the intro page.
    val showBackExit = remember { mutableStateOf(false) }
    val pressBackToExit = stringResource(DesignRes.string.auth_press_back_to_exit)
    val toastMessage = remember { mutableStateOf<String?>(null) }

    // The callback sets the message back to null. A later back press then changes it from null
    // again.
    ShowToastEffect(toastMessage.value) { toastMessage.value = null }

    // Keyed on the flag: setting it to true starts a 2000 ms wait that then clears it. A key
    // change cancels the running wait.
    LaunchedEffect(showBackExit.value) {
        if (showBackExit.value) {
            delay(2000)
            showBackExit.value = false
        }
    }

    // The handler is off in two cases: on the intro page during the exit-hint window, and on login
    // or sign-up while a request is loading.
    val canHandleBack = !(state.page == AuthPage.INTRO && showBackExit.value) &&
            !((state.page == AuthPage.LOGIN || state.page == AuthPage.SIGN_UP) && state.isLoading)

    // On the intro page, a press arms the exit window and queues the hint toast. On the other
    // pages, it hides the keyboard before switching back to the intro.
    HandleBack(enabled = canHandleBack) {
        if (state.page == AuthPage.INTRO) {
            showBackExit.value = true
            toastMessage.value = pressBackToExit
        } else {
            keyboardController?.hide()
            onAction(AuthViewModel.AuthAction.NavigateToPage(AuthPage.INTRO))
        }
    }

    // The content lambda gets the page being drawn, which can be the outgoing one during the fade.
    // That is why the branches switch on page and not on state.page.
    AnimatedContent(
        targetState = state.page,
        transitionSpec = {
            fadeIn() togetherWith fadeOut()
        },
        label = "auth_page"
    ) { page ->
        when (page) {
            AuthPage.INTRO -> IntroPage(
                onLoginClick = { onAction(AuthViewModel.AuthAction.NavigateToPage(AuthPage.LOGIN)) },
                onSignUpClick = { onAction(AuthViewModel.AuthAction.NavigateToPage(AuthPage.SIGN_UP)) }
            )
            AuthPage.LOGIN -> LoginPage(state, onAction)
            AuthPage.SIGN_UP -> SignUpPage(state, onAction)
        }
    }
}

@Composable
fun IntroPage(
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit
) {
    val colors = UniqUnitsTheme.currentColors
    val appName = stringResource(DesignRes.string.app_name)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .padding(top = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight 1 makes this bordered logo panel fill whatever height is left after the buttons,
        // the spacers and the 56dp bottom gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .border(
                    width = 0.8.dp,
                    color = Color(0xFFDDDCDA),
                    shape = RoundedCornerShape(24.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo is decorative, so it has a null content description. The app name text
            // below carries the meaning.
            Image(
                painter = painterResource(Res.drawable.ic_logo_intro),
                contentDescription = null,
                modifier = Modifier.size(width = 75.dp, height = 80.dp)
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = appName,
                color = colors.contentPrimary2,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.5).sp,
                style = TextStyle(fontFamily = unboundedFontFamily())
            )
        }

        Spacer(Modifier.height(20.dp))

        // Sign-in only asks the caller to navigate; the intro page itself holds no state.
        AuthButton(
            text = stringResource(DesignRes.string.auth_sign_in),
            onClick = onLoginClick
        )

        Spacer(Modifier.height(12.dp))

        OutlinedAuthButton(
            stringResource(DesignRes.string.auth_create_account),
            // Sign-up is always open from the intro (a bare `false` here left the button disabled).
            enabled = true,
            onClick = onSignUpClick
        )

        Spacer(Modifier.height(56.dp))
    }
}
