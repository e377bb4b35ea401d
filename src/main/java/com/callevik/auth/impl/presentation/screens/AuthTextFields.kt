/*
 * Builds the single-line bordered text inputs used on the auth screens. AuthEmailField and
 * AuthPasswordField fix keyboard options and default texts, then delegate to RoundedTextField,
 * which draws the label, frame, placeholder and error text. The password field keeps its own
 * visibility flag, flipped from the trailing icon, and passes the matching visual transformation
 * down. RoundedTextField keeps a focus flag set by onFocusChanged, and on each recomposition it
 * uses that flag with isError to pick the border color. Neither field stores the text: value comes
 * from the caller and every edit goes back through onValueChange.
 */
package com.callevik.auth.impl.presentation.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.callevik.design.generated.resources.Res
import com.callevik.auth.impl.generated.resources.Res as AuthRes
import com.callevik.design.generated.resources.auth_email_label
import com.callevik.design.generated.resources.auth_email_placeholder
import com.callevik.design.generated.resources.auth_password_label
import com.callevik.design.generated.resources.auth_password_placeholder
import com.callevik.design.generated.resources.ic_danger_triangle
import com.callevik.design.theme.interFontFamily
import com.callevik.auth.impl.generated.resources.ic_eye_close
import com.callevik.auth.impl.generated.resources.ic_eye_open

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Email input with capitalization and autocorrect turned off. isError is not passed, so
 * RoundedTextField's default applies: any non-null supportingText also marks the field as an
 * error. Style stays at LabelOutside.
 */
@Composable
internal fun AuthEmailField(
    modifier: Modifier = Modifier,
    value: String,
    enabled: Boolean = true,
    supportingText: String?,
    onValueChange: (String) -> Unit
) {
    RoundedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        placeholder = stringResource(Res.string.auth_email_placeholder),
        label = stringResource(Res.string.auth_email_label),
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Email
        ),
        supportingText = supportingText
    )
}

/**
 * Password input whose placeholder and label default to string resources read during composition.
 * isError defaults to supportingText != null but can be set on its own, for example true with a
 * null supportingText to get the error border without a message.
 */
@Composable
internal fun AuthPasswordField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    placeholder: String = stringResource(Res.string.auth_password_placeholder),
    label: String = stringResource(Res.string.auth_password_label),
    supportingText: String? = null,
    isError: Boolean = supportingText != null,
    style: RoundedTextFieldStyle = RoundedTextFieldStyle.LabelOutside,
) {
    // Uses remember, not rememberSaveable, so the password starts hidden each time the field
    // enters composition.
    val isPasswordVisible = remember { mutableStateOf(false) }

    RoundedTextField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        placeholder = placeholder,
        label = label,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Password
        ),
        visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        supportingText = supportingText,
        isError = isError,
        trailingIcon = {
            Icon(
                modifier = Modifier.clickable(enabled = enabled) {
                    // Flipping the flag recomposes the field, switching the transformation to None
                    // and the icon to ic_eye_close. Clicks are ignored while enabled is false, so
                    // the toggle is locked together with the input.
                    isPasswordVisible.value = !isPasswordVisible.value
                },
                painter = painterResource(if (isPasswordVisible.value) AuthRes.drawable.ic_eye_close else AuthRes.drawable.ic_eye_open),
                contentDescription = "Toggle password visibility"
            )
        },
        style = style
    )
}

/**
 * Shared bordered single-line field used by both auth inputs. The style picks where the label
 * goes, the field height and the layout of the error text, and supportingText drives the default
 * error state.
 */
@Composable
internal fun RoundedTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    label: String,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    supportingText: String?,
    isError: Boolean = supportingText != null,
    style: RoundedTextFieldStyle = RoundedTextFieldStyle.LabelOutside,
    textSize: TextUnit = 14.sp
) {
    // Set only from onFocusChanged below, and read only to choose the border color.
    val isFocused = remember { mutableStateOf(false) }

    // Error takes precedence over focus: a focused field with isError true still draws the error
    // color.
    val borderColor = if (isError) Color(0xFFF95555)
        else if (isFocused.value) Color(0xFF006EDD) else Color(0xFFE0E0E0)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only LabelOutside draws the label above the frame. The other two styles draw it inside
        // the decoration box, so each style shows the label exactly once.
        if (style == RoundedTextFieldStyle.LabelOutside) {
            Text(
                text = label,
                color = Color(0x802A2A2A),
                fontSize = 11.7.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = (-0.3).sp,
                style = TextStyle(fontFamily = interFontFamily()),
            )
        }

        // Height in dp per style. The inside-label styles are taller (50 and 56 against 45) to
        // make room for the label line above the text.
        val height = when (style) {
            RoundedTextFieldStyle.LabelOutside -> 45f
            RoundedTextFieldStyle.LabelInsideCondensed -> 50f
            RoundedTextFieldStyle.LabelInside -> 56f
        }

        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .height(height.dp)
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    isFocused.value = focusState.isFocused
                },
            enabled = enabled,
            textStyle = TextStyle(
                fontSize = textSize,
                letterSpacing = (-0.3).sp,
                fontFamily = interFontFamily(),
            ),
            keyboardOptions = keyboardOptions,
            singleLine = true,
            visualTransformation = visualTransformation,
            decorationBox = { innerTextField ->
                // Bordered frame with the inside label, placeholder and trailing icon
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(1.dp, borderColor),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text column all the row width left after the trailing
                    // icon, which keeps the icon at the right edge.
                    Column(modifier = Modifier.weight(1f)) {
                        if (style != RoundedTextFieldStyle.LabelOutside) {
                            Text(text = label)
                        }
                        Box {
                            // The placeholder is shown only while value is empty, and it sits in
                            // the same Box beneath the text, so the cursor appears over it.
                            // Because it is a plain Text, the password mask does not apply to it.
                            if (value.isEmpty()) {
                                Text(text = placeholder)
                            }
                            innerTextField()
                        }
                    }
                    // With no trailing icon, as in the email field, the row holds only the text
                    // column.
                    trailingIcon?.invoke()
                }
            }
        )

        // A message is drawn only when supportingText is non-null, independent of any isError
        // value passed in.
        if (supportingText != null) {
            // The condensed style shows an icon plus 10sp text indented 8dp. The other two styles
            // show 12sp text alone, indented 16dp.
            if (style == RoundedTextFieldStyle.LabelInsideCondensed) {
                Row(
                    modifier = Modifier.padding(start = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // contentDescription is null because the message text next to it already
                    // carries the meaning.
                    Icon(
                        painter = painterResource(Res.drawable.ic_danger_triangle),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = Color(0xFFF95555)
                    )
                    Spacer(modifier = Modifier.width(2.5.dp))
                    Text(
                        text = supportingText,
                        color = Color(0xFFF95555),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(fontFamily = interFontFamily()),
                    )
                }
            } else {
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = supportingText,
                    color = Color(0xFFF95555),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    style = TextStyle(fontFamily = interFontFamily()),
                )
            }
        }
    }
}
