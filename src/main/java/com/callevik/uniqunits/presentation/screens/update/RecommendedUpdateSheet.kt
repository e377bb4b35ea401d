/*
 * Shows an optional update prompt as a modal bottom sheet with an update button and a later
 * button. The two buttons first animate the sheet closed and only then call their callback. A
 * swipe, back press or scrim tap instead reaches onDismissRequest, which calls onLater directly.
 * ConfirmationSheetContent only lays out the resolved strings and forwards clicks, so all closing
 * logic stays in RecommendedUpdateSheet.
 */
package com.callevik.uniqunits.presentation.screens.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.callevik.design.theme.UniqUnitsTheme
import com.callevik.design.uikit.StrokedButton
import com.callevik.design.uikit.UniqPrimaryButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.callevik.design.generated.resources.Res
import com.callevik.design.generated.resources.app_update_recommended_later_button
import com.callevik.design.generated.resources.app_update_recommended_update_button
import com.callevik.design.generated.resources.app_update_recommended_description
import com.callevik.design.generated.resources.app_update_recommended_title
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

// Dismissable update prompt: dismissing the sheet counts as "Later".
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun RecommendedUpdateSheet(
    onUpdate: () -> Unit,
    onLater: () -> Unit,
) {
    // With skipPartiallyExpanded set to false, the sheet can rest half-expanded as well as fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // This scope is tied to the composition, so a running hide animation is cancelled if the sheet
    // leaves composition.
    val scope = rememberCoroutineScope()

    // Hides the sheet, then runs the given action.
    fun closeThen(action: () -> Unit) {
        // invokeOnCompletion runs once the job ends, whether the hide animation finished or was
        // cancelled. The callback therefore still runs after a cancelled hide.
        scope.launch { sheetState.hide() }.invokeOnCompletion { action() }
    }

    // Dismissal by gesture or back press already closes the sheet, so onLater is passed straight
    // in without going through closeThen.
    ModalBottomSheet(
        onDismissRequest = onLater,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = Color.White,
    ) {
        // The strings are resolved here, so the content composable receives plain text and never
        // reads resources itself.
        ConfirmationSheetContent(
            title = stringResource(Res.string.app_update_recommended_title),
            description = stringResource(Res.string.app_update_recommended_description),
            primaryLabel = stringResource(Res.string.app_update_recommended_update_button),
            secondaryLabel = stringResource(Res.string.app_update_recommended_later_button),
            onPrimary = { closeThen(onUpdate) },
            onSecondary = { closeThen(onLater) },
        )
    }
}

/** Title, description and two actions of a confirmation sheet, the primary one first. */
@Composable
private fun ConfirmationSheetContent(
    title: String,
    description: String,
    primaryLabel: String,
    secondaryLabel: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    val c = UniqUnitsTheme.currentColors
    // The navigation-bar inset keeps the buttons above the system bar, and the 24dp padding sits
    // inside that inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = title, color = c.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(text = description, color = c.textSecondary, fontSize = 16.sp)
        // The filled primary button comes before the outlined secondary one.
        UniqPrimaryButton(text = primaryLabel, onClick = onPrimary)
        StrokedButton(text = secondaryLabel, onClick = onSecondary)
    }
}
