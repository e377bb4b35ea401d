/*
 * Draws the log-in card of the auth flow and turns user input into AuthViewModel.AuthAction values
 * sent through one onAction callback. LoginPage maps the view-model state onto LoginForm.
 * LoginForm checks the e-mail and password locally, picks which error or hint to show, and places
 * the fields, the remember-me row, the log-in button, the legal text and the sign-up link. A click
 * on a legal term stores that term's tag in local state, and a policy sheet is shown until it is
 * closed. The tag and the current locale language choose the sheet's title and document.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_cookies_policy
import com.callevik.design.generated.resources.auth_forgot_password
import com.callevik.design.generated.resources.auth_invalid_email
import com.callevik.design.generated.resources.auth_legal_disclaimer_login
import com.callevik.design.generated.resources.auth_legal_disclaimer_signup
import com.callevik.design.generated.resources.auth_log_in
import com.callevik.design.generated.resources.auth_login_title
import com.callevik.design.generated.resources.auth_new_user
import com.callevik.design.generated.resources.auth_password_hint
import com.callevik.design.generated.resources.auth_privacy_policy_title
import com.callevik.design.generated.resources.auth_remember_me
import com.callevik.design.generated.resources.auth_risk_disclaimer
import com.callevik.design.generated.resources.auth_sign_up_link
import com.callevik.design.generated.resources.auth_terms_of_service
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily
import com.callevik.design.uikit.rememberClickLock

import org.jetbrains.compose.resources.stringResource

/**
 * Shows the "new user" line and styles the sign-up label inside it as a link. The whole line
 * reacts to clicks, not just the styled word.
 */
@Composable
fun SignUpLink(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val signUpLabel = stringResource(Res.string.auth_sign_up_link)
    // The label is put into the formatted sentence, so the same string can be found again below to
    // place the link style.
    val text = stringResource(Res.string.auth_new_user, signUpLabel)
    val colors = UniqUnitsTheme.currentColors
    val hapticFeedback = LocalHapticFeedback.current
    val linkColor = Color(0xFF1E6BE3)
    val linkStyle = SpanStyle(
        color = linkColor,
        fontWeight = FontWeight.Medium,
        fontFamily = interFontFamily(),
        textDecoration = TextDecoration.Underline,
    )
    // Keyed only on the formatted text, so the annotated string is built again only when the
    // localized sentence changes.
    val annotatedText = remember(text) {
        buildAnnotatedString {
            append(text)
            // indexOf finds the first match. If a translation does not contain the label (result
            // -1), the line shows as plain text but stays clickable.
            val start = text.indexOf(signUpLabel)
            if (start >= 0) {
                addStyle(
                    linkStyle,
                    start = start,
                    end = start + signUpLabel.length,
                )
            }
        }
    }

    // When disabled, the click handler is off and the text is drawn at half opacity. The
    // indication is null, so a tap gives haptic feedback but no ripple.
    Text(
        text = annotatedText,
        modifier = Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
            ) {
                // The haptic runs before the callback, so it still fires if onClick navigates
                // away.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                onClick()
            }
            .padding(vertical = 12.dp),
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.2.em,
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = colors.contentPrimary2,
            fontSize = 12.sp,
            fontFamily = interFontFamily(),
        ),
    )
}

/**
 * The form is stateless except for which legal sheet is open. Field values, errors and busy flags
 * come from the caller, and every edit goes back out as an action.
 */
