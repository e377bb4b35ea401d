/*
 * Wraps the Material 3 OutlinedTextField in fixed styling taken from UniqUnitsTheme.currentColors:
 * 16sp text, 8dp rounded corners, a secondary-colored label, and an accent cursor and focus
 * border. Callers own the text state. They pass value in and get edits back through onValueChange,
 * while the keyboard, line-count and visual transformation settings pass straight through. A
 * non-empty supportingText shows under the field and also puts the field into its error state.
 */
package com.callevik.design.uikit

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.design.theme.UniqUnitsTheme

@Composable
fun UniqTextField(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    supportingText: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit
) {
    val colors = UniqUnitsTheme.currentColors
    // The field is always enabled. The unfocused border matches the container color, so the
    // outline shows only when focused, in the accent color. isError follows supportingText, so
    // passing the default empty string clears the error.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = true,
        textStyle = TextStyle(fontSize = 16.sp),
        label = { Text(text = label, color = colors.textSecondary) },
        isError = supportingText.isNotEmpty(),
        supportingText = {
            Text(text = supportingText)
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        shape = RoundedCornerShape(8.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.contentPrimary2,
            unfocusedTextColor = colors.contentPrimary2,
            focusedContainerColor = colors.quaternary,
            unfocusedContainerColor = colors.quaternary,
            cursorColor = colors.accent,
            focusedBorderColor = colors.accent,
            unfocusedBorderColor = colors.quaternary,
        ),
    )
}
