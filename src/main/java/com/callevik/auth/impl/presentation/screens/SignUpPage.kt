/*
 * A stateless sign-up page driven by AuthUiState. Every edit and tap goes back as an AuthAction,
 * and the view model changes the state the page is redrawn from. Field validity and the submit
 * flag are computed fresh on each composition. Whether the country picker or a legal document
 * sheet is open is local state of the page. CountryDropdown shows the stored code as a country,
 * and CountryPickerDialog writes the chosen code back through BillingCountryUpdate.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.auth_already_have_account
import com.callevik.design.generated.resources.auth_billing_country
import com.callevik.design.generated.resources.auth_confirm_password
import com.callevik.design.generated.resources.auth_confirm_password_placeholder
import com.callevik.design.generated.resources.auth_create_account
import com.callevik.design.generated.resources.auth_create_account_title
import com.callevik.design.generated.resources.auth_invalid_email
import com.callevik.design.generated.resources.auth_password_hint
import com.callevik.design.generated.resources.auth_passwords_dont_match
import com.callevik.design.generated.resources.auth_please_select_country
import com.callevik.design.generated.resources.auth_sign_in_here
import org.jetbrains.compose.resources.stringResource

/**
 * The sign-up page: e-mail, password twice, billing country, the legal text, then registration.
 * A failed registration's message shows under the e-mail field.
 */
@Composable
fun SignUpPage(
    state: AuthViewModel.AuthUiState,
    onAction: (AuthViewModel.AuthAction) -> Unit,
) {
    // Nothing is stored: validity follows the state on every recomposition.
    val isEmailValid = isValidEmail(state.email)
    val isPasswordValid = isValidPassword(state.password)
    val passwordsMatch = state.password == state.confirmPassword
    // Local to this composable, so an open picker or sheet is forgotten when the page leaves
    // composition.
    var showPicker by remember { mutableStateOf(false) }
    // Holds the string the disclaimer passed for the tapped link; null means no sheet is open.
    var showLegalText by remember { mutableStateOf<String?>(null) }
    val isRussian = Locale.current.language == "ru"
    // Worked example: a valid e-mail, the password "abcdefgh" (8 characters) typed twice, and
    // countryCode "" leave this false until a country is chosen. A running request turns it off as
    // well.
    val canSubmit = isEmailValid && isPasswordValid && passwordsMatch && state.countryCode.isNotEmpty() && !state.isLoading

    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 24.dp)
            .background(Color.White, RoundedCornerShape(24.dp))
            .border(0.8.dp, Color(0xFFDDDCDA), RoundedCornerShape(24.dp))
            .padding(24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(stringResource(Res.string.auth_create_account_title), fontSize = 28.sp, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(24.dp))
        // A registration error from the server takes precedence. The format message appears only
        // once something has been typed, so an empty field shows no error.
        AuthEmailField(
            value = state.email,
            enabled = !state.isLoading,
            supportingText = state.registrationError
                ?: if (!isEmailValid && state.email.isNotEmpty()) stringResource(Res.string.auth_invalid_email) else null,
            onValueChange = { onAction(AuthViewModel.AuthAction.EmailUpdate(it)) },
        )
        Spacer(Modifier.height(16.dp))
        // The hint shows only for a non-empty password shorter than 8 characters.
        AuthPasswordField(
            value = state.password,
            enabled = !state.isLoading,
            onValueChange = { onAction(AuthViewModel.AuthAction.PasswordUpdate(it)) },
            supportingText = if (!isPasswordValid && state.password.isNotEmpty()) stringResource(Res.string.auth_password_hint) else null,
        )
        Spacer(Modifier.height(16.dp))
        // The mismatch message waits until the confirmation field has text.
        AuthPasswordField(
            value = state.confirmPassword,
            enabled = !state.isLoading,
            onValueChange = { onAction(AuthViewModel.AuthAction.RegRepeatPasswordUpdate(it)) },
            placeholder = stringResource(Res.string.auth_confirm_password_placeholder),
            label = stringResource(Res.string.auth_confirm_password),
            supportingText = if (!passwordsMatch && state.confirmPassword.isNotEmpty()) stringResource(Res.string.auth_passwords_dont_match) else null,
        )
        Spacer(Modifier.height(16.dp))
        // The trailing lambda only opens the picker; the choice is made in the dialog below.
        CountryDropdown(state.countries, state.countryCode, enabled = !state.isLoading) { showPicker = true }
        Spacer(Modifier.height(24.dp))
        // Disabled while loading as well as when invalid, so a second Register cannot be sent
        // while one is in flight.
        AuthButton(
            text = stringResource(Res.string.auth_create_account),
            enabled = canSubmit,
            loading = state.isLoading,
            onClick = { onAction(AuthViewModel.AuthAction.Register) },
        )
        Spacer(Modifier.height(20.dp))
        // The string the link passes becomes the key for the sheet's title and URL further down.
        LegalDisclaimer(isLogin = false, onLinkClick = { showLegalText = it })
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(Res.string.auth_already_have_account, stringResource(Res.string.auth_sign_in_here)),
            textAlign = TextAlign.Center,
            fontSize = 12.sp,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !state.isLoading) { onAction(AuthViewModel.AuthAction.NavigateToPage(AuthPage.LOGIN)) }
                .padding(vertical = 12.dp),
        )
    }

    // The dialog is composed only while showPicker is true. A selection stores the code and closes
    // it, and a dismiss closes it with nothing changed.
    if (showPicker) {
        CountryPickerDialog(
            countries = state.countries,
            selectedCode = state.countryCode,
            onSelect = {
                onAction(AuthViewModel.AuthAction.BillingCountryUpdate(it.code))
                showPicker = false
            },
            onDismiss = { showPicker = false },
            onRetryLoad = { onAction(AuthViewModel.AuthAction.ReloadCountries) },
        )
    }
    // The sheet's title and URL come from the tapped link's string in the current language.
    // Closing sets the string back to null, which removes the sheet.
    showLegalText?.let {
        showPolicyDocumentSheet(title = it.policyTitle(isRussian), pdfUrl = it.policyUrl(isRussian), onClose = { showLegalText = null })
    }
}

/** The billing-country field: the chosen country, or the prompt to choose one; a tap opens the picker. */
@Composable
fun CountryDropdown(countries: List<Country>, selectedCode: String, enabled: Boolean, onClick: () -> Unit) {
    // The code is looked up in the loaded list. If the list has not loaded or lacks the code, the
    // prompt shows even though a code is stored.
    val selected = countries.firstOrNull { it.code == selectedCode }
    Text(stringResource(Res.string.auth_billing_country), fontSize = 12.sp)
    // Only the default name is shown here, whatever the UI language.
    Text(
        text = selected?.let { "${it.flag}  ${it.name}" } ?: stringResource(Res.string.auth_please_select_country),
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFDDDCDA), RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(14.dp),
    )
}