@Composable
fun LoginForm(
    email: String,
    password: String,
    rememberMe: Boolean,
    emailFieldError: String?,
    loading: Boolean,
    authButtonLoading: Boolean,
    onAction: (AuthViewModel.AuthAction) -> Unit,
    onSignUpClick: () -> Unit,
) {
    // Both checks run again on every recomposition, so the button's enabled state follows each
    // keystroke.
    val isEmailValid = isValidEmail(email)
    val isPasswordValid = isValidPassword(password)
    val colors = UniqUnitsTheme.currentColors

    // Holds the tag of the legal term that was clicked ("risk", "terms", "privacy" or "cookies").
    // Null means no sheet is shown.
    var showLegalText by remember { mutableStateOf<String?>(null) }
    // Only the exact language code "ru" picks the Russian titles and documents. Every other locale
    // gets the English ones.
    val isRussian = Locale.current.language == "ru"

    Column(Modifier.fillMaxSize().padding(horizontal = 20.dp)) {
        // This spacer has weight 1 and the bottom one has weight 2, so the free height is split
        // 1:2. The card sits in the upper third rather than the center.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(24.dp))
                .border(
                    0.8.dp,
                    Color(0xFFDDDCDA),
                    RoundedCornerShape(24.dp)
                )
                .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 24.dp)
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                text               = stringResource(Res.string.auth_login_title),
                fontSize           = 28.sp,
                fontWeight         = FontWeight.Bold,
                color              = colors.contentPrimary2,
                textAlign          = TextAlign.Center,
                modifier           = Modifier.fillMaxWidth(),
                lineHeight         = 34.sp,
                style              = TextStyle(fontFamily = interFontFamily()),
            )

            Spacer(Modifier.height(24.dp))

            // An error passed in from outside always wins. Otherwise the local "invalid" message
            // shows only for a non-empty, invalid address. For example, "a@" gives the message,
            // while an empty field shows nothing.
            val emailError = emailFieldError ?: if(!isEmailValid && email.isNotEmpty()) stringResource(Res.string.auth_invalid_email) else null

            AuthEmailField(
                value = email,
                onValueChange = { onAction(AuthViewModel.AuthAction.EmailUpdate(it)) },
                supportingText = emailError,
                enabled = !authButtonLoading,
            )

            Spacer(Modifier.height(16.dp))

            // Пока показана внешняя ошибка email, подсказку к паролю скрываем
            val passwordHint = if (emailFieldError != null) {
                ""
            } else {
                // Like the e-mail check, the hint stays hidden for an empty field and shows only
                // once something invalid has been typed.
                if(!isPasswordValid && password.isNotEmpty()) stringResource(Res.string.auth_password_hint) else null
            }

            AuthPasswordField(
                value = password,
                enabled = !authButtonLoading,
                onValueChange = { onAction(AuthViewModel.AuthAction.PasswordUpdate(it)) },
                supportingText = passwordHint
            )

            Spacer(Modifier.height(12.dp))

            // The controller can be null, which is why the click handler below uses a safe call to
            // hide the keyboard.
            val keyboardController = LocalSoftwareKeyboardController.current

            RememberMeRow(
                rememberMe = rememberMe,
                onAction = onAction,
                enabled = !authButtonLoading,
            )

            Spacer(Modifier.height(24.dp))

            val authLogIn = stringResource(Res.string.auth_log_in)

            // The button accepts clicks only when both fields pass their checks and loading is
            // true. authButtonLoading separately drives its busy look and disables the other
            // inputs.
            AuthButton(
                text      = authLogIn,
                enabled   = isEmailValid && isPasswordValid && loading,
                onClick   = {   // кликабельно, только если валиден
                    keyboardController?.hide()
                    onAction(AuthViewModel.AuthAction.Login)
                },
                loading = authButtonLoading
            )

            Spacer(Modifier.height(20.dp))

            // The disclaimer reports a tag, not a title or document. Storing it here opens the
            // sheet below.
            LegalDisclaimer(isLogin = true, onLinkClick = {
                showLegalText = it
            })

            Spacer(Modifier.height(70.dp))

            Divider(
                modifier = Modifier.padding(horizontal = 8.dp),
                thickness = 0.8.dp,
                color = Color(0xFFE0E0E0)
            )

            SignUpLink(
                enabled = !authButtonLoading,
                onClick = onSignUpClick,
            )
        }

        Spacer(Modifier.weight(2f))
    }

    // The sheet exists only while a tag is set. Its onClose clears the tag, which removes the
    // sheet on the next recomposition.
    showLegalText?.let {
        showPolicyDocumentSheet(
            title = it.policyTitle(isRussian),
            pdfUrl = it.policyUrl(isRussian),
            onClose = { showLegalText = null }
        )
    }
}

/**
 * Renders the fine-print sentence for log-in or sign-up and makes each of the four policy names
 * inside it clickable.
 */
@Composable
fun LegalDisclaimer(
    isLogin: Boolean,
    onLinkClick: (String) -> Unit
) {
    val riskLabel = stringResource(Res.string.auth_risk_disclaimer)
    val termsLabel = stringResource(Res.string.auth_terms_of_service)
    val privacyLabel = stringResource(Res.string.auth_privacy_policy_title)
    val cookiesLabel = stringResource(Res.string.auth_cookies_policy)
    // Both sentences get the labels in the same order: risk, terms, privacy, cookies. The link
    // search below depends on each label being present word for word.
    val text = stringResource(if (isLogin) Res.string.auth_legal_disclaimer_login else Res.string.auth_legal_disclaimer_signup,
        riskLabel, termsLabel, privacyLabel, cookiesLabel)

    val linkColor = Color(0xFF1E6BE3)
    val linkStyle = SpanStyle(
        color = linkColor,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline
    )

    // Слова, по которым будет кликабельным
    val linkWords = listOf(
        riskLabel to "risk",
        termsLabel to "terms",
        privacyLabel to "privacy",
        cookiesLabel to "cookies"
    )

    // Each label is found by its first occurrence and wrapped in a clickable annotation carrying
    // its tag. A label the translation lacks is simply skipped, so that term is not clickable.
    val annotatedText = remember(text) {
        buildAnnotatedString {
            // Добавляем весь текст
            append(text)
            // Для каждого юридического термина — добавляем аннотацию
            linkWords.forEach { (word, taq) ->
                val startIndex = text.indexOf(word)
                if (startIndex >= 0) {
                    val endIndex = startIndex + word.length
                    // The listener ignores the annotation it receives and passes the fixed tag, so
                    // the caller only ever sees one of the four tag strings.
                    addLink(
                        LinkAnnotation.Clickable(
                            tag = taq,
                            styles = TextLinkStyles(style = linkStyle),
                            linkInteractionListener = {
                                onLinkClick(taq)
                            }
                        ),
                        start = startIndex,
                        end = endIndex
                    )
                }
            }
        }
    }

    // Clicks are handled by the link annotations themselves. No clickable modifier is needed, and
    // text outside the labels does nothing.
    Text(
        text = annotatedText,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            fontSize = 10.sp,
            lineHeight = 14.sp,
            fontFamily = interFontFamily(),
            color = Color(0xFF9E9E9E),
        ),
        textAlign = TextAlign.Center
    )
}

