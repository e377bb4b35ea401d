/*
 * Renders the account-deletion confirmation page inside the shared profile scaffold. It shows a
 * warning icon, a title, a message that includes the user's email, and two full-width buttons
 * anchored to the bottom. The public entry wraps the private content in ProfileScreenScaffold and
 * hands onBack both to the scaffold's back arrow and to the Cancel button. While isLoading is true
 * both buttons are disabled and the delete button shows a spinner in place of its label, so
 * neither callback can be triggered until loading ends.
 */
package com.callevik.profile.impl.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.common_cancel
import com.callevik.design.generated.resources.profile_menu_delete_title
import com.callevik.design.generated.resources.profile_delete_confirmation
import com.callevik.design.generated.resources.profile_delete_title
import com.callevik.design.generated.resources.ic_danger_triangle
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.theme.interFontFamily

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * onBack is passed through as the content's onCancel, so the top-bar arrow and the Cancel button
 * leave the screen the same way.
 */
@Composable
fun DeleteAccountScreen(
    email: String,
    isLoading: Boolean = false,
    onDelete: () -> Unit,
    onBack: () -> Unit,
) {
    ProfileScreenScaffold(onBack = onBack) {
        DeleteAccountContent(email, isLoading, onDelete, onBack)
    }
}

@Composable
private fun DeleteAccountContent(
    email: String,
    isLoading: Boolean = false,
    onDelete: () -> Unit,
    onCancel: () -> Unit,
) {
    // fillMaxSize gives this column a bounded height, which the weighted spacer below needs to
    // push the buttons to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The fixed 80dp gap places the icon well below the scaffold's top bar rather than
        // centring the block vertically.
        Spacer(modifier = Modifier.height(80.dp))

        // contentDescription is null because the icon is decorative; the title and message below
        // carry the meaning for accessibility services.
        Icon(
            painter = painterResource(Res.drawable.ic_danger_triangle),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = UniqUnitsTheme.currentColors.textNegative,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Заголовок
        Text(
            text = stringResource(Res.string.profile_delete_title),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = interFontFamily(),
            color = UniqUnitsTheme.currentColors.textPrimary,
            lineHeight = 26.sp,
        )

        // The 16dp gap separates the title from the description, whose text is the confirmation
        // string with email substituted as its argument.
        Spacer(modifier = Modifier.height(16.dp))

        // Описание
        Text(
            text = stringResource(Res.string.profile_delete_confirmation, email),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = interFontFamily(),
            color = UniqUnitsTheme.currentColors.textSecondary,
            lineHeight = 21.sp,
        )

        // The weighted spacer takes all height left after the fixed items, so the buttons sit at
        // the bottom on any screen size; on very short screens it shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))

        // Кнопка «Удалить аккаунт» — красная, на всю ширину
        Button(
            onClick = onDelete,
            enabled = !isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(48.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = UniqUnitsTheme.currentColors.textNegative,
                contentColor = Color.White,
            ),
            shape = RoundedCornerShape(12.dp),
        ) {
            // While loading, the label is swapped for a 20dp spinner that fits inside the 48dp
            // button; the button keeps its full width because of fillMaxWidth.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                // This label text comes from the profile menu's delete entry, so the button and
                // that menu item show the same wording.
                Text(
                    text = stringResource(Res.string.profile_menu_delete_title),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = interFontFamily(),
                )
            }
        }

        // The 12dp gap separates the red delete button from the outlined Cancel button, which uses
        // the same width, padding, height and corner radius.
        Spacer(modifier = Modifier.height(12.dp))

        // Кнопка «Отмена» — outline, на всю ширину
        OutlinedButton(
            onClick = onCancel,
            enabled = !isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .height(48.dp),
            border = androidx.compose.foundation.BorderStroke(
                1.dp,
                UniqUnitsTheme.currentColors.accent,
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = UniqUnitsTheme.currentColors.accent,
            ),
            shape = RoundedCornerShape(12.dp),
        ) {
            // Cancel has no loading variant; it is simply disabled through enabled while isLoading
            // is true.
            Text(
                text = stringResource(Res.string.common_cancel),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = interFontFamily(),
            )
        }

        // The 48dp bottom margin keeps the Cancel button clear of the lower screen edge.
        Spacer(modifier = Modifier.height(48.dp))
    }
}