/**
 * Turns a legal tag into the sheet title in Russian or English. Any other tag gets a blank title.
 */
fun String.policyTitle(isRussian: Boolean) = when(this) {
    "risk" -> if (isRussian)
        "Уведомление о рисках"
    else
        "Risk Disclaimer"
    "terms" -> if (isRussian)
        "Пользовательское соглашение"
    else
        "Terms of Service"
    "privacy" -> if (isRussian)
        "Политика конфиденциальности"
    else
        "Privacy Policy"
    "cookies" -> if (isRussian)
        "Политика cookie"
    else
        "Cookies Policy"
    else -> ""
}

/**
 * Turns a legal tag into the document for the chosen language. Any other tag falls back to the
 * shared resources folder instead of a single document.
 */
fun String.policyUrl(isRussian: Boolean) = when(this) {
    "risk" -> if (isRussian)
        "https://legal.example/resources/03_Уведомление_о_рисках.pdf"
    else
        "https://legal.example/resources/03_Risk_Disclaimer.pdf"
    "terms" -> if (isRussian)
        "https://legal.example/resources/02_Пользовательское_соглашение.pdf"
    else
        "https://legal.example/resources/02_Terms_of_Service.pdf"
    "privacy" -> if (isRussian)
        "https://legal.example/resources/01_Политика_конфиденциальности.pdf"
    else
        "https://legal.example/resources/01_Privacy_Policy.pdf"
    "cookies" -> if (isRussian)
        "https://legal.example/resources/04_Политика_cookie.pdf"
    else
        "https://legal.example/resources/04_Cookie_Policy.pdf"
    else -> {
        "https://legal.example/resources/"
    }
}

/**
 * Lays out the remember-me toggle on the left and the forgot-password link on the right. Both are
 * disabled while enabled is false.
 */
@Composable
fun RememberMeRow(
    rememberMe: Boolean,
    enabled: Boolean,
    onAction: (AuthViewModel.AuthAction) -> Unit,
) {

    val hapticFeedback = LocalHapticFeedback.current
    
    val colors = UniqUnitsTheme.currentColors

    Row(
        modifier              = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment     = Alignment.CenterVertically) {
        // Weight 1 lets the toggle area take all spare width, which pushes the forgot-password
        // text to the far end.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                ) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    // The action carries no value, so the handler decides the new setting. The
                    // checkbox only reflects rememberMe when it comes back in.
                    onAction(AuthViewModel.AuthAction.RememberMeUpdate)
                },
            verticalAlignment     = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The checkbox and its label share the same half-opacity color, whether or not the row
            // is enabled.
            AnimatedCheckbox(checked = rememberMe, color = colors.contentPrimary2.copy(alpha = 0.5f))
            Text(
                text = stringResource(Res.string.auth_remember_me),
                color = colors.contentPrimary2.copy(alpha = 0.5f),
                fontSize = 12.sp,
                style = TextStyle(fontFamily = interFontFamily()),
                fontWeight = FontWeight.Normal
            )
        }

        // The wrapper exposes its own enabled flag and onClick. Both are used below, so this link
        // can also be blocked by the wrapper independently of the row's enabled.
        val forgotPassword = rememberClickLock { onAction(AuthViewModel.AuthAction.ResetPasswordStart) }
        Text(
            text          = stringResource(Res.string.auth_forgot_password),
            modifier = Modifier
                .alpha(0.5f.takeIf { !(enabled && forgotPassword.enabled) } ?: 1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled && forgotPassword.enabled,
                    onClick = forgotPassword.onClick
                ),
            color      = colors.contentPrimary2.copy(alpha = 0.5f),
            fontSize   = 12.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.5).sp,
            style = TextStyle(fontFamily = interFontFamily()),
        )
    }
}

/**
 * The log-in page: the form over the state's fields; a failed log-in's message shows under the
 * e-mail field.
 */
@Composable
fun LoginPage(
    state: AuthViewModel.AuthUiState,
    onAction: (AuthViewModel.AuthAction) -> Unit,
) {
    // isLoading feeds two flags with opposite signs: while it is true, the inputs, the toggle row
    // and the sign-up link are disabled. The sign-up click becomes a NavigateToPage action, so the
    // form only needs onAction.
    LoginForm(
        email = state.email,
        password = state.password,
        rememberMe = state.rememberMe,
        emailFieldError = state.error,
        // The form enables its button only while this is true, so it is "not busy".
        loading = !state.isLoading,
        authButtonLoading = state.isLoading,
        onAction = onAction,
        onSignUpClick = { onAction(AuthViewModel.AuthAction.NavigateToPage(AuthPage.SIGN_UP)) },
    )
}
